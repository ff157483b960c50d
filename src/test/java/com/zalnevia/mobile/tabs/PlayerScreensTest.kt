/*
 * Checks the mini player, the full player activity and page, play counting and the toolbar menu
 * through the shared AfPlayer that `player` reads. Most tests begin with playFoundSong, which
 * signs in, registers four 40 s tracks, searches "in", opens the songs' see-all list and taps one
 * row, so songsWithIn gives the expected titles in playing order. Time moves only through idle, so
 * track ends and the 30 s play-count mark are reached by running the main looper's clock on.
 */
package com.zalnevia.mobile.tabs

import android.view.View
import android.widget.ImageView
import com.zalnevia.aftownplayer.AfPlayer
import com.zalnevia.mobile.BackendTest
import com.zalnevia.mobile.FullPlayerActivity
import com.zalnevia.mobile.R
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.utils.ZalneviaService
import com.zalnevia.mobile.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PlayerScreensTest : BackendTest() {
    /**
     * Fetched anew on each access.
     */
    private val player get() = AfPlayer.with()

    /** Searches "in", opens its songs' "see all" and taps the song at index (tracks of 40 s). */
    private fun playFoundSong(index: Int): MainActivityKTX {
        signInDemo()
        // Builds one url per id and spreads the array into media's vararg.
        media(40_000, *listOf(2, 4, 5, 8).map { "https://cdn.zalnevia.example/audio/$it.mp3" }.toTypedArray())
        val main = openMain()
        main.search("in")
        main.findViewById<View>(R.id.searchSongSeeAll).performClick()
        idle(50)
        main.list(R.id.recentlyAddedSongsSeeAllRecyclerView).row(index).performClick()
        // 200 ms is longer than the 100 ms preparation delay that media gives each track, so
        // playback has started when this returns.
        idle(200)
        return main
    }

    /**
     * Pairs the mode with its loop flag so one assertEquals checks both.
     */
    private fun repeatMode() = player.repeatMode.run { repeatMode to isLoop }

    @Test
    fun tappingASongPlaysTheListAndTheMiniPlayerShowsIt() {
        val main = playFoundSong(1)
        assertTrue(player.isPlaying)
        val mini = main.findViewById<View>(R.id.iclude_mini_player)
        assertEquals(View.VISIBLE, mini.visibility)
        assertEquals(songsWithIn[1], mini.text(R.id.songtitle))
        assertEquals("Kofi Mensah", mini.text(R.id.songArtistName))
        // Idling 40.2 s outruns the 40 s track, so the queue moves from index 1 to index 2.
        idle(40_200)
        assertEquals(songsWithIn[2], mini.text(R.id.songtitle))
        mini.findViewById<View>(R.id.playPause).performClick()
        assertFalse(player.isPlaying)
    }

    @Test
    fun fullPlayerButtonsChangeThePlayer() {
        val main = playFoundSong(0)
        player.setRepeatMode(300, false) // left in shuffle earlier
        main.findViewById<View>(R.id.iclude_mini_player).performClick()
        // Builds the full player from the intent that the mini player's click started.
        val full = Robolectric.buildActivity(FullPlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(songsWithIn[0], full.window.decorView.text(R.id.song_name))
        val button = { id: Int -> full.findViewById<ImageView>(id) }

        // Starting from 300, shuffle gives 100; a repeat click then turns the loop on at 100, and
        // a second repeat click gives 200 with the loop off.
        button(R.id.shuffle_button).performClick()
        assertEquals(100 to false, repeatMode())
        button(R.id.repeat_button).performClick()
        assertEquals(100 to true, repeatMode())
        button(R.id.repeat_button).performClick()
        assertEquals(200 to false, repeatMode())
        // At mode 200 the repeat button shows the ic_danqu drawable.
        assertEquals(R.drawable.ic_danqu, shadowOf(button(R.id.repeat_button).drawable).createdFromResId)

        button(R.id.player_play_pause).performClick()
        assertFalse(player.isPlaying)
        button(R.id.player_play_pause).performClick()
        assertTrue(player.isPlaying)

        // Next moves from songsWithIn[0] to songsWithIn[1].
        button(R.id.next_song).performClick()
        idle(200)
        assertEquals(songsWithIn[1], full.window.decorView.text(R.id.song_name))

        // From 200 without loop, repeat turns the loop on, and shuffle then returns to 300 with
        // the loop off.
        button(R.id.repeat_button).performClick()
        assertEquals(200 to true, repeatMode())
        button(R.id.shuffle_button).performClick()
        assertEquals(300 to false, repeatMode())
    }

    @Test
    fun aTrackPlayedPast30SecondsCountsAsAPlay() {
        // Each call uses a new ZalneviaService, blocks on browse and returns the title of the
        // first song in Trending Songs.
        fun topTrending() = ZalneviaService().run {
            browse().blockingFirst()
            browseList!!.discoverObj!!.first { it.name == "Trending Songs" }.song_content!!.songObj!![0].title
        }
        signInDemo()
        val before = topTrending()
        playFoundSong(3)
        // 200 ms inside playFoundSong plus 29 s leaves playback at 29.2 s, below the mark, so
        // Trending must be unchanged.
        idle(29_000)
        assertEquals(before, topTrending())
        // Another 2 s brings playback to 31.2 s, so the play is counted and the song reaches the
        // top of Trending Songs.
        idle(2_000)
        waitUntil("the play count") { topTrending() == songsWithIn[3] }
    }

    @Test
    fun fullPlayerPageKeepsTheBottomBarHiddenAndLeavesThePlayerAloneOnceClosed() {
        val main = playFoundSong(0)
        val bar = main.findViewById<View>(R.id.bottom_navigation)
        // The full player opens here as a page inside the main window, not as its own activity.
        main.navController.navigate(R.id.fullPlayerFragment)
        idle(50)
        player.skipToNext()
        idle(200)
        assertEquals(songsWithIn[1], main.window.decorView.text(R.id.song_name))
        // The bottom bar stays hidden while that page is shown.
        assertEquals(View.GONE, bar.visibility)

        main.onBackPressedDispatcher.onBackPressed()
        idle(50)
        assertEquals(View.VISIBLE, bar.visibility)
        // After the page is closed, the player still works and the mini player follows it.
        player.skipToNext()
        idle(200)
        assertEquals(songsWithIn[2], main.findViewById<View>(R.id.iclude_mini_player).text(R.id.songtitle))
    }

    @Test
    fun theMainWindowsMenuOpenedAgainHoldsSearchAndSettingsOnce() {
        signInDemo()
        val main = openMain()
        // The overflow menu is opened and closed twice, so any items added again on each opening
        // would show up below.
        repeat(2) {
            main.myToolbar.showOverflowMenu()
            idle(50)
            main.myToolbar.hideOverflowMenu()
        }
        val menu = main.myToolbar.menu
        // Exactly two items, in this order, with no duplicates.
        assertEquals(listOf(R.id.action_search, R.id.action_settings), (0 until menu.size()).map { menu.getItem(it).itemId })
    }
}
