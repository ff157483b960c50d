/*
 * Tests of the network layer against the backend stub that BackendTest starts. ZalneviaViewModel
 * calls return LiveData that await reads up to its first finished Resource, while
 * ZalneviaService.discover is an Rx stream whose first item is a status text and whose parsed page
 * is kept on the service. The post helper asks the stub directly, so parsed models can be compared
 * with the raw JSON. Failure tests shut the stub down and either leave the port empty or put a
 * MockWebServer on it.
 */
package com.zalnevia.mobile

import com.zalnevia.mobile.responses.ArtistProfile
import com.zalnevia.mobile.responses.Discover
import com.zalnevia.mobile.utils.ResourceNew
import com.zalnevia.mobile.utils.ZalneviaService
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ServicesTest : BackendTest() {

    @Test
    fun signUpThenLoginHandsOutTheTokenLaterCallsCarry() {
        val vm = viewModel()
        val signUp = vm.signUp("key", "Ama Mensah", "ama@mail.example", "ama", "secret12", "secret12").await().data!!.body()!!
        assertEquals(200, signUp.status)

        val login = vm.logIn("key", "ama@mail.example", "secret12").await().data!!.body()!!
        assertEquals(200, login.status)
        assertEquals("ama", login.data!!.username)
        // The login's access token opens the library; an unknown token still gets a parsed body,
        // with a status other than 200.
        assertEquals(200, vm.getLibrary(login.accessToken!!).await().data!!.body()!!.status)
        assertNotEquals(200, vm.getLibrary("not-a-token").await().data!!.body()!!.status)

        val wrong = vm.logIn("key", "ama", "wrong-pass").await().data!!.body()!!
        assertNotEquals(200, wrong.status)
        assertTrue(wrong.error!!.isNotEmpty())
    }

    @Test
    fun discoverKeepsTheSectionsTheServerSent() {
        val session = signInDemo()
        val service = ZalneviaService()
        // discover's first item is the text "success" once the page is parsed into discoverList.
        assertEquals("success", service.discover(OkHttpClient(), session).blockingFirst())

        val sent = post("new-discover", session.userToken).getJSONArray("data")
        val kept = service.discoverList!!.discoverObj!!
        assertEquals(sent.length(), kept.size)
        kept.forEachIndexed { i, section ->
            assertEquals(sent.getJSONObject(i).getString("type"), section.type)
            assertEquals(sent.getJSONObject(i).getString("name"), section.name)
        }
    }

    @Test
    fun addedSongShowsUpInTheLibrary() {
        val token = signInDemo().userToken
        val vm = viewModel()
        val before = vm.getLibrary(token).await().data!!.body()!!.data?.songs.orEmpty()
        val song = ZalneviaService().run {
            discover(OkHttpClient(), signInDemo()).blockingFirst()
            // Takes the first song of the first section with song content that the library lacks,
            // so the add below is visible; if there is none, first throws.
            discoverList!!.discoverObj!!.first { it.song_content != null }.song_content!!.songObj!!.first { s -> before.none { it?.id == s.id } }
        }
        assertEquals(200, vm.addToLibrary(token, "song", song.id.toString()).await().data!!.body()!!.status)
        val after = vm.getLibrary(token).await().data!!.body()!!.data!!.songs!!
        assertTrue(after.any { it?.id == song.id })
    }

    @Test
    fun aServerErrorOrAPageThatIsNotJsonEndsTheLoadWithTheErrorText() {
        val session = signInDemo()
        // The stub must release the port before the mock server can bind it.
        backend.shutdown()
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(500))
            server.enqueue(MockResponse().setBody("<html><body>Bad gateway</body></html>"))
            server.start(InetAddress.getByName("127.0.0.1"), 18080)
            val error = RuntimeEnvironment.getApplication().getString(R.string.somethingError)
            // Each call consumes one queued response, the 500 first and then the HTML page, and
            // both end with the somethingError text; the timeout caps each wait at 10 s.
            repeat(2) {
                assertEquals(error, ZalneviaService().discover(OkHttpClient(), session).timeout(10, TimeUnit.SECONDS).blockingFirst())
            }
        }
    }

    @Test
    fun withTheServerDownDiscoverBrowseAndThePlayCountPostAnError() {
        val token = signInDemo().userToken
        backend.shutdown()
        val vm = viewModel()
        // These calls post to their LiveData instead of returning one, so the test polls all three
        // until each holds an Error.
        vm.getDiscover("key", token)
        vm.getBrowse(token)
        vm.postPlayCount(token, "1")
        waitUntil("three errors") { listOf(vm.discoverData, vm.browseData, vm.playcountData).all { it.value is ResourceNew.Error } }
    }

    /** A section, banner or album the parsers can't read is skipped, and the rest of its page is kept. */
    @Test
    fun anUnreadableEntryIsSkippedAndTheRestKept() {
        val token = signInDemo().userToken
        val discover = post("new-discover", token).getJSONArray("data")
        // Only the section without a name is dropped; the five others keep their order.
        discover.getJSONObject(1).remove("name")
        assertEquals(listOf("Featured", "Recent Albums", "Artists", "Featured Playlists", "Podcasts"),
            Discover.fromJson(discover).discoverObj!!.map { it.name })

        val browse = post("browse", token).getJSONArray("data")
        val banners = browse.getJSONObject(0).getJSONArray("banner_content")
        banners.getJSONObject(0).remove("thumbnail")
        // One banner fewer than the server sent.
        assertEquals(banners.length() - 1, Discover.fromJson(browse).discoverObj!![0].banner_content!!.bannerObj.size)

        val profile = post("artist-profile", token, "user_id" to "1").getJSONObject("data")
        val albums = profile.getJSONArray("albums")
        albums.getJSONObject(0).remove("url")
        assertEquals(albums.length() - 1, ArtistProfile.fromJson(profile)!!.albums!!.albumObj!!.size)
    }

    /**
     * Sends server_key, access_token and any extra fields as a form POST to the stub's port, and
     * parses the reply body as a JSON object.
     */
    private fun post(path: String, token: String, vararg fields: Pair<String, String>): JSONObject {
        val body = FormBody.Builder().add("server_key", "key").add("access_token", token)
        fields.forEach { body.add(it.first, it.second) }
        val request = Request.Builder().url("http://127.0.0.1:18080/api/$path").post(body.build()).build()
        return JSONObject(OkHttpClient().newCall(request).execute().body!!.string())
    }
}
