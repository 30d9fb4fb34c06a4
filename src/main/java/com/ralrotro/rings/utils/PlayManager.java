/*
 * Wraps a single shared MediaPlayer. play releases any current player before preparing the new
 * source asynchronously. release frees the player and forgets the path, so at most one ring plays,
 * and isPlaying compares against the last path started.
 */
package com.ralrotro.rings.utils;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * 铃声播放，同一时间只播放一首
 */
public class PlayManager {
    private static final PlayManager INSTANCE = new PlayManager();
    private MediaPlayer player;
    private String playingPath;

    public static PlayManager getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying(String path) {
        return path != null && path.equals(playingPath);
    }

    /**
     * Plays a file path or url once it is prepared; a failure leaves nothing playing.
     */
    public void play(String path) {
        release();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnPreparedListener(MediaPlayer::start);
            // Releasing on completion means a ring that ends on its own no longer counts as
            // playing.
            player.setOnCompletionListener(mp -> release());
            player.prepareAsync();
            // Set right after prepareAsync, so isPlaying already reports true while the source is
            // still preparing.
            playingPath = path;
        } catch (Exception e) {
            Log.e("PlayManager", "play " + path, e);
            release();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingPath = null;
    }
}
