package com.zalnevia.aftownplayer;

/** Told the position and the duration of the playing track, in milliseconds, about once a second. */
public interface OnPlayProgressListener {
    /**
     * duration comes from MediaPlayer.getDuration, which is -1 when no duration is available, e.g.
     * for live streams.
     */
    void onPlayProgress(long currPos, long duration);
}
