/*
 * Shared helpers for the tab tests, and tests of the radio, podcasts, library and search screens
 * of the main window. Time moves only through idle on the main looper, and media makes urls
 * playable for the MediaPlayer shadow. row lays a RecyclerView out at 4000 by 4000 pixels before
 * it fetches a view holder, so rows below the visible screen can be read. search opens the toolbar
 * search, types a keyword and waits for the results layout; PlayerScreensTest uses these helpers
 * and songsWithIn as well.
 */
package com.zalnevia.mobile.tabs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.aftownplayer.AfPlayer
import com.zalnevia.mobile.BackendTest
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.Adapter
import com.zalnevia.mobile.await
import com.zalnevia.mobile.home.PodCastFragment
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.models.GeneralItem
import com.zalnevia.mobile.models.ListItem
import com.zalnevia.mobile.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Lets the main looper's clock run on by ms (delays, buffering, playback). */
fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Registers each url as a playable track of ms milliseconds for the MediaPlayer shadow. */
fun media(ms: Int, vararg urls: String) = urls.forEach {
    // MediaInfo takes the duration in ms and a 100 ms preparation delay before the track is ready.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(ms, 100))
}

fun MainActivityKTX.tab(id: Int) {
    // The click is followed by 50 ms of looper time so the page switch runs.
    findViewById<View>(id).performClick()
    idle(50)
}

fun MainActivityKTX.list(id: Int): RecyclerView = findViewById(id)

/** Row i of the list, laid out. */
fun RecyclerView.row(i: Int): View {
    // Both measure specs are EXACTLY 4000 so the layout manager binds every row that fits; a row
    // beyond that still has no holder, and the !! fails.
    measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 4000, 4000)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * Gives 0 while no adapter is set, so a wait on a count keeps waiting instead of failing.
 */
fun RecyclerView.count() = adapter?.itemCount ?: 0

/** The item_card titles of the list. */
fun RecyclerView.titles() = (0 until count()).map { row(it).text(R.id.item_title) }

/** Searches for keyword from the toolbar and waits for the result sections. */
fun MainActivityKTX.search(keyword: String) {
    // Search is opened through the options item rather than a click on the toolbar.
    onOptionsItemSelected(RoboMenuItem(R.id.action_search))
    idle(50)
    // setQuery with false changes the text without submitting, so results come from typing alone.
    findViewById<SearchView>(R.id.searchView).setQuery(keyword, false)
    idle(600)
    waitUntil("search results") { findViewById<View>(R.id.layout_search).visibility == View.VISIBLE }
}

/** Songs found for "in", in the order the server sends them. */
val songsWithIn = listOf("Third Mainland", "Palm Wine Road", "Cape Coast Morning", "Saudade in C")

class TabsTest : BackendTest() {

