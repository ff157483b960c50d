/*
 * Shows a full-screen player screen that mirrors and drives the shared AfPlayer instance. onCreate
 * wires three inputs: a progress listener that moves the seek bar and time labels, a
 * playback-state observer that swaps the play/pause icon, spinner and song details, and click
 * listeners that send seek, skip, pause/resume and repeat-mode commands back to the player. The
 * repeat and shuffle buttons read the player's current mode on each click and step it to a next
 * mode. onDestroy removes the progress listener that onCreate installed on the shared player.
 */
package com.zalnevia.mobile

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalnevia.aftownplayer.AfPlayer
import com.zalnevia.aftownplayer.OnPlayProgressListener
import com.zalnevia.aftownplayer.RepeatMode
import com.zalnevia.aftownplayer.SongInfo
import com.zalnevia.aftownplayer.utils.formatTime
import com.zalnevia.mobile.utils.Extentions
import com.makeramen.roundedimageview.RoundedImageView

class FullPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.playermassive)

        // The listener is installed on the shared player, so it must be cleared in onDestroy.
        // Views are looked up on every tick and null-checked, so a missing view is skipped.
        AfPlayer.with().setOnPlayProgressListener(object : OnPlayProgressListener {
            override fun onPlayProgress(currPos: Long, duration: Long) {
                // The max is updated before the progress is set because a SeekBar clamps progress
                // to its max. For example, with max 0 and a new duration of 215000, progress 1000
                // would be clamped to 0 unless max becomes 215000 first.
                if (findViewById<SeekBar?>(R.id.player_seekbar)?.max?.toLong() != duration) {
                    findViewById<SeekBar?>(R.id.player_seekbar)?.max = duration.toInt()
                }
                findViewById<SeekBar?>(R.id.player_seekbar)?.progress = currPos.toInt()
                findViewById<TextView?>(R.id.player_current_position)?.text = currPos.formatTime()
                // The leading " / " makes the two labels read as current position over total
                // length.
                findViewById<TextView?>(R.id.complete_position)?.text = " / ${duration.formatTime()}"
            }
        })

        findViewById<ImageView>(R.id.player_down_arrow).setOnClickListener {
            this.onBackPressed()
        }
        // The observer is tied to this activity as owner. Each stage string picks which views
        // change.
        AfPlayer.with().playbackState().observe(this) {
            when (it.stage) {
                "SWITCH" -> {
                    // A switch with no song info leaves the detail views unchanged.
                    it.songInfo?.let {
                        initDetailUI(it)
                    }
                }
                "BUFFERING" -> {
                    // Any exception from the lookup or visibility change is caught and ignored, so
                    // buffering never stops the observer.
                    try {
                        val youtubeProgressbar = findViewById<ProgressBar>(R.id.youtubeProgressbar)
                        youtubeProgressbar.visibility = VISIBLE
                    } catch (e: Exception) {
                    }
                }
                "PAUSE" -> {
                    // PAUSE, IDEA and ERROR all show the play icon, so a tap on it resumes.
                    findViewById<ImageView?>(R.id.player_play_pause)?.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                }
                "IDEA" -> {
                    findViewById<ImageView?>(R.id.player_play_pause)?.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                }
                "ERROR" -> {
                    findViewById<ImageView?>(R.id.player_play_pause)?.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                }
                "PLAYING" -> {
                    // The buffering spinner shown earlier is hidden once playback starts.
                    findViewById<ProgressBar?>(R.id.youtubeProgressbar)?.visibility = GONE
                    findViewById<TextView?>(R.id.song_name)?.text = it.songInfo?.songName
                    findViewById<TextView?>(R.id.artist_name)?.text = it.songInfo?.artist
                    findViewById<ImageView?>(R.id.player_play_pause)?.setImageResource(R.drawable.ic_baseline_pause_24)
                    // This assumes PLAYING always carries song info, because the non-null
                    // assertion throws otherwise. On API 24 and above it overwrites the plain name
                    // and artist set just above with HTML-rendered text.
                    initDetailUI(it.songInfo!!)

                }

            }
        }
        findViewById<SeekBar>(R.id.player_seekbar)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // A seek is sent only when the drag ends, not on every progress step while dragging.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                AfPlayer.with().seekTo(seekBar.progress, true)
            }
        })

        findViewById<ImageView?>(R.id.next_song)?.setOnClickListener {
            AfPlayer.with().skipToNext()
        }
        findViewById<ImageView?>(R.id.previous_song)?.setOnClickListener {
            AfPlayer.with().skipToPrevious()
        }
        // Only a command is sent here. The icon changes later, when the state observer receives
        // PAUSE or PLAYING.
        findViewById<ImageView?>(R.id.player_play_pause)?.setOnClickListener {
            if (AfPlayer.with().isPlaying()) {
                AfPlayer.with().pauseMusic()
            } else {
                AfPlayer.with().restoreMusic()
            }
        }


        // Repeat mode codes: 100 list order, 200 single track, 300 shuffle
        val currentRepeatMode = AfPlayer.with().getRepeatMode()
        // Sets the initial icons from the player's mode. A mode of none without loop marks the
        // shuffle button as list order, and none with loop marks the repeat button.
        when (currentRepeatMode.getRepeatMode()) {
            RepeatMode.REPEAT_MODE_NONE -> {
                if (currentRepeatMode.isLoop()) {
                    findViewById<ImageView?>(R.id.repeat_button)?.setImageResource(R.drawable.bt_playpage_loop_press)
                } else {
                    findViewById<ImageView?>(R.id.shuffle_button)?.setImageResource(R.drawable.ic_shunxu)
                }
            }
            RepeatMode.REPEAT_MODE_ONE -> {
                findViewById<ImageView?>(R.id.repeat_button)?.setImageResource(R.drawable.ic_danqu)
            }
            RepeatMode.REPEAT_MODE_SHUFFLE -> {
                findViewById<ImageView?>(R.id.shuffle_button)?.setImageResource(R.drawable.ic_shunji)
            }
        }
        findViewById<ImageView>(R.id.repeat_button).setOnClickListener {
            val currentRepeatMode = AfPlayer.with().getRepeatMode()
            // Steps through the repeat modes. None without loop becomes none with loop, which then
            // becomes single track without loop, which then becomes single track with loop. Single
            // track with loop and shuffle are left unchanged.
            when (currentRepeatMode.getRepeatMode()) {
                RepeatMode.REPEAT_MODE_NONE -> {
                    if (currentRepeatMode.isLoop()) {
                        AfPlayer.with().setRepeatMode(RepeatMode.REPEAT_MODE_ONE, false)
                        findViewById<ImageView?>(R.id.repeat_button)?.setImageResource(R.drawable.ic_danqu)
                    } else {
                        AfPlayer.with().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, true)
                        findViewById<ImageView?>(R.id.repeat_button)?.setImageResource(R.drawable.bt_playpage_loop_press)
                    }
                }
                RepeatMode.REPEAT_MODE_ONE -> {
                    if (!currentRepeatMode.isLoop()) {
                        AfPlayer.with().setRepeatMode(RepeatMode.REPEAT_MODE_ONE, true)
                        findViewById<ImageView?>(R.id.repeat_button)?.setImageResource(R.drawable.ic_danqu)
                    }
                }
            }
        }
        findViewById<ImageView>(R.id.shuffle_button).setOnClickListener {
            val currentRepeatMode = AfPlayer.with().getRepeatMode()
            // Shuffle turns into none without loop. Single track with loop turns into shuffle. Any
            // other mode is left unchanged.
            when (currentRepeatMode.getRepeatMode()) {
                RepeatMode.REPEAT_MODE_SHUFFLE -> {
                    AfPlayer.with().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, false)
                    findViewById<ImageView?>(R.id.shuffle_button)?.setImageResource(R.drawable.ic_shunxu)
                }
                RepeatMode.REPEAT_MODE_ONE -> {
                    if (currentRepeatMode.isLoop()) {
                        AfPlayer.with().setRepeatMode(RepeatMode.REPEAT_MODE_SHUFFLE, false)
                        findViewById<ImageView?>(R.id.shuffle_button)?.setImageResource(R.drawable.ic_shunji)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener so the shared player stops updating this destroyed activity's
        // views.
        AfPlayer.with().setOnPlayProgressListener(null)
    }

    private fun initDetailUI(currSong: SongInfo) {
        val imgAlbart =
            findViewById<RoundedImageView>(R.id.img_albart)
        // The cover image is loaded on every call, on any API level.
        Extentions.loadImage(imgAlbart, currSong.songCover)


        // Below API 24 the text views are not touched here. They keep whatever the PLAYING branch
        // or an earlier call set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.song_name).text = Html.fromHtml(currSong.songName, Html.FROM_HTML_MODE_COMPACT)
            findViewById<TextView>(R.id.artist_name).text = Html.fromHtml(currSong.artist, Html.FROM_HTML_MODE_COMPACT)
        }
    }
}
