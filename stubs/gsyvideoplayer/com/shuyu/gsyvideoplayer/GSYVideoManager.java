// Stand-in for GSYVideoPlayer 2.x (com.shuyu:GSYVideoPlayer), which is not served here. The real
// manager owns the one ijkplayer instance that all players share; this one owns a stand-in media
// player that decodes nothing but keeps the data source, the play state and the position (which
// moves with SystemClock.uptimeMillis() while playing). Every video is as long as the system
// property stub.gsyvideo.durationms says (default 10 minutes).
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public class GSYVideoManager {

    /** Length in ms that every stand-in video reports; a setting, since nothing is decoded. */
    private static final String DURATION_PROPERTY = "stub.gsyvideo.durationms";
    private static final long DEFAULT_DURATION_MS = 10 * 60 * 1000L;

    private static GSYVideoManager sInstance;

    private final StandInMediaPlayer mediaPlayer = new StandInMediaPlayer();
    private WeakReference<GSYVideoPlayer> currentPlayer = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public StandInMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * The real method deletes the players' video cache. The stand-in downloads and caches nothing,
     * so there is nothing to delete.
     */
    public static void clearAllDefaultCache(Context context) {
    }

    GSYVideoPlayer currentPlayer() {
        return currentPlayer.get();
    }

    /** Hands the media player to player, resetting the one that had it. */
    void bind(GSYVideoPlayer player, String url) {
        GSYVideoPlayer previous = currentPlayer.get();
        if (previous != null && previous != player) {
            previous.resetToNormal();
        }
        currentPlayer = new WeakReference<>(player);
        mediaPlayer.setDataSource(url, readDuration());
    }

    void release() {
        currentPlayer = new WeakReference<>(null);
        mediaPlayer.release();
    }

    private static long readDuration() {
        try {
            long value = Long.parseLong(System.getProperty(DURATION_PROPERTY, String.valueOf(DEFAULT_DURATION_MS)).trim());
            return value > 0 ? value : DEFAULT_DURATION_MS;
        } catch (NumberFormatException e) {
            return DEFAULT_DURATION_MS;
        }
    }

    /** A media player that plays nothing: it only keeps the source, the state and the position. */
    public static final class StandInMediaPlayer {
        private String dataSource;
        private long duration;
        private boolean playing;
        /** Position at the last start/pause/seek. */
        private long basePosition;
        /** uptimeMillis at the last start while playing. */
        private long startedAt;

        StandInMediaPlayer() {
        }

        public synchronized String getDataSource() {
            return dataSource;
        }

        public synchronized boolean isPlaying() {
            return playing;
        }

        public synchronized long getDuration() {
            return duration;
        }

        public synchronized long getCurrentPosition() {
            if (!playing) {
                return basePosition;
            }
            return Math.min(duration, basePosition + (SystemClock.uptimeMillis() - startedAt));
        }

        synchronized void setDataSource(String url, long durationMs) {
            dataSource = url;
            duration = durationMs;
            playing = false;
            basePosition = 0;
        }

        synchronized void start() {
            if (!playing) {
                playing = true;
                startedAt = SystemClock.uptimeMillis();
            }
        }

        synchronized void pause() {
            if (playing) {
                basePosition = getCurrentPosition();
                playing = false;
            }
        }

        synchronized void seekTo(long position) {
            basePosition = Math.max(0, Math.min(duration, position));
            startedAt = SystemClock.uptimeMillis();
        }

        synchronized void release() {
            dataSource = null;
            playing = false;
            basePosition = 0;
            duration = 0;
        }
    }
}
