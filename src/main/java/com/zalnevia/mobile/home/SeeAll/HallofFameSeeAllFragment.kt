/*
 * Lists Hall of Fame albums that arrive as a JSON string in the navigation arguments and lets the
 * user open one of them. The RecyclerView is set up with an adapter whose click callback leads to
 * clickedHallOfFame. After that, Gson parses the argument and the adapter's differ receives the
 * items. A click navigates to the album detail screen with the album id in a Bundle.
 */
package com.zalnevia.mobile.home.SeeAll

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.HallOfFameAdapter
import com.zalnevia.mobile.responses.HallOfFameItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HallofFameSeeAllFragment : Fragment(R.layout.fragment_hall_of_fame_see_all) {
    lateinit var hallOfFameAdapter: HallOfFameAdapter
    val args: HallofFameSeeAllFragmentArgs by navArgs()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // This creates hallOfFameAdapter, which the let block below reads, so it must run first.
        setUpRecyclerViewHallOfFame()
        hallOfFameAdapter.let {
            val gson = Gson()
            val hallofFameItems: List<HallOfFameItem> = gson.fromJson(args.hallofFame)
            it.differ.submitList(hallofFameItems)

        }
    }

    private fun setUpRecyclerViewHallOfFame() {
        // Each tapped item is passed to clickedHallOfFame.
        hallOfFameAdapter = HallOfFameAdapter() { hallOfFameItem ->
            clickedHallOfFame(hallOfFameItem)
        }
        requireView().findViewById<RecyclerView>(R.id.hallOfFameSeeAllRecyclerView).also {
            it.adapter = hallOfFameAdapter
        }

    }

    // Parses JSON into the reified generic type, keeping its type arguments.
    inline fun <reified T> Gson.fromJson(json: String): T =
        fromJson<T>(json, object : TypeToken<T>() {}.type)

    private fun clickedHallOfFame(data: HallOfFameItem) {
        var bundle = Bundle();
        // The id is stored as a String under "album_id", so the detail destination must read it
        // with that key and type.
        bundle.putString("album_id", data.albumId.toString())
        findNavController().navigate(R.id.action_hallofFameSeeAllFragment_to_albumDetailFragment,bundle)
    }
}
