/*
 * UI tests of the pages reached from the main window's Discover and Browse rows, run against the
 * backend stub. launch saves the demo session, lets the launcher open MainActivityKTX, and waits
 * until Discover's rows are bound and the service held by AuthenticationActivityKtx has its browse
 * list. Tests then click views inside RecyclerView items, follow the navController's current
 * destination, and read titles out of lists once they reach an expected count. Item views are
 * reached through findViewHolderForAdapterPosition, which only finds laid-out items, so the tall
 * screen in the Config keeps every row and item on screen.
 */
package com.zalnevia.mobile.detailPages

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.aftownplayer.AfPlayer
import com.zalnevia.mobile.BackendTest
import com.zalnevia.mobile.R
import com.zalnevia.mobile.authentication.AuthenticationActivityKtx
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.waitUntil
import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Detail and see-all pages, reached from the main window's Discover and Browse rows. A tall screen lays out every row. */
@Config(qualifiers = "w411dp-h3000dp")
class DetailsTest : BackendTest() {
    /**
     * Set by launch, which every test calls first.
     */
    private lateinit var main: MainActivityKTX

    /** Signed in, the launcher opens the main window, whose Discover shows its rows (and loads Browse's). */
    private fun launch() {
        signInDemo()
        main = openMain()
        waitUntil("discover and browse") {
            // zalneviaService is reached through the class itself, so one instance serves every
            // page; the podcast test later edits data held on it.
            rows().adapter != null && AuthenticationActivityKtx.zalneviaService!!.browseList != null
        }
    }

    private fun rows() = main.findViewById<RecyclerView>(R.id.parentRecycler)
    /**
     * The id of the destination shown now; a bottom menu item's id doubles as its destination id,
     * which is why the Browse test compares them.
     */
    private fun at() = main.navController.currentDestination!!.id
    /**
     * waitUntil { true } skips its loop and idles the main looper once, so the click's posted
     * work, such as navigation, has run.
     */
    private fun click(view: View) { view.performClick(); waitUntil { true } }

    /** The row of the first section named [name] on the page shown. */
    private fun row(name: String): View = (0 until rows().adapter!!.itemCount).map { rows().findViewHolderForAdapterPosition(it)!!.itemView }
        .first { it.findViewById<TextView>(R.id.section_name).text == name }

