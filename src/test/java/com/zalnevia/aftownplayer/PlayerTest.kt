/*
 * Robolectric tests that drive the player from AfPlayer.with() through ShadowMediaPlayer, which
 * plays registered fake media instead of real audio. setUp registers a 10 s track with a 100 ms
 * preparation delay for each URL from a to e, then records every stage string that playbackState
 * emits. Playback only moves when a test advances the main looper's clock through idle, so each
 * assertion follows a known span of simulated time.
 */
package com.zalnevia.aftownplayer

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import com.zalnevia.aftownplayer.utils.formatTime
import com.zalnevia.aftownplayer.utils.getTargetClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import java.time.Duration

/** The player as MyApplication sets it up: each track lasts 10 s and buffers for 0.1 s. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val player get() = AfPlayer.with()
    private val stages = mutableListOf<String>()

    /**
     * The URL follows the same pattern as setUp's registrations, so ids a to e resolve to
     * registered media; any other id has none unless a test adds it.
     */
    private fun song(id: String) = SongInfo().apply {
        songId = id; songName = "Song $id"; artist = "Artist $id"; songUrl = "http://media.test/$id.mp3"
    }
    private fun songs(vararg ids: String) = ids.map { song(it) }
    /**
     * Advances the main looper's clock by ms and runs everything that falls due, which is what
     * moves playback, its stage changes and the progress callbacks.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * The 100 ms idle equals the preparation delay from setUp, so the track has left BUFFERING
     * when this returns.
     */
    private fun play(vararg ids: String, index: Int = 0) { player.playMusic(songs(*ids), index); idle(100) }
    /** Plays the current track to its end, and buffers the next one if any. */
    private fun endTrack() = idle(10_100)
    private val now get() = player.nowPlayingSongId

    @Before fun setUp() {
        "abcde".forEach {
            // 10_000 ms long with a 100 ms preparation delay, so endTrack's 10_100 ms is one full
            // track plus the next one's preparation.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.test/$it.mp3"),
                ShadowMediaPlayer.MediaInfo(10_000, 100))
        }
        player.playbackState().observeForever { stages += it.stage }
        // observeForever hands over the LiveData's current value at once, which may be a stage
        // left from an earlier test, so it is dropped here.
        stages.clear()
    }

    @Test fun playGoesThroughItsStagesAndReportsProgress() {
        val progress = mutableListOf<Pair<Long, Long>>()
        player.setOnPlayProgressListener { currPos, duration -> progress += currPos to duration }
        player.playMusic(songs("a"), 0)
        assertEquals(listOf("BUFFERING"), stages)
        idle(2_100)
        assertTrue(player.isPlaying)
        // After 2_100 ms there have been 100 ms of buffering, then progress at the start of play
        // and after every further 1_000 ms.
        assertEquals(listOf(0L to 10_000L, 1_000L to 10_000L, 2_000L to 10_000L), progress)
        player.pauseMusic()
        idle(3_000)
        assertFalse(player.isPlaying)
        assertEquals(3, progress.size)
        player.restoreMusic()
        player.pauseMusic()
        // With true the seek resumes playback, which is what adds the last PLAYING stage below.
        player.seekTo(6_000, true)
        idle(0)
        assertEquals(listOf("BUFFERING", "PLAYING", "PAUSE", "PLAYING", "PAUSE", "PLAYING"), stages)
        assertEquals(6_000L, progress.last().first)
        // From 6 s, 4 s more reaches the 10 s end, and with a single track the last stage is IDEA.
        idle(4_000)
        assertEquals("IDEA", stages.last())
    }

    @Test fun addedSongsJoinTheQueueAtTheEndOrAtTheirIndex() {
        play("a", "b")
        player.addSongInfo(song("c"))
        // The queue is now a, b, c; inserting d at index 1 gives a, d, b, c, and e at index 0
        // gives e, a, d, b, c while a keeps playing.
        player.addSongInfo(1, song("d"))
        player.addSongInfo(0, song("e"))
        assertEquals("a", now)
        val order = (1..3).map { player.skipToNext(); now }
        assertEquals(listOf("d", "b", "c"), order)
        // From c, four steps back pass b, d and a and land on e, the new head of the list.
        player.skipToPrevious(); player.skipToPrevious(); player.skipToPrevious(); player.skipToPrevious()
        assertEquals("e", now)
    }

    @Test fun listOrderPlaysOnAndStopsAfterTheLastTrack() {
        play("a", "b")
        stages.clear()
        endTrack()
        assertEquals(listOf("SWITCH", "BUFFERING", "PLAYING"), stages)
        assertEquals("Song b", player.playbackState().value!!.songInfo.songName)
        player.skipToNext()
        assertEquals("b", now)
        endTrack()
        assertEquals("IDEA", stages.last())
        assertFalse(player.isPlaying)
        player.skipToPrevious()
        assertEquals("a", now)
    }

    @Test fun listLoopStartsOverAtEitherEnd() {
        // With this mode and loop on, the end of the list leads to its start, and skipping back
        // from the start leads to its end.
        player.setRepeatMode(100, true)
        play("a", "b", index = 1)
        endTrack()
        assertEquals("a", now)
        assertTrue(player.isPlaying)
        player.skipToPrevious()
        assertEquals("b", now)
    }

    @Test fun singleTrackStopsAfterItOrRepeatsItWithLoop() {
        player.setRepeatMode(200, false)
        play("a", "b")
        endTrack()
        assertEquals("a", now)
        assertEquals("IDEA", stages.last())
        player.setRepeatMode(200, true)
        play("a", "b")
        endTrack()
        var position = -1L
        player.setOnPlayProgressListener { currPos, _ -> position = currPos }
        idle(1_000)
        assertEquals("a", now)
        assertTrue(player.isPlaying && position in 0..1_000)
        player.skipToNext()
        assertEquals("b", now)
    }

    @Test fun shuffleGoesToAnotherTrack() {
        player.setRepeatMode(300, false)
        play("a", "b", "c")
        endTrack()
        assertNotEquals("a", now)
        assertTrue(player.isPlaying)
        val before = now
        player.skipToNext()
        assertNotEquals(before, now)
        assertEquals(300, player.repeatMode.repeatMode)
    }

    @Test fun aTrackThatCannotLoadEndsInError() {
        // Setting this source now throws IOException, so the player reports ERROR without reaching
        // BUFFERING.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://media.test/x.mp3"), IOException())
        play("x")
        assertEquals(listOf("ERROR"), stages)
        assertFalse(player.isPlaying)
    }

    @Test fun formatTimeAndTargetClass() {
        // 999 ms still shows as 00:00, so formatTime drops partial seconds; 65_000 ms is 1 min 5
        // s.
        assertEquals("00:00", 999L.formatTime())
        assertEquals("01:05", 65_000L.formatTime())
        assertEquals(Activity::class.java, "android.app.Activity".getTargetClass())
        assertNull("com.example.Missing".getTargetClass())
        assertNull(null.getTargetClass())
    }

    @Test fun notificationTapSendsTheBroadcastForNotificationReceiver() {
        val context: Context = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        play("a")
        val notification = notifications.allNotifications.single()
        assertEquals("Song a", shadowOf(notification).contentTitle)
        val tap = shadowOf(notification.contentIntent)
        val sent = tap.savedIntent
        assertTrue(tap.isBroadcast)
        assertEquals("com.zalnevia.mobile.NotificationReceiver",
            context.packageManager.queryBroadcastReceivers(sent, 0).single().activityInfo.name)
        // Round trip through a Parcel, as delivering the broadcast would, so the extras are
        // checked after unmarshalling; the extras class loader lets SongInfo be recreated.
        val parcel = Parcel.obtain().apply { writeParcelable(sent, 0); setDataPosition(0) }
        val received = parcel.readParcelable<Intent>(Intent::class.java.classLoader)!!
        received.setExtrasClassLoader(SongInfo::class.java.classLoader)
        assertEquals("a", received.getParcelableExtra<SongInfo>("songInfo")!!.songId)
        assertEquals("com.zalnevia.mobile.main.MainActivityKTX",
            received.getBundleExtra("bundleInfo")!!.getString("targetClass"))
        endTrack()
        assertTrue(notifications.allNotifications.isEmpty())
        AfPlayer.setIsOpenNotification(false)
        play("b")
        AfPlayer.setIsOpenNotification(true)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test fun activityStackHoldsTheAppsActivitiesUntilDestroyed() {
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        assertEquals(listOf(controller.get()), AfPlayer.activityStack.toList())
        controller.destroy()
        assertTrue(AfPlayer.activityStack.isEmpty())
    }
}
