package com.zalnevia.aftownplayer;

/** How the player goes on at the end of a track. */
public class RepeatMode {
    /** The queue in order; with isLoop it starts over after the last track. */
    public static final int REPEAT_MODE_NONE = 100;
    /** The one track; with isLoop it plays again, else the player stops after it. */
    public static final int REPEAT_MODE_ONE = 200;
    /** A random other track of the queue. */
    public static final int REPEAT_MODE_SHUFFLE = 300;

    private final int repeatMode;
    private final boolean isLoop;

    /**
     * The mode is not checked: any value other than the three acts like NONE without loop. isLoop
     * has no effect with SHUFFLE.
     */
    public RepeatMode(int repeatMode, boolean isLoop) {
        this.repeatMode = repeatMode;
        this.isLoop = isLoop;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public boolean isLoop() {
        return isLoop;
    }
}
