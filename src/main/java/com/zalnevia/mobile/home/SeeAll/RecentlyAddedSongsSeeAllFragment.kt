/*
 * Shows a vertical list of songs in one RecyclerView, taking the source from the "type" argument
 * or, as a fallback, from songs passed as JSON in args.recentSongs. onCreate turns on the options
 * menu so that onPrepareOptionsMenu can hide search and settings. onActivityCreated stores the
 * shared ZalneviaService before setUpRecyclerview reads it. Artist lists and discover or browse
 * lists go to SongAdapter, while the JSON list goes to SeeAllRecentlyAddedSongsAdapter, whose tap
 * plays the whole list starting from the tapped song.
 */
package com.zalnevia.mobile.home.SeeAll

import android.os.Bundle
import android.util.Log
import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.aftownplayer.AfPlayer
import com.zalnevia.aftownplayer.SongInfo
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.SeeAllRecentlyAddedSongsAdapter
import com.zalnevia.mobile.adapters.SongAdapter
import com.zalnevia.mobile.authentication.AuthenticationActivityKtx
import com.zalnevia.mobile.responses.LatestMusicItem
import com.zalnevia.mobile.utils.ZalneviaService
import com.zalnevia.mobile.utils.Enums
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RecentlyAddedSongsSeeAllFragment : Fragment(R.layout.fragment_recently_added_songs_see_all) {

    val args: RecentlyAddedSongsSeeAllFragmentArgs by navArgs()

    var zalneviaService: ZalneviaService? = null

    lateinit var recentlyAddedSongsAdapter: SeeAllRecentlyAddedSongsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call the fragment's onPrepareOptionsMenu is not invoked, so the search and
        // settings items would stay visible.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        zalneviaService = AuthenticationActivityKtx.zalneviaService

        setUpRecyclerview()
    }

    private fun setUpRecyclerview() {

        // With no "type" argument, toString gives the text "null", so the branch depends on
        // whether that text contains an enum name; if none matches, the JSON case runs.
        val passType = arguments?.get("type").toString()

        // Branches are tried in order using contains, so a type that holds both latestsongs and
        // top_songs shows the latest songs.
        if (passType.contains(Enums.Artist.latestsongs.toString())) {

            val adapter = SongAdapter(
                requireContext(), zalneviaService?.artistProfile?.latestsongs?.songObj!!, "recent",
            )

            requireView().findViewById<RecyclerView>(R.id.recentlyAddedSongsSeeAllRecyclerView).apply {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter
            }

        } else if (passType.contains(Enums.Artist.top_songs.toString())) {

            val adapter = SongAdapter(
                requireContext(), zalneviaService?.artistProfile?.top_songs?.songObj!!, "recent",
            )

            requireView().findViewById<RecyclerView>(R.id.recentlyAddedSongsSeeAllRecyclerView)
                .apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    this.adapter = adapter
                }

        } else if (passType.contains(Enums.FromType.discover.toString())
            || passType.contains(Enums.FromType.browse.toString())
        ) {

            // Expects the form "section,index": for example, "browse,2" reads
            // browseList.discoverObj[2].
            val passedType = passType.split(",")

            val discoverIndex = passedType[1].toInt()

            try {
                val adapter = SongAdapter(
                    requireContext(), (if (passedType[0] == Enums.FromType.browse.toString()) zalneviaService?.browseList else zalneviaService?.discoverList)?.discoverObj!![discoverIndex].song_content?.songObj!!, "recent",
                )

                requireView().findViewById<RecyclerView>(R.id.recentlyAddedSongsSeeAllRecyclerView)
                    .apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        this.adapter = adapter
                    }

            } catch (e: Exception) {
                Log.e("Exception", e.stackTraceToString())
            }

        } else {
            // songs passed as JSON (search "see all"); a tap plays the list from that song
            val songs = Gson().fromJson<List<LatestMusicItem>>(args.recentSongs)
            recentlyAddedSongsAdapter = SeeAllRecentlyAddedSongsAdapter { song ->
                AfPlayer.with().playMusic(songs.map {
                    SongInfo().apply {
                        // Calling toString on a null value gives the text "null", so a missing
                        // field ends up as that text rather than as an empty string.
                        songId = it.id.toString(); songName = it.title.toString(); artist = it.publisher?.name.toString()
                        songCover = it.thumbnail.toString(); songUrl = it.audioLocation.toString()
                    }
                }, songs.indexOf(song))
            }
            requireView().findViewById<RecyclerView>(R.id.recentlyAddedSongsSeeAllRecyclerView).apply {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = recentlyAddedSongsAdapter
            }
            // The list is submitted after the adapter is attached, and the differ computes its
            // changes against any earlier list.
            recentlyAddedSongsAdapter.differ.submitList(songs)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // findItem returns null when the host menu has no such item, which is why both items are
        // hidden through safe calls.
        val searchItem = menu.findItem(R.id.action_search)
        val settingItem = menu.findItem(R.id.action_settings)

        searchItem?.isVisible = false
        settingItem?.isVisible = false

    }

    //Deserializes JSON into T using a reified type token
    inline fun <reified T> Gson.fromJson(json: String) =
        fromJson<T>(json, object : TypeToken<T>() {}.type)

}
