/*
 * Runs a full-screen player screen on top of the shared AfPlayer. A progress listener feeds
 * position and duration into a seek bar and two time labels. An observed playback state switches
 * the play/pause icon, the loading spinner and the song details. Touch controls send seek, skip,
 * pause/resume and repeat-mode changes back to the same player. The hosting MainActivityKTX hides
 * its bottom navigation while this fragment is attached and shows it again on detach. All
 * listeners are bound once in onActivityCreated, so the view must already exist at that point.
 */
package com.zalnevia.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalnevia.aftownplayer.AfPlayer
import com.zalnevia.aftownplayer.OnPlayProgressListener
import com.zalnevia.aftownplayer.RepeatMode
import com.zalnevia.aftownplayer.SongInfo
import com.zalnevia.aftownplayer.utils.formatTime
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.utils.Extentions

class FullPlayerFragment : Fragment(R.layout.playermassive) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The progress listener is installed on the shared player, and every view lookup uses
        // view?., so a callback that arrives after the view is gone changes nothing.
        AfPlayer.with().setOnPlayProgressListener(object : OnPlayProgressListener {
            override fun onPlayProgress(currPos: Long, duration: Long) {
                // The max is compared as a Long and rewritten only when the duration differs, so
                // repeated ticks for the same song leave it alone. For example, a max of 200000
                // with a duration of 200000 is skipped.
                if(view?.findViewById<SeekBar>(R.id.player_seekbar)?.max?.toLong() != duration) {
                    view?.findViewById<SeekBar>(R.id.player_seekbar)?.max = duration.toInt()
                }
                view?.findViewById<SeekBar>(R.id.player_seekbar)?.progress = currPos.toInt()
                view?.findViewById<TextView>(R.id.player_current_position)?.text = currPos.formatTime()
                view?.findViewById<TextView>(R.id.complete_position)?.text = " / "+duration.formatTime()
            }
        })
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A stage name
        // has to match one of these strings exactly; any other value falls through with no UI
        // change.
        AfPlayer.with().playbackState().observe(viewLifecycleOwner) { stage ->
            when (stage.stage) {
                "SWITCH" -> {
                    // SWITCH refreshes the cover and text only when songInfo is present; a null
                    // songInfo is ignored.
                    stage.songInfo?.let { initDetailUI(it) }
                }
                "BUFFERING" -> {
                    // The spinner shown here stays visible until a PLAYING stage hides it.
                    try {
                        view?.findViewById<ProgressBar>(R.id.youtubeProgressbar)
                            ?.let { it.visibility = View.VISIBLE }
                    } catch (e: Exception) {

                    }
                }
                "IDEA" -> {
                    // IDEA, PAUSE and ERROR all reset the button to the play icon.
                    view?.findViewById<ImageView>(R.id.player_play_pause)
                        ?.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                }
                "PLAYING" -> {
                    view?.findViewById<ProgressBar>(R.id.youtubeProgressbar)?.visibility = View.GONE
                    view?.findViewById<TextView>(R.id.song_name)?.text = stage.songInfo?.songName
                    view?.findViewById<TextView>(R.id.artist_name)?.text = stage.songInfo?.artist
                    view?.findViewById<ImageView>(R.id.player_play_pause)
                        ?.setImageResource(R.drawable.ic_baseline_pause_24)
                    // Unlike SWITCH, this branch needs songInfo to be non-null, because a null
                    // value throws at the assertion.
                    initDetailUI(stage.songInfo!!)
                }
                "PAUSE" -> {
                    view?.findViewById<ImageView>(R.id.player_play_pause)
                        ?.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                }
                "ERROR" -> {
                    view?.findViewById<ImageView>(R.id.player_play_pause)
                        ?.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                }
            }
        }
        view?.findViewById<SeekBar>(R.id.player_seekbar)
            ?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
                // A seek is sent only when the finger lifts, so dragging does not issue repeated
                // seeks. The progress uses the same units as the max taken from the duration.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    AfPlayer.with().seekTo(seekBar.progress, true)
                }

            })

        view?.findViewById<ImageView>(R.id.next_song)?.setOnClickListener {
            AfPlayer.with().skipToNext()
        }
        view?.findViewById<ImageView>(R.id.previous_song)?.setOnClickListener {
            AfPlayer.with().skipToPrevious()
        }
        view?.findViewById<ImageView>(R.id.player_play_pause)?.setOnClickListener {
            // The toggle asks the player whether it is playing rather than reading the icon, so it
            // still acts correctly if the icon is out of date.
            if (AfPlayer.with().isPlaying()) {
                AfPlayer.with().pauseMusic()
            } else {
                AfPlayer.with().restoreMusic()
            }
        }

        // Repeat modes: 100 = list, 200 = single song, 300 = shuffle
        val repeatModeCurrentState = AfPlayer.with().repeatMode
        // The icons start from the player's current mode. NONE with isLoop marks the repeat button
        // with the loop icon, and NONE without it marks the shuffle button with the sequential
        // icon.
        when (repeatModeCurrentState.repeatMode) {
            RepeatMode.REPEAT_MODE_NONE -> {
                if (repeatModeCurrentState.isLoop) {
                    view?.findViewById<ImageView>(R.id.repeat_button)
                        ?.setImageResource(R.drawable.bt_playpage_loop_press)
                } else {
                    view?.findViewById<ImageView>(R.id.shuffle_button)
                        ?.setImageResource(R.drawable.ic_shunxu)
                }
            }
            RepeatMode.REPEAT_MODE_ONE -> {
                view?.findViewById<ImageView>(R.id.repeat_button)
                    ?.setImageResource(R.drawable.ic_danqu)
            }
            RepeatMode.REPEAT_MODE_SHUFFLE -> {
                view?.findViewById<ImageView>(R.id.shuffle_button)
                    ?.setImageResource(R.drawable.ic_shunji)
            }
        }

        view?.findViewById<ImageView>(R.id.repeat_button)!!.setOnClickListener {
            // Each tap moves one step through this cycle: NONE/false → NONE/true → ONE/false →
            // ONE/true → SHUFFLE/false → back to NONE/false. For example, ONE with isLoop true
            // becomes SHUFFLE with false.
            val currentRepeatMode = AfPlayer.with().getRepeatMode()
            when (currentRepeatMode.repeatMode) {
                RepeatMode.REPEAT_MODE_NONE -> {
                    if (currentRepeatMode.isLoop) {
                        AfPlayer.with().setRepeatMode(RepeatMode.REPEAT_MODE_ONE, false);
                        view?.findViewById<ImageView>(R.id.repeat_button)
                            ?.setImageResource(R.drawable.ic_danqu)
                    } else {
                        AfPlayer.with().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, true);
                        view?.findViewById<ImageView>(R.id.repeat_button)
                            ?.setImageResource(R.drawable.bt_playpage_loop_press)
                    }

                }
                RepeatMode.REPEAT_MODE_ONE -> {
                    if (currentRepeatMode.isLoop) {
                        AfPlayer.with().setRepeatMode(RepeatMode.REPEAT_MODE_SHUFFLE, false);
                        view?.findViewById<ImageView>(R.id.shuffle_button)
                            ?.setImageResource(R.drawable.ic_shunji)
                    } else {
                        AfPlayer.with().setRepeatMode(RepeatMode.REPEAT_MODE_ONE, true);
                        view?.findViewById<ImageView>(R.id.repeat_button)
                            ?.setImageResource(R.drawable.ic_danqu)
                    }
                }
                RepeatMode.REPEAT_MODE_SHUFFLE -> {
                    AfPlayer.with().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, false);
                    view?.findViewById<ImageView>(R.id.shuffle_button)
                        ?.setImageResource(R.drawable.ic_shunxu)
                }
            }
        }

    }

    /**
     * This also hides the bottom navigation again on every song switch. The view lookups use !!,
     * so it must only run while the view exists.
     */
    private fun initDetailUI(
        currSong: SongInfo
    ) {
        (activity as MainActivityKTX).hideBottomNavigation()
        Extentions.loadImage(view?.findViewById<ImageView>(R.id.img_albart)!!, currSong.songCover)
        view?.findViewById<TextView>(R.id.song_name)!!.text = currSong.songName
        view?.findViewById<TextView>(R.id.artist_name)!!.text = currSong.artist
    }

    /**
     * The activity is cast to MainActivityKTX, so this fragment can only be hosted by that
     * activity. Navigation is hidden before super on attach, and shown after super on detach.
     */
    override fun onAttach(context: Context) {
        (activity as MainActivityKTX).hideBottomNavigation()
        super.onAttach(context)
    }
    override fun onDetach() {
        super.onDetach()
        (activity as MainActivityKTX).showBottomNavigation()
    }
}
