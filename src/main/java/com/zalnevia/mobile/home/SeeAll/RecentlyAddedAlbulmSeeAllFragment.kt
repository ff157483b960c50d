/*
 * Shows a list of albums in one RecyclerView, filled from one of three sources chosen by the
 * fragment's arguments. onActivityCreated first takes the shared ZalneviaService from
 * AuthenticationActivityKtx and only then calls setUpRecyclerview, which reads it. Without a
 * "type" argument the albums arrive as JSON in args.recentAlbum, and tapping one opens album
 * detail. With "type" the albums come from the service's artist profile or from a browse or
 * discover section and are shown through AlbumAdapter.
 */
package com.zalnevia.mobile.home.SeeAll

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.AlbumAdapter
import com.zalnevia.mobile.adapters.SeeAllAlbums
import com.zalnevia.mobile.authentication.AuthenticationActivityKtx
import com.zalnevia.mobile.responses.RecentAlbumsItem
import com.zalnevia.mobile.utils.ZalneviaService
import com.zalnevia.mobile.utils.Enums
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RecentlyAddedAlbulmSeeAllFragment : Fragment(R.layout.fragment_recently_added_album_see_all) {

    val args: RecentlyAddedAlbulmSeeAllFragmentArgs by navArgs()

    var fromType = ""

    var zalneviaService: ZalneviaService? = null

    lateinit var recentlyAddedAlbumAdapter: SeeAllAlbums

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        zalneviaService = AuthenticationActivityKtx.zalneviaService

        setUpRecyclerview()
    }

    private fun setUpRecyclerview() {

        // containsKey has to be checked first, because get("type").toString() on a missing key
        // gives the text "null", which has no comma to split on.
        if (arguments?.containsKey("type") != true) {
            // opened with its declared argument: the albums as JSON
            recentlyAddedAlbumAdapter = SeeAllAlbums { clickedRecentlyAddedAlbulm(it) }
            requireView().findViewById<RecyclerView>(R.id.recentlyAddedAlbumSeeAllRecyclerView).adapter = recentlyAddedAlbumAdapter
            // The reified TypeToken keeps the element type, so Gson builds RecentAlbumsItem
            // objects rather than generic maps before the list goes to the adapter's differ.
            recentlyAddedAlbumAdapter.differ.submitList(Gson().fromJson<List<RecentAlbumsItem>>(args.recentAlbum))
            return
        }
        // "type" holds two comma-separated parts. The second part is used as fromType in the
        // artist case and as the section index in the discover and browse cases: for "discover,3",
        // type is "discover", fromType is "3" and discoverObj[3] is read.
        var passType = arguments?.get("type").toString().split(",")

        val type = passType[0]
        fromType = passType[1]

            // Matching uses contains, so any type text holding the enum name takes this branch,
            // and it is tested before discover and browse.
            if (type.contains(Enums.Artist.albums_eps.toString())) {

                val adapter = AlbumAdapter(
                    requireContext(),
                    zalneviaService?.artistProfile?.albums?.albumObj!!,
                    fromType,
                    "recently_added_album",
                )

                requireView().findViewById<RecyclerView>(R.id.recentlyAddedAlbumSeeAllRecyclerView).apply {
                    this.adapter = adapter
                }

            } else if (type.contains(Enums.FromType.discover.toString())
                || type.contains(Enums.FromType.browse.toString())
            ) {

                try {
                    val index = passType[1].toInt()

                    val adapter = AlbumAdapter(
                        requireContext(),
                        (if (type == Enums.FromType.browse.toString()) zalneviaService?.browseList else zalneviaService?.discoverList)?.discoverObj!![index].album_content?.albumObj!!,
                        type,
                        "recently_added_album",
                    )

                    requireView().findViewById<RecyclerView>(R.id.recentlyAddedAlbumSeeAllRecyclerView).apply {
                        this.adapter = adapter
                    }

                } catch (e: Exception) {
                    Log.e("Exception", e.stackTraceToString())
                }

            }

    }

    private fun clickedRecentlyAddedAlbulm(data: RecentAlbumsItem) {

        // The album detail destination receives the id as a string under "album_id".
        val bundle = Bundle().apply {
            this.putString(
                "album_id",
                data.albumId.toString()
            )
        }

        findNavController().navigate(
            R.id.action_recentlyAddedAlbulmSeeAllFragment_to_albumDetailFragment,
            bundle
        )

    }

    //Deserializes JSON into T using a reified type token
    inline fun <reified T> Gson.fromJson(json: String) =
        fromJson<T>(json, object : TypeToken<T>() {}.type)

}
