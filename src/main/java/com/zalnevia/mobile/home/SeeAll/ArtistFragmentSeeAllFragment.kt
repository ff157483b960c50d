/*
 * Shows a grid of artists, and the fragment arguments decide where the artists come from. With no
 * "type" key, the declared artist argument is JSON that Gson decodes into SpotlightArtistItem
 * objects for ArtistSpotlightAdapter. With a "type" key, its value is read as "source,position".
 * For a discover or browse source, the artist list at that position in the service's cached
 * discover or browse list is shown through ArtistAdapter. The service is read from a static field
 * on AuthenticationActivityKtx, so that field must be filled before this screen opens.
 */
package com.zalnevia.mobile.home.SeeAll

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.ArtistAdapter
import com.zalnevia.mobile.adapters.ArtistSpotlightAdapter
import com.zalnevia.mobile.authentication.AuthenticationActivityKtx
import com.zalnevia.mobile.responses.SpotlightArtistItem
import com.zalnevia.mobile.utils.ZalneviaService
import com.zalnevia.mobile.utils.Enums
import com.zalnevia.mobile.utils.GridSpacingItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.recyclerview.widget.RecyclerView

class ArtistFragmentSeeAllFragment : Fragment(R.layout.fragment_artist_spotlight_see_all) {
    val args: ArtistFragmentSeeAllFragmentArgs by navArgs()
    lateinit var  artistSpotlightAdapter : ArtistSpotlightAdapter
    var zalneviaService : ZalneviaService? = null
    var fromType : String = ""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        zalneviaService = AuthenticationActivityKtx.zalneviaService
        init()
    }

    private fun init(){
        // The comparison with true covers both missing arguments and a bundle without the key.
        if (this.arguments?.containsKey("type") != true){
            // opened with its declared argument: the artists as JSON
            setUpRecyclerViewArtistSpotLight()
            // The setup call must come first because it initializes the lateinit adapter. The
            // reified TypeToken helper keeps the List element type, so Gson builds
            // SpotlightArtistItem objects.
            artistSpotlightAdapter.differ.submitList(Gson().fromJson<List<SpotlightArtistItem>>(args.artist))
            return
        }
        // For example, "discover,3" splits into source "discover" and position "3". With fewer
        // than two parts, the destructuring throws an array index exception, and any parts after
        // the second are ignored.
        val type = this.arguments?.get("type").toString().split(",").toTypedArray()
        val (source, position) = type
        fromType = source
        // This outer check matches any source that contains either word, but the inner branches
        // need an exact match. A source that only contains one of the words shows nothing.
        if (source.contains(Enums.FromType.discover.toString()) || source.contains(Enums.FromType.browse.toString())){
            // A position that is not numeric throws NumberFormatException.
            val index = position.toInt()
            // The cached list, the entry's artist content and its publisher artists are all
            // force-unwrapped, so any null or an out-of-range index throws.
            if (source == Enums.FromType.discover.toString()){
                // spotlight objects
                val adapter = ArtistAdapter(requireContext(),zalneviaService?.discoverList?.discoverObj!![index].artist_content?.publisherArtistObj!!,fromType)
                val spotlightRecyclerView = requireView().findViewById<RecyclerView>(R.id.artistSpotlightSeeAllRecyclerView)
                spotlightRecyclerView.addItemDecoration(GridSpacingItemDecoration(2,2, includeEdge = false, 2, false))
                spotlightRecyclerView.adapter  = adapter
            }else if (source == Enums.FromType.browse.toString()){
                // spotlight objects
                val adapter = ArtistAdapter(requireContext(),zalneviaService?.browseList?.discoverObj!![index].artist_content?.publisherArtistObj!!,fromType)
                val spotlightRecyclerView = requireView().findViewById<RecyclerView>(R.id.artistSpotlightSeeAllRecyclerView)
                spotlightRecyclerView.addItemDecoration(GridSpacingItemDecoration(2,2, includeEdge = false, 2, false))
                spotlightRecyclerView.adapter  = adapter
            }
        }

    }


    // making the extension for converting the string into an array of type
    inline fun <reified T> Gson.fromJson(json: String) =
        fromJson<T>(json, object : TypeToken<T>() {}.type)

    private fun setUpRecyclerViewArtistSpotLight(){
        artistSpotlightAdapter = ArtistSpotlightAdapter {

        }
        val spotlightRecyclerView = requireView().findViewById<RecyclerView>(R.id.artistSpotlightSeeAllRecyclerView)
        spotlightRecyclerView.addItemDecoration(GridSpacingItemDecoration(2,2, includeEdge = false, 2, false))
        spotlightRecyclerView.adapter  = artistSpotlightAdapter
    }

}
