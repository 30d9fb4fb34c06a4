/*
 * Builds Music lists for the clip page on the calling thread, in one of two ways. It reads audio
 * files from one folder, sorted by path, or it queries the external media store ordered by title.
 * Either way, it passes the result to the view's showRingsData.
 */
package com.ralrotro.rings.present;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.ralrotro.rings.fragment.CutRingsBaseFragment;
import com.ralrotro.rings.model.Music;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 加载本地铃声：某个文件夹中的音频文件，或媒体库中的所有音频
 */
public class PCutPager extends XPresent<CutRingsBaseFragment> {

    public void loadLocalRingByPath(Activity activity, String dir) {
        List<Music> music = new ArrayList<>();
        // The extension match ignores case, so song.MP3 passes and notes.txt does not; listFiles
        // returns null when the folder is missing.
        File[] files = new File(dir).listFiles((folder, name) -> name.matches("(?i).+\\.(mp3|wav|ogg|m4a|aac|flac|amr)"));
        if (files != null) {
            // File sorts by path, which within one folder orders the files by name.
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName();
                // The title drops the extension, e.g. alarm.mp3 becomes alarm; the singer is empty
                // and the duration is 0.
                music.add(new Music(name.substring(0, name.lastIndexOf('.')), "", file.getPath(), 0));
            }
        }
        getV().showRingsData(music);
    }

    public void loadLocalRing(Activity activity) {
        List<Music> music = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION};
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Audio.Media.TITLE)) {
            // A null cursor yields an empty list rather than an error.
            while (cursor != null && cursor.moveToNext()) {
                music.add(new Music(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3)));
            }
        }
        getV().showRingsData(music);
    }
}