    private fun item(list: View, position: Int) = (list as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    private fun firstItem(row: View) = item(row.findViewById(R.id.section_recycler), 0)

    /** The texts of [textId] in every item of the list [listId], once it has [count] items. */
    private fun texts(listId: Int, textId: Int, count: Int): List<String> {
        // Waits for the exact count: a list that settles on any other size times out after 10 s.
        waitUntil("$count items") { main.findViewById<RecyclerView>(listId)?.adapter?.itemCount == count }
        val list = main.findViewById<RecyclerView>(listId)
        return (0 until count).map { item(list, it).findViewById<TextView>(textId).text.toString() }
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * Goes back through the dispatcher as the system back button would, then idles so the previous
     * page is shown.
     */
    private fun back() { main.onBackPressedDispatcher.onBackPressed(); waitUntil { true } }

    @Test
    fun seeAllOnSongAlbumAndArtistRowsListsThatRowsItems() {
        launch()
        click(row("Latest Music").findViewById(R.id.section_see_all))
        assertEquals(R.id.recentlyAddedSongsSeeAllFragment, at())
        assertEquals(listOf("Highlife Forever", "Saudade in C", "Blue Hour", "Dry Season", "Cape Coast Morning", "Palm Wine Road",
            "Third Mainland", "Midnight Danfo"), texts(R.id.recentlyAddedSongsSeeAllRecyclerView, R.id.title_txt_see_all, 8))

        back()
        click(row("Recent Albums").findViewById(R.id.section_see_all))
        assertEquals(R.id.recentlyAddedAlbulmSeeAllFragment, at())
        assertEquals(listOf("Blue Hour", "Harmattan", "Gold Coast Sessions", "Lagos Nights"),
            texts(R.id.recentlyAddedAlbumSeeAllRecyclerView, R.id.title_txt_pap, 4))
        // The second album opens its own detail page, which lists its single song.
        click(item(main.findViewById(R.id.recentlyAddedAlbumSeeAllRecyclerView), 1).findViewById(R.id.art_iv_pap))
        assertEquals(R.id.albumDetailFragment, at())
        assertEquals(listOf("Dry Season"), texts(R.id.album_songs_rv, R.id.title_text_view, 1))

        // Two steps back: from album detail to the see-all page, then to Discover.
        back()
        back()
        click(row("Artists").findViewById(R.id.section_see_all))
        assertEquals(R.id.artistFragmentSeeAllFragment, at())
        assertEquals(listOf("Amara Okafor", "Kofi Mensah", "Lina Duarte"),
            texts(R.id.artistSpotlightSeeAllRecyclerView, R.id.creator_text_ap, 3))
    }

    @Test
    fun seeAllOnBrowseRowsListsBrowsesSections() {
        launch()
        // Browse's bottom item puts Browse's rows into the same parentRecycler, so the wait checks
        // both the destination and the adapter.
        click(main.findViewById(R.id.browseMenuItem))
        waitUntil("browse rows") { at() == R.id.browseMenuItem && rows()?.adapter != null }
        click(row("Trending Songs").findViewById(R.id.section_see_all))
        // no plays yet: the catalog's order, not Discover's newest-first
        assertEquals(listOf("Midnight Danfo", "Third Mainland", "Dry Season", "Palm Wine Road", "Cape Coast Morning",
            "Highlife Forever", "Blue Hour", "Saudade in C"), texts(R.id.recentlyAddedSongsSeeAllRecyclerView, R.id.title_txt_see_all, 8))

        back()
        click(row("Trending Albums").findViewById(R.id.section_see_all))
        assertEquals(listOf("Lagos Nights", "Harmattan", "Gold Coast Sessions", "Blue Hour"),
            texts(R.id.recentlyAddedAlbumSeeAllRecyclerView, R.id.title_txt_pap, 4))
        // Index 0 here is the first album in Browse's trending order.
        click(item(main.findViewById(R.id.recentlyAddedAlbumSeeAllRecyclerView), 0).findViewById(R.id.art_iv_pap))
        assertEquals(R.id.albumDetailFragment, at())
        assertEquals(listOf("Midnight Danfo", "Third Mainland"), texts(R.id.album_songs_rv, R.id.title_text_view, 2))
    }

    @Test
    fun albumDetailListsTheAlbumsSongsThatPlayAndOpensItsArtist() {
        launch()
        click(firstItem(row("Recent Albums")).findViewById(R.id.art_iv_pap))
        assertEquals(R.id.albumDetailFragment, at())
        assertEquals(listOf("Blue Hour", "Saudade in C"), texts(R.id.album_songs_rv, R.id.title_text_view, 2))
        assertEquals("Blue Hour", text(R.id.album_title_txt))
        assertEquals("Lina Duarte", text(R.id.album_artist_txt))

        // Registers a 60 s track with a 100 ms preparation delay for song 8's audio, so the shadow
        // player can load it when the second song is tapped.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.zalnevia.example/audio/8.mp3"), ShadowMediaPlayer.MediaInfo(60_000, 100))
        click(item(main.findViewById(R.id.album_songs_rv), 1))
        assertEquals("8", AfPlayer.with().nowPlayingSongId)
        // The playing song's info carries the artist shown on the album page.
        assertEquals("Lina Duarte", AfPlayer.with().nowPlayingSongInfo!!.artist)

        // The artist name on the album page links to that artist's detail page, whose name appears
        // once its load finishes.
        click(main.findViewById(R.id.album_artist_txt))
        assertEquals(R.id.artistsDetailsFragment, at())
        waitUntil("artist") { text(R.id.artist_name_txt) == "Lina Duarte" }
    }

    @Test
    fun aPlaylistInARowListsItsSongs() {
        launch()
        // A playlist opens the same album detail destination, listing the playlist's songs under
        // its title.
        click(firstItem(row("Featured Playlists")))
        assertEquals(R.id.albumDetailFragment, at())
        assertEquals(listOf("Midnight Danfo", "Palm Wine Road", "Highlife Forever", "Third Mainland"),
            texts(R.id.album_songs_rv, R.id.title_text_view, 4))
        assertEquals("Afro Vibes", text(R.id.album_title_txt))
    }

    @Test
    fun artistDetailListsSongsAndAlbumsAndItsSeeAllPagesListThem() {
        launch()
        click(firstItem(row("Artists")))
        assertEquals(R.id.artistsDetailsFragment, at())
        assertEquals(listOf("Dry Season", "Third Mainland", "Midnight Danfo"),
            texts(R.id.artist_latest_songs_rv, R.id.title_txt_see_all, 3))
        assertEquals("Amara Okafor", text(R.id.artist_name_txt))
        // Only the count of top songs is checked here; their order is checked on its see-all page.
        assertEquals(3, main.findViewById<RecyclerView>(R.id.artist_top_songs_rv).adapter!!.itemCount)
        assertEquals(listOf("Lagos Nights", "Harmattan"), texts(R.id.artist_albums_rv, R.id.title_txt_pap, 2))

        click(main.findViewById(R.id.artist_latest_songs_see_all))
        assertEquals(listOf("Dry Season", "Third Mainland", "Midnight Danfo"),
            texts(R.id.recentlyAddedSongsSeeAllRecyclerView, R.id.title_txt_see_all, 3))
        back()
        // After going back, the artist page must show its name again before the next see-all can
        // be clicked.
        waitUntil("artist again") { main.findViewById<TextView>(R.id.artist_name_txt)?.text.toString() == "Amara Okafor" }
        click(main.findViewById(R.id.artist_top_songs_see_all))
        // no plays yet: the catalog's order
        assertEquals(listOf("Midnight Danfo", "Third Mainland", "Dry Season"),
            texts(R.id.recentlyAddedSongsSeeAllRecyclerView, R.id.title_txt_see_all, 3))
        back()
        waitUntil("artist again") { main.findViewById<TextView>(R.id.artist_name_txt)?.text.toString() == "Amara Okafor" }
        click(main.findViewById(R.id.artist_albums_see_all))
        assertEquals(listOf("Lagos Nights", "Harmattan"), texts(R.id.recentlyAddedAlbumSeeAllRecyclerView, R.id.title_txt_pap, 2))

        back()
        waitUntil("artist again") { main.findViewById<RecyclerView>(R.id.artist_albums_rv)?.adapter != null }
        // The second of the artist's albums, whose detail page lists one song.
        click(item(main.findViewById(R.id.artist_albums_rv), 1).findViewById(R.id.art_iv_pap))
        assertEquals(R.id.albumDetailFragment, at())
        assertEquals(listOf("Dry Season"), texts(R.id.album_songs_rv, R.id.title_text_view, 1))
    }

    @Test
    fun podcastDetailListsSeasonsAndEpisodesAndAnEpisodeOpensItsSheet() {
        launch()
        click(firstItem(row("Podcasts")))
        assertEquals(R.id.podcastDetail, at())
        assertEquals(listOf("Season 1", "Season 2"), texts(R.id.podcast_seasons_rv, R.id.season_title_txt, 2))
        assertEquals("The Groove Report", text(R.id.podcast_title_txt))
        // Each season item holds its own nested list of episodes.
        val season1 = item(main.findViewById(R.id.podcast_seasons_rv), 0).findViewById<RecyclerView>(R.id.pod_detail_rv)
        assertEquals(listOf("Where Highlife Began", "Palm Wine Music"),
            (0..1).map { item(season1, it).findViewById<TextView>(R.id.episode_title_txt).text.toString() })

        click(item(season1, 1))
        // Tapping an episode shows a dialog, read here as the most recently created one.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertEquals("Palm Wine Music", sheet.findViewById<TextView>(R.id.ep_title).text.toString())
        assertEquals("Music made for the palm wine bars.", sheet.findViewById<TextView>(R.id.ep_description).text.toString())
    }

    @Test
    fun aSeasonWithoutEpisodesStillShowsAndAPageWhoseLoadFailsSaysSo() {
        launch()
        click(firstItem(row("Podcasts")))
        texts(R.id.podcast_seasons_rv, R.id.season_title_txt, 2)
        // Edits the page's loaded data in place, taking away Season 2's episodes, and rebinds just
        // that item; both season titles must still show.
        AuthenticationActivityKtx.zalneviaService!!.show!!.show!!.seasons!!.seasonsObj!![1].episodes = null
        main.findViewById<RecyclerView>(R.id.podcast_seasons_rv).adapter!!.notifyItemChanged(1)
        assertEquals(listOf("Season 1", "Season 2"), texts(R.id.podcast_seasons_rv, R.id.season_title_txt, 2))

        back()
        // The stub goes down so that a mock server on the same port can answer the artist page
        // with a body that has a status and no data; that load ends in a toast with the
        // somethingError text.
        backend.shutdown()
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("{\"status\":200}"))
            server.start(InetAddress.getByName("127.0.0.1"), 18080)
            click(firstItem(row("Artists")))
            waitUntil("the error") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.somethingError) }
        }
    }

    @Test
    fun sharingAnAlbumSendsItsLink() {
        launch()
        click(firstItem(row("Recent Albums")).findViewById(R.id.art_iv_pap))
        // The share button is only visible once the album has loaded.
        waitUntil("album") { main.findViewById<View>(R.id.album_share_btn).visibility == View.VISIBLE }
        click(main.findViewById(R.id.album_share_btn))
        val send = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is URL-decoded before the test looks for the album's share link, which
        // ends in its album id.
        assertTrue(Uri.decode(send.getStringExtra(Intent.EXTRA_TEXT)).contains("https://www.sharelinks.example/albumalb1004"))
    }

    @Test
    fun artistAndAlbumSeeAllsOpenedWithTheirDeclaredListsShowThem() {
        launch()
        // The see-all pages also take their list as a JSON array argument; given one, the page
        // shows exactly those entries, titled through item_title.
        main.navController.navigate(R.id.artistFragmentSeeAllFragment,
            bundleOf("artist" to """[{"id":1,"name":"Amara Okafor"},{"id":3,"name":"Lina Duarte"}]"""))
        assertEquals(listOf("Amara Okafor", "Lina Duarte"), texts(R.id.artistSpotlightSeeAllRecyclerView, R.id.item_title, 2))
        back()
        main.navController.navigate(R.id.recentlyAddedAlbulmSeeAllFragment,
            bundleOf("recentAlbum" to """[{"album_id":"alb1004","title":"Blue Hour"}]"""))
        assertEquals(listOf("Blue Hour"), texts(R.id.recentlyAddedAlbumSeeAllRecyclerView, R.id.item_title, 1))
    }
}
