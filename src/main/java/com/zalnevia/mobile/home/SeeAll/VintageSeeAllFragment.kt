/*
 * Lists vintage albums from a JSON string navigation argument and opens an album's detail screen
 * when one is tapped. Setup attaches the adapter before Gson parses the VintageItem list and
 * submits it through the differ. A click puts the item's album id into a Bundle and navigates to
 * the album detail destination.
 */
package com.zalnevia.mobile.home.SeeAll

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.VintageAdapter
import com.zalnevia.mobile.responses.VintageItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class VintageSeeAllFragment : Fragment(R.layout.fragment_vintage_see_all) {
    lateinit var vintageAdapter: VintageAdapter
    val args : VintageSeeAllFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This initialises the lateinit adapter, so it must precede the submitList call.
        setUpRecyclerViewVintage()

        val gson = Gson()
        val list: List<VintageItem> = gson.fromJson(args.vintage, object : TypeToken<List<VintageItem>>() {}.type)

        vintageAdapter.differ.submitList(list)
    }

    private fun setUpRecyclerViewVintage(){
        vintageAdapter = VintageAdapter({
            clickedVintage(it)
        })
        requireView().findViewById<RecyclerView>(R.id.vintageAlbumSeeAllRecyclerView).adapter=vintageAdapter
    }
    inline fun <reified T> Gson.fromJson(json: String): T {
        val type = object : TypeToken<T>() {}.type
        return fromJson(json, type)
    }
    private fun clickedVintage(data: VintageItem)
    {
        val bundle = Bundle().apply {
            // The id is stored under the key album_id as a String, whatever type albumId has.
            putString("album_id",data.albumId.toString())
        }
        // Navigating by action ID resolves against the current destination.
        findNavController().navigate(R.id.action_vintageSeeAllFragment_to_albumDetailFragment,bundle)
    }
}