    @Test
    fun radioListsTheStationsByRegionAndATapPlaysOne() {
        signInDemo()
        val main = openMain()
        main.tab(R.id.radioMenuItem)
        val regions = main.list(R.id.recycler_radio_main)
        // Two region rows are expected.
        waitUntil("the stations") { regions.count() == 2 }
        assertEquals(View.GONE, main.findViewById<View>(R.id.loader_radio).visibility)
        // Maps each region's name to the titles of its nested station list; two regions with the
        // same name would leave only one key.
        val stations = (0..1).associate { i ->
            val list = regions.row(i).findViewById<RecyclerView>(R.id.radio_recyler)
            regions.row(i).text(R.id.textview_radio_region) to (0 until list.count()).map { list.row(it).text(R.id.title_text_view) }
        }
        assertEquals(mapOf("Africa" to listOf("Lagos Groove FM", "Accra Highlife Radio"),
            "Europe" to listOf("Lisboa Jazz", "Berlin Chill")), stations)

        media(60_000, "https://stream.zalnevia.example/radio/r4.mp3")
        // Taps the second station of the second region.
        regions.row(1).findViewById<RecyclerView>(R.id.radio_recyler).row(1).performClick()
        idle(200)
        assertTrue(AfPlayer.with().isPlaying)
        // The station's id serves as the id of what is playing.
        assertEquals("r4", AfPlayer.with().nowPlayingSongId)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.iclude_mini_player).visibility)
        // The station title appears in the mini player's artist line.
        assertEquals("Berlin Chill", main.findViewById<View>(R.id.iclude_mini_player).text(R.id.songArtistName))
    }

    @Test
    fun aStationsRowBoundAgainKeepsOneSpacing() {
        // Uses the adapter on its own, with no activity or fragment.
        val adapter = Adapter(listOf(GeneralItem(title = "Lisboa Jazz")))
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), ListItem.TYPE_GENERAL) as Adapter.GeneralViewHolder
        // Binding the same holder twice repeats what happens when a recycled row is bound again.
        repeat(2) { adapter.bindViewHolder(holder, 0) }
        // One decoration after two binds, so binding must not add a new decoration each time.
        assertEquals(1, holder.binding.radioRecyler.itemDecorationCount)
    }

    @Test
    fun podcastsListShowsAndEpisodesOpenATrendingOneAndSeeAllShows() {
        signInDemo()
        val main = openMain()
        main.tab(R.id.podcastsMenuItem)
        val shows = main.list(R.id.recommendedShowsRecyclerView)
        val newest = main.list(R.id.newEpisodesRecyclerView)
        val trending = main.list(R.id.trendingEpisodesRecyclerView)
        // All three lists are loaded together before any of them is read.
        waitUntil("the podcast lists") { shows.count() == 2 && newest.count() == 5 && trending.count() == 5 }
        assertEquals(listOf("The Groove Report", "Studio Stories"), shows.titles())
        assertEquals(listOf("Afrobeat Horns", "The Lisbon Room", "One Take Piano", "Palm Wine Music", "Where Highlife Began"),
            newest.titles())

        // Tapping a trending episode opens a dialog about it.
        trending.row(0).performClick()
        idle(50)
        val modal = ShadowDialog.getLatestDialog()
        // The dialog shows the same title as the tapped row.
        assertEquals(trending.titles()[0], modal.findViewById<TextView>(R.id.modal_tittle).text.toString())
        assertEquals("Guitar bands of the 1950s.", modal.findViewById<TextView>(R.id.modal_description).text.toString())
        modal.findViewById<View>(R.id.modal_cancel).performClick()
        assertFalse(modal.isShowing)

        // See all lists the same recommended shows.
        main.findViewById<View>(R.id.recommendedShowsSeeAll).performClick()
        idle(50)
        assertEquals(listOf("The Groove Report", "Studio Stories"), main.list(R.id.recommededShowSeeAllRecyclerView).titles())
    }

    @Test
    fun libraryListsWhatTheUserAdded() {
        val token = signInDemo().userToken
        // The items are added and awaited before the main window opens, so its first library load
        // includes them.
        viewModel().addToLibrary(token, "song", "3").await()
        viewModel().addToLibrary(token, "album", "alb1004").await()
        val main = openMain()
        main.tab(R.id.libraryMenuItem)
        val songs = main.list(R.id.mySongsRecyclerView)
        val albums = main.list(R.id.myAlbumsRecyclerView)
        waitUntil("the library") { songs.count() == 1 && albums.count() == 1 }
        assertEquals(listOf("Dry Season"), songs.titles())
        assertEquals(listOf("Blue Hour"), albums.titles())
    }

    @Test
    fun searchShowsTheSectionsFoundSharesASongAndSeeAllListsTheSongs() {
        signInDemo()
        val main = openMain()
        main.search("in")
        // Visibility is read in this order: songs, artists, albums, playlists, podcasts and the af
        // playlist list.
        val shown = listOf(R.id.layout_searchSongs, R.id.layout_SearchArtist, R.id.layout_searchAlbum,
            R.id.layout_searchPlaylist, R.id.layout_searchPodcast, R.id.rcy_search_afPlaylist)
            .map { main.findViewById<View>(it).visibility == View.VISIBLE }
        // For "in", only songs, artists and podcasts are shown.
        assertEquals(listOf(true, true, false, false, true, false), shown)
        val songs = main.list(R.id.searchSongsRecyclerView)
        assertEquals(songsWithIn, songs.titles())
        assertEquals(listOf("Lina Duarte"), main.list(R.id.searchArtistRecyclerView).titles())
        assertEquals(listOf("Palm Wine Music"), main.list(R.id.searchPodcastRecyclerView).titles())

        // Tapping a song opens its dialog, whose share button starts an ACTION_SEND activity.
        songs.row(0).performClick()
        idle(50)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_shareSong).performClick()
        idle(50)
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("check out Amara Okafor's  Third Mainland on aftownmusic\nhttps://links.example"))
        // The shared text carries the song's audio id.
        assertTrue(text, text.contains("trackaud0002"))

        main.findViewById<View>(R.id.searchSongSeeAll).performClick()
        idle(50)
        assertEquals(songsWithIn, main.list(R.id.recentlyAddedSongsSeeAllRecyclerView).titles())
    }

    @Test
    fun tabsLeftBeforeTheirAnswersArriveLeaveNoObserversOnTheMainWindow() {
        signInDemo()
        val main = openMain()
        idle(200)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!
        // The cast holds because the activity's lifecycle is a LifecycleRegistry; the count is
        // read again on each call.
        val observers = { (main.lifecycle as LifecycleRegistry).observerCount }
        // Taken after 200 ms, once the first page has settled.
        val before = observers()
        synchronized(backend) { // the backend answers under this lock: each tab is left before it is answered
            main.tab(R.id.podcastsMenuItem)
            (host.childFragmentManager.primaryNavigationFragment as PodCastFragment).onRefresh()
            main.tab(R.id.radioMenuItem)
            main.onOptionsItemSelected(RoboMenuItem(R.id.action_search))
            idle(50)
            main.findViewById<SearchView>(R.id.searchView).setQuery("in", false)
            idle(600)
            main.tab(R.id.libraryMenuItem)
            main.tab(R.id.discoverMenuItem)
        }
        // Once the lock is released, about 300 ms of real time and matching looper time let the
        // held answers arrive and be handled.
        repeat(30) { Thread.sleep(10); idle(10) }
        // An equal count means no tab that was left kept an observer on the main window.
        assertEquals(before, observers())
    }
}
