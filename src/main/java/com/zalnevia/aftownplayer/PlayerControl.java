package com.zalnevia.aftownplayer;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * The player, returned by {@link AfPlayer#with()}: a queue of {@link SongInfo}s played one at a time
 * through {@link MediaPlayer}. Call it on the main thread; its listeners are called there too.
 */
public class PlayerControl {
    /**
     * One MediaPlayer serves the whole queue; play() resets it for each track.
     */
    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MutableLiveData<PlaybackStage> state =
            new MutableLiveData<>(new PlaybackStage(PlaybackStage.IDEA, null));
    private final PlayerNotification notification;
    private final Random random = new Random();
    private final List<SongInfo> queue = new ArrayList<>();
    /**
     * Index into queue of the current track; -1 until the first play.
     */
    private int current = -1;
    /**
     * true from onPrepared until the next reset or error. Start, resume and seek need a prepared
     * player.
     */
    private boolean prepared;
    private RepeatMode repeatMode = new RepeatMode(RepeatMode.REPEAT_MODE_NONE, false);
    private OnPlayProgressListener progressListener;

    /**
     * Reposts itself every 1000 ms until setStage removes it, so ticks run only while the stage is
     * PLAYING.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (progressListener != null) {
                progressListener.onPlayProgress(player.getCurrentPosition(), player.getDuration());
            }
            handler.postDelayed(this, 1000);
        }
    };

    /** notification: null when the notification is switched off. */
    PlayerControl(PlayerNotification notification) {
        this.notification = notification;
        // Playback starts as soon as the track is prepared, so callers make no start call of their
        // own.
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            setStage(PlaybackStage.PLAYING);
        });
        player.setOnCompletionListener(mp -> onCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            setStage(PlaybackStage.ERROR);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
    }

    /** Replaces the queue with songInfos and plays the one at index. */
    public void playMusic(List<SongInfo> songInfos, int index) {
        queue.clear();
        queue.addAll(songInfos);
        play(index);
    }

    /** Plays songInfo: the track of the queue with its songId, or songInfo added at the end. */
    public void playMusicByInfo(SongInfo songInfo) {
        // Matches by songId with Objects.equals, so two tracks whose ids are both null count as
        // the same.
        for (int i = 0; i < queue.size(); i++) {
            if (Objects.equals(queue.get(i).getSongId(), songInfo.getSongId())) {
                play(i);
                return;
            }
        }
        queue.add(songInfo);
        play(queue.size() - 1);
    }

    /** Adds songInfo at the end of the queue. */
    public void addSongInfo(SongInfo songInfo) {
        queue.add(songInfo);
    }

    /** Adds songInfo at index of the queue (at its end when the queue is shorter); the playing track stays. */
    public void addSongInfo(int index, SongInfo songInfo) {
        // Math.min moves an index past the end to the end; a negative index still throws.
        int at = Math.min(index, queue.size());
        queue.add(at, songInfo);
        // Shifts current when the track lands at or before it, so current still points at the same
        // track. E.g. current 2, insert at 1: current becomes 3.
        if (at <= current) {
            current++;
        }
    }

    public void pauseMusic() {
        if (isPlaying()) {
            player.pause();
            setStage(PlaybackStage.PAUSE);
        }
    }

    /** Goes on with the paused track, or plays the ended one again. */
    public void restoreMusic() {
        // After the queue ends the player is still prepared, so this replays the ended track.
        if (prepared && !isPlaying()) {
            player.start();
            setStage(PlaybackStage.PLAYING);
        }
    }

    /** Moves to pos ms of the track; with isPlayWhenPaused a paused track plays on from there. */
    public void seekTo(int pos, boolean isPlayWhenPaused) {
        if (!prepared) {
            return;
        }
        player.seekTo(pos);
        if (isPlayWhenPaused) {
            restoreMusic();
        }
    }

    public void skipToNext() {
        int next = neighbour(1);
        if (next >= 0) {
            play(next);
        }
    }

    public void skipToPrevious() {
        int previous = neighbour(-1);
        if (previous >= 0) {
            play(previous);
        }
    }

    public boolean isPlaying() {
        // Goes by the stage, not by MediaPlayer.isPlaying(), so BUFFERING counts as not playing.
        return PlaybackStage.PLAYING.equals(state.getValue().getStage());
    }

    /** The songId of the current track, "" when there is none. */
    public String getNowPlayingSongId() {
        SongInfo songInfo = getNowPlayingSongInfo();
        return songInfo == null ? "" : songInfo.getSongId();
    }

    public SongInfo getNowPlayingSongInfo() {
        return current >= 0 && current < queue.size() ? queue.get(current) : null;
    }

    public RepeatMode getRepeatMode() {
        return repeatMode;
    }

    /** mode: {@link RepeatMode#REPEAT_MODE_NONE}, {@link RepeatMode#REPEAT_MODE_ONE} or {@link RepeatMode#REPEAT_MODE_SHUFFLE}. */
    public void setRepeatMode(int mode, boolean isLoop) {
        repeatMode = new RepeatMode(mode, isLoop);
    }

    /** The one listener told the progress while a track plays; it replaces the last one. */
    public void setOnPlayProgressListener(OnPlayProgressListener listener) {
        progressListener = listener;
    }

    public LiveData<PlaybackStage> playbackState() {
        return state;
    }

    private void play(int index) {
        SongInfo last = getNowPlayingSongInfo();
        current = index;
        SongInfo songInfo = queue.get(index);
        // SWITCH is set only for another songId; replaying the same track goes straight to
        // BUFFERING.
        if (last != null && !Objects.equals(last.getSongId(), songInfo.getSongId())) {
            setStage(PlaybackStage.SWITCH);
        }
        // Cleared before reset, so restoreMusic and seekTo leave the reset player alone until
        // onPrepared.
        prepared = false;
        player.reset();
        try {
            player.setDataSource(songInfo.getSongUrl());
        } catch (Exception e) {
            setStage(PlaybackStage.ERROR);
            return;
        }
        player.prepareAsync();
        setStage(PlaybackStage.BUFFERING);
    }

    private void onCompletion() {
        // REPEAT_MODE_ONE never moves on. With isLoop the ended track starts again in place and
        // the stage stays PLAYING; without it the player goes idle.
        if (repeatMode.getRepeatMode() == RepeatMode.REPEAT_MODE_ONE) {
            if (repeatMode.isLoop()) {
                player.start();
            } else {
                setStage(PlaybackStage.IDEA);
            }
            return;
        }
        int next = neighbour(1);
        if (next >= 0) {
            play(next);
        } else {
            setStage(PlaybackStage.IDEA);
        }
    }

    /** The index step places away from the current track under the repeat mode, -1 past an end of the queue. */
    private int neighbour(int step) {
        int size = queue.size();
        // Shuffle draws from size - 1 values and steps over current, so it picks evenly among the
        // other tracks. E.g. size 5, current 2: draws 0..3 map to 0, 1, 3, 4.
        if (repeatMode.getRepeatMode() == RepeatMode.REPEAT_MODE_SHUFFLE && size > 1 && current >= 0) {
            int other = random.nextInt(size - 1);
            return other >= current ? other + 1 : other;
        }
        int next = current + step;
        // Wraps only for REPEAT_MODE_NONE with isLoop. E.g. size 3: from 2, step 1 gives 0; from
        // 0, step -1 gives 2.
        if (repeatMode.getRepeatMode() == RepeatMode.REPEAT_MODE_NONE && repeatMode.isLoop() && size > 0) {
            next = (next + size) % size;
        }
        return next >= 0 && next < size ? next : -1;
    }

    private void setStage(String stage) {
        // Cleared on every stage change, so at most one progress loop runs.
        handler.removeCallbacks(progress);
        SongInfo songInfo = getNowPlayingSongInfo();
        if (PlaybackStage.PLAYING.equals(stage)) {
            handler.post(progress);
            if (notification != null && AfPlayer.isOpenNotification) {
                notification.show(songInfo);
            }
        } else if (notification != null && (PlaybackStage.IDEA.equals(stage) || PlaybackStage.ERROR.equals(stage))) {
            notification.cancel();
        }
        // LiveData.setValue throws off the main thread, so every stage change must come from it.
        state.setValue(new PlaybackStage(stage, songInfo));
    }
}
