// A working replacement for the Zalnevia backend API, which can't be had here (DESIGN.md, "Hosts and stand-ins").
// okhttp's MockWebServer serves it; a Dispatcher answers every endpoint the app calls, in the JSON shapes its
// response classes and parsers read. State lives in memory, seeded from stubs/backend/catalog.json; users,
// tokens, libraries and play counts change as the app calls. `server_key` is sent but not checked.
// Every answer is HTTP 200 with JSON: `"status":200` on success, else 400/401/404 with `error` and `message`.
package com.zalnevia.stubs

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class BackendStub(dataFile: File = File("stubs/backend/catalog.json")) {

    class User(
        var id: Int = 0, var username: String = "", var email: String = "", var name: String = "",
        var password: String? = null, var website: String = "", var about: String = "", var avatar: String = "",
        var cover: String = "", var artist: Int = 0, var verified: Int = 0, var time: Int = 0
    )
    class AlbumRec(val id: Int = 0, val albumId: String = "", val userId: Int = 0, val title: String = "",
                   val description: String = "", val thumbnail: String = "", val time: Int = 0)
    class SongRec(val id: Int = 0, val audioId: String = "", val userId: Int = 0, val albumId: Int = 0,
                  val genreId: Int = 0, val title: String = "", val description: String = "", val features: String = "",
                  val explicit: Int = 0, val thumbnail: String = "", val duration: String = "",
                  val audioLocation: String = "", val time: Int = 0)
    class PlaylistRec(val id: Int = 0, val uid: String = "", val userId: Int = 0, val name: String = "",
                      val thumbnail: String = "", val featured: Int = 0, val time: Int = 0, val songs: List<Int> = listOf())
    class EpisodeRec(val id: Int = 0, val audioId: String = "", val title: String = "", val description: String = "",
                     val thumbnail: String = "", val duration: String = "", val audioLocation: String = "", val time: Int = 0)
    class SeasonRec(val title: String = "", val episodes: List<EpisodeRec> = listOf())
    class ShowRec(val id: Int = 0, val userId: Int = 0, val title: String = "", val description: String = "",
                  val thumbnail: String = "", val explicit: Int = 0, val time: Int = 0, val seasons: List<SeasonRec> = listOf())
    class RadioRec(val id: String = "", val title: String = "", val artist: String = "", val country: String = "",
                   val zone: String = "", val region: String = "", val artwork: String = "", val url: String = "")
    class GenreRec(val id: Int = 0, val categoryName: String = "", val color: String = "", val backgroundThumb: String = "")
    class SlideRec(val id: Int = 0, val reference: String = "", val referenceId: String = "", val priority: Int = 0, val imageUrl: String = "")
    class PromoRec(val id: Int = 0, val promoId: Int = 0, val reference: String = "", val referenceId: String = "",
                   val sortOrder: Int = 0, val imageUrl: String = "")
    class Catalog(
        val users: MutableList<User> = mutableListOf(), val genres: List<GenreRec> = listOf(),
        val albums: List<AlbumRec> = listOf(), val songs: List<SongRec> = listOf(),
        val playlists: List<PlaylistRec> = listOf(), val shows: List<ShowRec> = listOf(),
        val radio: List<RadioRec> = listOf(), val slider: List<SlideRec> = listOf(),
        val banner: List<SlideRec> = listOf(), val promo: List<PromoRec> = listOf()
    )

    private class Refused(val status: Int, message: String) : Exception(message)

    private val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).disableHtmlEscaping().create()
    private val catalog: Catalog = gson.fromJson(dataFile.readText(), Catalog::class.java)
    private val tokens = mutableMapOf<String, Int>()
    private val plays = mutableMapOf<Int, Int>()
    private val library = mutableMapOf<Int, LinkedHashSet<Pair<String, Any>>>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
    }

    fun start(port: Int) = server.start(InetAddress.getByName("127.0.0.1"), port)

    fun shutdown() = server.shutdown()

    /** A fresh access token for a known user, for tests that start signed in. */
    @Synchronized
    fun tokenFor(username: String): String = issue(catalog.users.first { it.username == username })

    @Synchronized
    private fun answer(request: RecordedRequest): MockResponse {
        val path = URLDecoder.decode(request.path.orEmpty().substringBefore('?'), "UTF-8").trim().removePrefix("/api/")
        val form = request.body.readUtf8().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val body = try {
            route(path, form)
        } catch (e: Refused) {
            mapOf("status" to e.status, "error" to e.message, "message" to e.message, "errors" to listOf(e.message))
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
    }

    private fun fail(status: Int, message: String): Nothing = throw Refused(status, message)

    private fun ok(vararg fields: Pair<String, Any?>) = mapOf("status" to 200) + fields

    private fun route(path: String, f: Map<String, String>): Map<String, Any?> = when (path) {
        "auth/signup" -> signUp(f)
        "auth/login" -> logIn(f)
        "auth/forgot-password" -> {
            val email = f["email"].orEmpty().trim()
            if (email.isEmpty()) fail(400, "Please enter your email")
            catalog.users.find { it.email.equals(email, true) } ?: fail(404, "No account uses this email")
            ok("message" to "We sent a link to reset your password to $email")
        }
        "user/get-genres" -> ok("data" to catalog.genres.map { g ->
            mapOf("id" to g.id, "category_name" to g.categoryName, "tracks" to catalog.songs.count { it.genreId == g.id },
                "color" to g.color, "background_thumb" to g.backgroundThumb)
        })
        else -> {
            val handler = member[path] ?: fail(404, "Unknown endpoint $path")
            val user = tokens[f["access_token"]]?.let { id -> catalog.users.first { it.id == id } }
                ?: fail(401, "Invalid or expired access token")
            handler(user, f)
        }
    }

    private val member: Map<String, (User, Map<String, String>) -> Map<String, Any?>> = mapOf(
        "new-discover" to { _, _ -> discover() },
        "browse" to { _, _ -> browse() },
        "artist-profile" to { _, f -> artistProfile(f["user_id"]) },
        "get-album" to { _, f -> album(f["album_id"]) },
        "podcast/show" to { _, f -> showPage(f["show_id"]) },
        "playlist/get-playlist-songs" to { _, f ->
            val p = findPlaylist(f["id"]) ?: fail(404, "Playlist not found")
            ok("details" to playlist(p), "songs" to p.songs.map { id -> song(catalog.songs.first { it.id == id }) })
        },
        "podcast/recommended-podcasts" to { _, _ -> ok("recommended_podcasts" to catalog.shows.map(::show)) },
        "podcast/new-episodes" to { _, _ ->
            ok("new_episodes" to mapOf("data" to episodes().sortedByDescending { it.first.time }.map(::episode), "count" to episodes().size))
        },
        "podcast/get-trending-episodes" to { _, _ ->
            ok("get_trending_episodes" to mapOf("data" to episodes().sortedByDescending { plays(it.first.id) }.map(::episode), "count" to episodes().size))
        },
        "library/add-to-library" to ::addToLibrary,
        "library/get-library" to { u, f -> getLibrary(u, f["fetch"]) },
        "uncommon/radio" to { _, _ -> ok("region" to catalog.radio.first().region, "radio" to catalog.radio) },
        "user/profile" to ::updateProfile,
        "user/password" to ::updatePassword,
        "play-count" to { _, f ->
            val id = f["id"]?.toIntOrNull()
            if (catalog.songs.none { it.id == id } && episodes().none { it.first.id == id }) fail(404, "Track not found")
            plays[id!!] = plays(id) + 1
            ok()
        },
        "common/search" to { _, f -> search(f) }
    )

    // ---- accounts

    private fun issue(u: User): String = UUID.randomUUID().toString().also { tokens[it] = u.id }

    private fun auth(u: User) = ok("access_token" to issue(u), "data" to publisher(u) + mapOf(
        "website" to u.website, "registered" to date(u.time), "active" to 1, "admin" to 0, "is_pro" to 0,
        "language" to "english", "url" to "$WEB/${u.username}", "src" to "site", "uploads" to catalog.songs.count { it.userId == u.id }
    ))

    private fun taken(u: User?, username: String, email: String) {
        if (catalog.users.any { it !== u && it.username.equals(username, true) }) fail(400, "This username is already taken")
        if (catalog.users.any { it !== u && it.email.equals(email, true) }) fail(400, "This email is already taken")
    }

    private fun signUp(f: Map<String, String>): Map<String, Any?> {
        val (name, email, username, password) = listOf("name", "email", "username", "password").map { f[it].orEmpty().trim() }
        if (listOf(name, email, username, password).any { it.isEmpty() }) fail(400, "Please fill in all the fields")
        if (password != f["c_password"]) fail(400, "The passwords don't match")
        taken(null, username, email)
        val u = User(catalog.users.maxOf { it.id } + 1, username, email, name, password,
            avatar = "$CDN/images/users/default.jpg", cover = "$CDN/images/covers/default.jpg",
            time = (System.currentTimeMillis() / 1000).toInt())
        catalog.users.add(u)
        return auth(u)
    }

    private fun logIn(f: Map<String, String>): Map<String, Any?> {
        val login = f["username"].orEmpty().trim()
        val u = catalog.users.find { it.password != null && (it.username.equals(login, true) || it.email.equals(login, true)) }
            ?: fail(404, "No account with this username or email")
        if (u.password != f["password"]) fail(400, "Wrong password")
        return auth(u)
    }

    private fun updateProfile(u: User, f: Map<String, String>): Map<String, Any?> {
        if (f["user_id"] != u.id.toString()) fail(400, "You can only change your own profile")
        val (email, username, name) = listOf("email", "username", "name").map { f[it].orEmpty().trim() }
        if (listOf(email, username, name).any { it.isEmpty() }) fail(400, "Name, username and email are required")
        taken(u, username, email)
        u.email = email; u.username = username; u.name = name; u.website = f["website"] ?: u.website
        return ok("message" to "Your profile was updated", "errors" to listOf<String>())
    }

    private fun updatePassword(u: User, f: Map<String, String>): Map<String, Any?> {
        if (f["user_id"] != u.id.toString()) fail(400, "You can only change your own password")
        if (f["c_pass"] != u.password) fail(400, "The current password is wrong")
        val new = f["n_pass"].orEmpty()
        if (new.isEmpty()) fail(400, "Please enter a new password")
        if (new != f["rn_pass"]) fail(400, "The new passwords don't match")
        u.password = new
        return ok("message" to "Your password was changed", "errors" to listOf<String>())
    }

    // ---- catalog pages

    private fun section(id: Int, name: String, type: String, content: List<Any?>) =
        mapOf("type" to type, "id" to id, "name" to name, "${type}_content" to content)

    private fun discover() = ok("data" to listOf(
        section(1, "Featured", "slider", catalog.slider.sortedBy { it.priority }.map(::slide)),
        section(2, "Latest Music", "song", catalog.songs.sortedByDescending { it.time }.map(::song)),
        section(3, "Recent Albums", "album", catalog.albums.sortedByDescending { it.time }.map(::album)),
        section(4, "Artists", "artist", catalog.users.filter { it.artist == 1 }.map(::publisher)),
        section(5, "Featured Playlists", "playlist", catalog.playlists.filter { it.featured == 1 }.map(::playlist)),
        section(6, "Podcasts", "podcast", catalog.shows.map(::show))
    ))

    private fun browse() = ok("data" to listOf(
        section(1, "Highlights", "banner", catalog.banner.sortedBy { it.priority }.map(::slide)),
        section(2, "Trending Songs", "song", catalog.songs.sortedByDescending { plays(it.id) }.map(::song)),
        section(3, "Picks", "promo", catalog.promo.sortedBy { it.sortOrder }.map(::promo)),
        section(4, "Trending Albums", "album", catalog.albums.sortedByDescending { a -> songsOf(a).sumOf { plays(it.id) } }.map(::album)),
        section(5, "Playlists", "playlist", catalog.playlists.map(::playlist))
    ))

    private fun artistProfile(id: String?): Map<String, Any?> {
        val a = catalog.users.find { it.artist == 1 && it.id.toString() == id } ?: fail(404, "Artist not found")
        val songs = catalog.songs.filter { it.userId == a.id }
        return ok("data" to mapOf(
            "user_data" to publisher(a),
            "latestsongs" to songs.sortedByDescending { it.time }.map(::song),
            "top_songs" to songs.sortedByDescending { plays(it.id) }.map(::song),
            "albums" to catalog.albums.filter { it.userId == a.id }.map(::album),
            "playlists" to catalog.playlists.filter { it.userId == a.id }.map(::playlist)
        ))
    }

    private fun album(id: String?): Map<String, Any?> {
        val a = findAlbum(id) ?: fail(404, "Album not found")
        return ok(
            "detail" to album(a), "songs" to songsOf(a).map(::song),
            "related_albums" to catalog.albums.filter { it.userId != a.userId }.map(::album),
            "other_albums" to catalog.albums.filter { it.userId == a.userId && it !== a }.map(::album)
        )
    }

    private fun showPage(id: String?): Map<String, Any?> {
        val s = catalog.shows.find { it.id.toString() == id } ?: fail(404, "Show not found")
        return ok("show" to mapOf(
            "show_info" to listOf(show(s)),
            "seasons" to s.seasons.map { season ->
                mapOf("title" to season.title, "count_episodes" to season.episodes.size,
                    "episodes" to season.episodes.map { episode(it to s) })
            }
        ))
    }

    // ---- library, search

    private val sections = mapOf("songs" to "song", "albums" to "album", "playlist" to "playlist", "artist" to "artist", "episodes" to "episode")

    private fun wanted(fetch: String?) =
        fetch.orEmpty().split(',').map { it.trim() }.filter { it in sections }.ifEmpty { sections.keys.toList() }

    private fun resolve(kind: String, id: String?): Any? = when (kind) {
        "song" -> catalog.songs.find { it.id.toString() == id }
        "album" -> findAlbum(id)
        "playlist" -> findPlaylist(id)
        "artist" -> catalog.users.find { it.artist == 1 && it.id.toString() == id }
        "episode" -> episodes().find { it.first.id.toString() == id }
        else -> fail(400, "Unknown reference $kind")
    }

    private fun mapped(item: Any?): Any? = when (item) {
        is SongRec -> song(item)
        is AlbumRec -> album(item)
        is PlaylistRec -> playlist(item)
        is User -> publisher(item)
        is Pair<*, *> -> @Suppress("UNCHECKED_CAST") episode(item as Pair<EpisodeRec, ShowRec>)
        else -> null
    }

    private fun addToLibrary(u: User, f: Map<String, String>): Map<String, Any?> {
        val kind = f["reference"].orEmpty()
        val item = resolve(kind, f["reference_id"]) ?: fail(404, "No $kind with this id")
        library.getOrPut(u.id) { LinkedHashSet() }.add(kind to item)
        return ok("message" to "Added to your library")
    }

    private fun getLibrary(u: User, fetch: String?): Map<String, Any?> {
        val mine = library[u.id].orEmpty().reversed()
        return ok("data" to wanted(fetch).associateWith { key ->
            mine.filter { it.first == sections[key] }.map { mapped(it.second) }
        })
    }

    private fun search(f: Map<String, String>): Map<String, Any?> {
        val keyword = f["keyword"].orEmpty().trim()
        val found = mapOf(
            "songs" to catalog.songs.filter { it.title.contains(keyword, true) },
            "albums" to catalog.albums.filter { it.title.contains(keyword, true) },
            "artist" to catalog.users.filter { it.artist == 1 && (it.name.contains(keyword, true) || it.username.contains(keyword, true)) },
            "playlist" to catalog.playlists.filter { it.name.contains(keyword, true) },
            "episodes" to episodes().filter { it.first.title.contains(keyword, true) }
        )
        val paging = mapOf("songs" to "", "episodes" to "", "albums" to "album_", "artist" to "artist_", "playlist" to "playlist_")
        val data = wanted(f["fetch"]).associateWith { key ->
            val list = found.getValue(key).drop(f[paging.getValue(key) + "offset"]?.toIntOrNull() ?: 0)
            (f[paging.getValue(key) + "limit"]?.toIntOrNull()?.let { list.take(it) } ?: list).map(::mapped)
        }
        val counts = found.mapValues { it.value.size } + ("shows" to catalog.shows.count { it.title.contains(keyword, true) })
        return ok("data" to data, "details" to counts)
    }

    // ---- one record, one shape: every response above is built from these

    private fun plays(id: Int) = plays[id] ?: 0
    private fun user(id: Int) = catalog.users.first { it.id == id }
    private fun songsOf(a: AlbumRec) = catalog.songs.filter { it.albumId == a.id }
    private fun findAlbum(id: String?) = catalog.albums.find { it.albumId == id || it.id.toString() == id }
    private fun findPlaylist(id: String?) = catalog.playlists.find { it.id.toString() == id || it.uid == id }
    private fun episodes() = catalog.shows.flatMap { s -> s.seasons.flatMap { it.episodes }.map { it to s } }
    private fun date(time: Int): String =
        SimpleDateFormat("MMM d, yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(time * 1000L))

    private fun publisher(u: User) = mapOf(
        "id" to u.id, "email" to u.email, "username" to u.username, "name" to u.name, "avatar" to u.avatar,
        "verified" to u.verified, "artist" to u.artist, "cover" to u.cover, "about" to u.about, "paypal_email" to ""
    )

    private fun song(s: SongRec) = mapOf(
        "id" to s.id, "user_id" to s.userId, "artist_id" to s.userId, "audio_id" to s.audioId, "title" to s.title,
        "features" to s.features, "description" to s.description, "thumbnail" to s.thumbnail, "explicit" to s.explicit,
        "album_id" to s.albumId, "album_name" to (catalog.albums.find { it.id == s.albumId }?.title ?: ""),
        "duration" to s.duration, "audio_location" to s.audioLocation, "time" to s.time, "time_formatted" to date(s.time),
        "publisher" to publisher(user(s.userId)), "fire" to 0
    )

    private fun album(a: AlbumRec) = mapOf(
        "id" to a.id, "album_id" to a.albumId, "user_id" to a.userId, "title" to a.title, "description" to a.description,
        "thumbnail" to a.thumbnail, "explicit" to (songsOf(a).maxOfOrNull { it.explicit } ?: 0), "time" to a.time,
        "time_formatted" to date(a.time), "publisher" to publisher(user(a.userId)), "url" to "$WEB/album/${a.albumId}", "fire" to 0
    )

    private fun playlist(p: PlaylistRec) = mapOf(
        "id" to p.id, "name" to p.name, "user_id" to p.userId, "privacy" to 0, "privacy_text" to "Public",
        "thumbnail" to p.thumbnail, "thumbnail_ready" to p.thumbnail, "uid" to p.uid, "time" to p.time,
        "time_formatted" to date(p.time), "featured" to p.featured, "url" to "$WEB/playlist/${p.uid}",
        "publisher" to publisher(user(p.userId))
    )

    private fun show(s: ShowRec) = mapOf(
        "id" to s.id, "show_id" to s.id, "album_id" to s.id.toString(), "user_id" to s.userId, "ownwer" to user(s.userId).name,
        "publisher" to publisher(user(s.userId)), "title" to s.title, "description" to s.description, "thumbnail" to s.thumbnail,
        "explicit" to s.explicit, "time" to s.time, "time_formatted" to date(s.time), "url" to "$WEB/podcast/${s.id}"
    )

    private fun episode(es: Pair<EpisodeRec, ShowRec>): Map<String, Any?> {
        val (e, s) = es
        return mapOf(
            "id" to e.id, "audio_id" to e.audioId, "title" to e.title, "description" to e.description,
            "thumbnail" to e.thumbnail, "thumbnail_original" to e.thumbnail, "duration" to e.duration,
            "audio_location" to e.audioLocation, "audio_location_original" to e.audioLocation, "explicit" to s.explicit,
            "time" to e.time, "time_formatted" to date(e.time), "registered" to date(e.time), "album_id" to s.id,
            "album_name" to s.title, "artist_id" to s.userId, "user_id" to s.userId, "publisher" to publisher(user(s.userId)),
            "url" to "$WEB/episode/${e.audioId}", "fire" to 0
        )
    }

    private fun slide(s: SlideRec): Map<String, Any?> {
        val target = mapped(resolve(s.reference, s.referenceId)) as Map<*, *>
        return mapOf(
            "id" to s.id, "type" to s.reference, "image_url" to s.imageUrl, "priority" to s.priority, "active" to 1,
            "reference" to s.reference, "reference_name" to (target["title"] ?: target["name"]), "reference_id" to s.referenceId,
            "time" to target["time"], "thumbnail" to target["thumbnail"], "time_formatted" to target["time_formatted"]
        )
    }

    private fun promo(p: PromoRec): Map<String, Any?> {
        val target = mapped(resolve(p.reference, p.referenceId)) as Map<*, *>
        return mapOf(
            "id" to p.id, "image_url" to p.imageUrl, "reference" to p.reference, "reference_id" to p.referenceId,
            "reference_title" to (target["title"] ?: target["name"]), "active" to 1, "promo_id" to p.promoId, "sort_order" to p.sortOrder
        )
    }

    private companion object {
        const val CDN = "https://cdn.zalnevia.example"
        const val WEB = "https://zalnevia.example"
    }
}
