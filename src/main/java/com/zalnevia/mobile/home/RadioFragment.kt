/*
 * Fetches radio stations through the hosting activity's shared view model and observes the
 * returned resource as it moves through loading, success and error states, showing or hiding a
 * loader view to match. On a success whose body status is 200, the stations are grouped into
 * RegionModel buckets by region name and handed to a new MainAdapter. onActivityCreated sets
 * viewModel and sessionManager before it calls getRadioStation, because the request needs the user
 * token from the session.
 */
package com.zalnevia.mobile.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.MainAdapter
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.models.RegionModel
import com.zalnevia.mobile.utils.SessionManager
import com.zalnevia.mobile.utils.Status
import com.zalnevia.mobile.viewmodels.ZalneviaViewModel

class RadioFragment : Fragment(R.layout.fragment_radio) {
    lateinit var viewModel: ZalneviaViewModel
    private var ascending = true
    lateinit var sessionManager: SessionManager
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivityKTX.
        viewModel = (activity as MainActivityKTX).viewmodel
        sessionManager = SessionManager(requireContext())
        getRadioStation()
    }



    private fun getRadioStation() {
        viewModel.getStations("YOUR_APP_KEY", sessionManager.userToken)
            .observe(viewLifecycleOwner) { response ->
                response?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            requireView().findViewById<View>(R.id.loader_radio).visibility = View.GONE
                            // If the resource has no data, the block exits early: the loader stays
                            // hidden and the list is left as it was.
                            val data = resource.data ?: return@let
                            if (data.body()?.status == 200) {
                                // group the stations by their region
                                val regions = arrayListOf<RegionModel>()
                                // Stations keep their arrival order inside each region. For
                                // regions A, B, A this gives two buckets, A with two stations and
                                // B with one. The radio list is force-unwrapped, so a null list
                                // throws.
                                data.body()!!.radio!!.forEach {
                                    if (regions.stream().anyMatch { reg -> reg.name == it.region }) {
                                        regions.stream().filter { reg -> reg.name == it.region }.findFirst().get().data.add(it)
                                    } else {
                                        regions.add(RegionModel(arrayListOf(it), it.region))
                                    }
                                }
                                // Every success emission builds a new adapter that replaces the
                                // previous one.
                                requireView().findViewById<RecyclerView>(R.id.recycler_radio_main).adapter  = MainAdapter(regions)
                            }

                        }
                        // On error the loader is hidden and nothing else is shown.
                        Status.ERROR -> {
                            requireView().findViewById<View>(R.id.loader_radio).visibility = View.GONE

                        }
                        Status.LOADING -> {
                            requireView().findViewById<View>(R.id.loader_radio).visibility = View.VISIBLE
                        }
                    }
                }
            }
    }
    private fun setUpRecyclerViewRadio() {
        requireView().findViewById<RecyclerView>(R.id.recycler_radio_main).apply {
        }
    }


}
