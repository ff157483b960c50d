/*
 * Drives the main window's Discover and Browse pages against the `backend` inherited from
 * BackendTest, and reads what they show by walking the view tree. launch signs in, opens the main
 * window and waits for the first sections. Every check then reads the parent RecyclerView's
 * attached children through rows, names, row and items, so only sections that are laid out can be
 * seen. Two tests make loads fail by shutting `backend` down and having answerAll serve fixed JSON
 * from a local MockWebServer, which stopStandIn shuts down after each test. Wait conditions call
 * frame, so posted work and callbacks run between checks.
 */
package com.zalnevia.mobile.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnevia.aftownplayer.AfPlayer
import com.zalnevia.mobile.BackendTest
import com.zalnevia.mobile.R
import com.zalnevia.mobile.authentication.AuthenticationActivityKtx
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.utils.ResourceNew
import com.zalnevia.mobile.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.net.InetAddress
import java.time.Duration

/** Discover and Browse as the demo user sees them, on a screen tall enough to show every section. */
@Config(qualifiers = "w420dp-h2400dp")
class HomeTest : BackendTest() {
    /**
     * Set by launch or openMain; any helper used before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivityKTX
    /**
     * Read again on each access, so a test sees whichever service is current; the !! throws if
     * none has been set.
     */
    private val service get() = AuthenticationActivityKtx.zalneviaService!!
    /**
     * Evaluated on each access, so after navigation it gives the new page: the primary navigation
     * fragment in the nav host's child manager.
     */
    private val page: Fragment get() =
        main.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Moves the main looper's clock on by 20 ms and runs every task that falls due within it.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    /**
     * Collects texts depth first in child order; Button and EditText count because they extend
     * TextView, and other leaf views add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }
    /**
     * Only rows attached to the list are returned, not every adapter item, so a section outside
     * the laid-out area is missing here.
     */
    private fun rows(): List<View> = main.findViewById<RecyclerView>(R.id.parentRecycler).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    /**
     * Every row must hold a section_name TextView, or this throws.
     */
    private fun names() = rows().map { it.findViewById<TextView>(R.id.section_name).text.toString() }
    /**
     * Throws NoSuchElementException when no laid-out row carries that name.
     */
    private fun row(name: String) = rows().first { it.findViewById<TextView>(R.id.section_name).text == name }
    /** The texts of the items a section shows, first item first. */
    private fun items(name: String) = row(name).findViewById<RecyclerView>(R.id.section_recycler).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).texts().filter(String::isNotEmpty) }
    }

    /** The launcher with a saved session opens the main window, whose start page is Discover. */
    private fun launch() {
        signInDemo()
        main = openMain()
        // At least one row means the first Discover answer has arrived and been bound.
        waitUntil("discover sections") { frame(); rows().isNotEmpty() }
    }

    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own unstarted
     * server.
     */
    private val standIn = MockWebServer()

    /**
     * Runs after every test, including those that never started the server.
     */
    @After
    fun stopStandIn() = standIn.shutdown()

    /** In the backend's place (shut it down first), a server that answers every request with [body]'s JSON. */
    private fun answerAll(body: () -> String) = standIn.run {
        // body is called again for each request, so a test that changes a captured variable
        // changes later answers; the failing-load test does this with `answer`.
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(body())
        }
        // The dispatcher is set before start, so the very first request already goes to it.
        start(InetAddress.getByName("127.0.0.1"), 18080)
    }

    private fun openBrowse() {
        // Clicking the bottom menu item switches the nav host's page.
        main.findViewById<View>(R.id.browseMenuItem).performClick()
        // Discover's rows stay visible until Browse binds, and Discover's first section is
        // "Featured", so a first name of "Highlights" shows the Browse list is the one on screen.
        waitUntil("browse page") { frame(); page is BrowseFragment && names().firstOrNull() == "Highlights" }
    }

    @Test
    fun discoverShowsTheSectionsTheServerSent() {
        launch()
        // All six sections in server order; this needs every row laid out at once.
        assertEquals(listOf("Featured", "Latest Music", "Recent Albums", "Artists", "Featured Playlists", "Podcasts"), names())
        // The slider section shows two items.
        assertEquals(2, items("Featured").size)
        // Each song item shows its title first and then a name, with empty texts dropped.
        assertEquals(listOf("Highlife Forever", "Kofi Mensah"), items("Latest Music").first())
        assertEquals(listOf("Blue Hour", "Lina Duarte"), items("Recent Albums").first())
        assertEquals(listOf("Amara Okafor"), items("Artists").first())
        assertEquals(listOf(listOf("Afro Vibes", "Amara Okafor")), items("Featured Playlists"))
        assertEquals(listOf(listOf("The Groove Report"), listOf("Studio Stories")), items("Podcasts"))
        assertEquals("See all", row("Latest Music").findViewById<TextView>(R.id.section_see_all).text)
        // A podcast section hides its see-all control entirely instead of showing it.
        assertEquals(View.GONE, row("Podcasts").findViewById<TextView>(R.id.section_see_all).visibility)
    }

    @Test
    fun pullToRefreshReloadsDiscover() {
        launch()
        // The reference is kept so the wait can compare identity.
        val before = service.discoverList
        (page as DiscoverFragmentKTX).onRefresh()
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Identity (!==) rather than equality is checked because a reload can bring content equal
        // to the old list; the spinner must also have stopped.
        waitUntil("a second discover") { frame(); service.discoverList !== before && !swipe.isRefreshing }
        assertNotSame(before, service.discoverList)
        // The reloaded sections are bound again in their original order.
        assertEquals("Latest Music", names()[1])
    }

    @Test
    fun seeAllOnASongRowOpensItsPageWithTheSectionIndex() {
        launch()
        row("Latest Music").findViewById<TextView>(R.id.section_see_all).performClick()
        frame()
        // See all on a song section leads to the songs see-all page.
        assertEquals(R.id.recentlyAddedSongsSeeAllFragment, main.navController.currentDestination!!.id)
        // "discover,1" pairs the page with the section's position: Featured is 0, so Latest Music
        // is 1.
        assertEquals("discover,1", main.navController.currentBackStackEntry!!.arguments!!.getString("type"))
    }

    @Test
    fun browseShowsItsSectionsAndAPlayedSongTopsTrendingAfterARefresh() {
        launch()
        // Browse is opened only after its data has been loaded.
        waitUntil("browse sections") { service.browseList != null }
        openBrowse()
        assertEquals(listOf("Highlights", "Trending Songs", "Picks", "Trending Albums", "Playlists"), names())
        assertEquals(listOf("Midnight Danfo", "Amara Okafor"), items("Trending Songs").first())

        // A tap plays the row through the player; after 30 s the main window counts the play
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.zalnevia.example/audio/2.mp3"), ShadowMediaPlayer.MediaInfo(60_000, 100))
        val trending = row("Trending Songs").findViewById<RecyclerView>(R.id.section_recycler)
        // Adapter position 1 is the second trending row; the !! fails if that row is not laid out.
        trending.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // 31 s of looper time passes the 30 s mark at which the play is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals("Third Mainland", AfPlayer.with().nowPlayingSongInfo!!.songName)
        // The play count has gone through once the view model's playcountData holds Success.
        waitUntil("the play count") { main.viewmodel.playcountData.value is ResourceNew.Success }

        (page as BrowseFragment).onRefresh()
        // The play just counted lifts the song to the top of Trending Songs, which the refresh
        // reloads.
        waitUntil("trending again") { frame(); items("Trending Songs").firstOrNull()?.firstOrNull() == "Third Mainland" }
    }

    @Test
    fun songsAlbumsAndPlaylistsWithoutAPublisherShowAndASongPlays() {
        launch()
        // Clears the publisher on every song, album and playlist of the loaded Discover data,
        // changing those objects in place.
        service.discoverList!!.discoverObj!!.forEach { section ->
            section.song_content?.songObj?.forEach { it.publisher = null }
            section.album_content?.albumObj?.forEach { it.publisher = null }
            section.playlist_content?.playlistObj?.forEach { it.publisher = null }
        }
        // Rebinding without a reload redraws the rows from the changed objects.
        main.findViewById<RecyclerView>(R.id.parentRecycler).adapter!!.notifyDataSetChanged()
        frame()
        // With no publisher, a song row shows only its title.
        assertEquals(listOf("Highlife Forever"), items("Latest Music").first())
        assertEquals(listOf("Blue Hour"), items("Recent Albums").first())
        assertEquals(listOf(listOf("Afro Vibes")), items("Featured Playlists"))

        // Registers 6.mp3 as a 60 s track with a 100 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.zalnevia.example/audio/6.mp3"), ShadowMediaPlayer.MediaInfo(60_000, 100))
        // Taps the first laid-out song row, whose song has no publisher.
        row("Latest Music").findViewById<RecyclerView>(R.id.section_recycler).getChildAt(0).performClick()
        frame()
        assertEquals("Highlife Forever", AfPlayer.with().nowPlayingSongInfo!!.songName)
    }

    @Test
    fun discoverLoadsThatFailStopTheLoaderAndTheSpinnerAndSaySo() {
        // launch is not used here, since it would wait for Discover rows that a failing load never
        // brings.
        signInDemo()
        // The backend is shut down before the main window opens, so its first loads already reach
        // answerAll's server.
        backend.shutdown()
        // A var, because answerAll's lambda reads it on each request; the reassignment below
        // changes later answers.
        var answer = """{"status":200}""" // no "data": the page can't be read
        answerAll { answer }
        main = openMain()
        val error = main.getString(R.string.somethingError)
        // The loader is hidden even though the load failed.
        waitUntil("the loader hidden") { frame(); main.findViewById<View>(R.id.loader_discover).visibility == View.GONE }
        waitUntil("discover's and browse's messages") { frame(); ShadowToast.shownToastCount() == 2 }
        // An unreadable answer shows the generic error text.
        assertEquals(error, ShadowToast.getTextOfLatestToast())

        // An error status that carries a message shows that message instead of the generic text.
        answer = """{"status":503,"message":"Try again later"}"""
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (page as DiscoverFragmentKTX).onRefresh()
        // A failed refresh still turns the spinner off.
        waitUntil("the spinner stopped") { frame(); !swipe.isRefreshing }
        assertEquals("Try again later", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun browseLeftBeforeARefreshIsAnsweredAndARefreshThatFailsStopTheSpinner() {
        launch()
        waitUntil("browse sections") { service.browseList != null }
        openBrowse()
        synchronized(backend) { // the backend answers under this lock: a see-all opens before the refresh is answered
            (page as BrowseFragment).onRefresh()
            // See all is tapped while the refresh is still unanswered, so Browse is left before
            // its answer arrives.
            row("Trending Songs").findViewById<TextView>(R.id.section_see_all).performClick()
            frame()
        }
        // After the lock is released, about 200 ms of real time and 20 looper steps let the late
        // answer arrive and its callbacks run while Browse is not shown.
        repeat(20) { Thread.sleep(10); frame() }
        // Going back must show a Browse page that still works after the late answer.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil("browse page") { frame(); page is BrowseFragment && names().firstOrNull() == "Highlights" }

        backend.shutdown()
        answerAll { """{"status":200}""" }
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // The spinner is turned on by hand, as a pull would do, so its stopping can be seen.
        swipe.isRefreshing = true
        (page as BrowseFragment).onRefresh()
        // The refresh gets {"status":200} without data, which counts as a failure and must stop
        // the spinner.
        waitUntil("the spinner stopped") { frame(); !swipe.isRefreshing }
        assertEquals(main.getString(R.string.somethingError), ShadowToast.getTextOfLatestToast())
    }
}
