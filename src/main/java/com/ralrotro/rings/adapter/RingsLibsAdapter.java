/*
 * Binds Music items to rows with name, singer, like and download views. A row tap toggles playback
 * through the shared PlayManager. The like view toggles the item in the list stored by
 * GlobalConfig, matching by path. The download view is shown only for http paths; it copies the
 * file on a new thread and reports the result as a DownEvent on the bus.
 */
package com.ralrotro.rings.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.event.BusProvider;

import com.ralrotro.rings.R;
import com.ralrotro.rings.event.DownEvent;
import com.ralrotro.rings.model.Music;
import com.ralrotro.rings.utils.GlobalConfig;
import com.ralrotro.rings.utils.PlayManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

/**
 * 铃声列表：点击播放，再点停止；可喜欢/取消喜欢；服务器上的铃声可下载到iRings文件夹
 */
public class RingsLibsAdapter extends SimpleRecAdapter<Music, RingsLibsAdapter.ViewHolder> {

    public RingsLibsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rings;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Music music = data.get(position);
        holder.name.setText(music.getName());
        holder.singer.setText(music.getSinger());
        // Playback state lives in PlayManager, not in the row, so tapping a different row stops
        // the current ring because play releases it first.
        holder.itemView.setOnClickListener(v -> {
            if (PlayManager.getInstance().isPlaying(music.getPath())) {
                PlayManager.getInstance().release();
            } else {
                PlayManager.getInstance().play(music.getPath());
            }
        });
        // Reads the stored likes again on every bind, so the label follows changes made from any
        // screen.
        holder.like.setText(indexOfLike(GlobalConfig.getLikes(context), music) >= 0 ? "已喜欢" : "喜欢");
        holder.like.setOnClickListener(v -> {
            List<Music> likes = GlobalConfig.getLikes(context);
            int index = indexOfLike(likes, music);
            // Likes are matched by path, not by identity, because the stored list is rebuilt from
            // JSON on each read.
            if (index >= 0) {
                likes.remove(index);
            } else {
                likes.add(music);
            }
            GlobalConfig.setLikes(context, likes);
            // Only this row is rebound to refresh its label; the item stays in this adapter's data
            // either way.
            notifyItemChanged(holder.getAdapterPosition());
        });
        // Any path starting with http, including https, shows the download view; local file paths
        // hide it.
        holder.down.setVisibility(music.getPath().startsWith("http") ? View.VISIBLE : View.GONE);
        // Runs off the main thread because download does blocking network and file I/O.
        holder.down.setOnClickListener(v -> new Thread(() -> download(music)).start());
    }

    /**
     * Linear scan that returns the first index with an equal path, or -1 when none matches.
     */
    private int indexOfLike(List<Music> likes, Music music) {
        for (int i = 0; i < likes.size(); i++) {
            if (likes.get(i).getPath().equals(music.getPath())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 下载到<外部存储>/iRings，结束后发送DownEvent
     */
    private void download(Music music) {
        DownEvent event = new DownEvent();
        File dir = new File(Environment.getExternalStorageDirectory(), "iRings");
        // The file is named after the url's last path segment, e.g. .../files/ring01.mp3 is saved
        // as iRings/ring01.mp3.
        File file = new File(dir, Uri.parse(music.getPath()).getLastPathSegment());
        dir.mkdirs();
        try (InputStream in = new URL(music.getPath()).openStream(); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
            event.setSucessful(true);
        } catch (Exception e) {
            // A failed copy deletes the partial file, and the event is posted without
            // setSucessful(true).
            file.delete();
        }
        // Posted from the download thread after both streams are closed, on success and failure
        // alike.
        BusProvider.getBus().post(event);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView singer;
        final TextView like;
        final TextView down;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ring_name);
            singer = itemView.findViewById(R.id.ring_singer);
            like = itemView.findViewById(R.id.ring_like);
            down = itemView.findViewById(R.id.ring_down);
        }
    }
}
