package com.zalnevia.aftownplayer;

/** What the player is doing, and with which track: the value of {@link PlayerControl#playbackState()}. */
public class PlaybackStage {
    /** Idle: nothing started yet, or the queue came to its end. */
    public static final String IDEA = "IDEA";
    public static final String BUFFERING = "BUFFERING";
    public static final String PLAYING = "PLAYING";
    /** Another track than the last one is about to play. */
    public static final String SWITCH = "SWITCH";
    public static final String PAUSE = "PAUSE";
    public static final String ERROR = "ERROR";

    /**
     * Compare stages with equals, as isPlaying does.
     */
    private final String stage;
    private final SongInfo songInfo;

    /**
     * songInfo is the current track, or null when none is current, as in the first IDEA stage.
     */
    public PlaybackStage(String stage, SongInfo songInfo) {
        this.stage = stage;
        this.songInfo = songInfo;
    }

    public String getStage() {
        return stage;
    }

    public SongInfo getSongInfo() {
        return songInfo;
    }
}
