/*
 * Shows the signed-in user's library as two lists, albums and songs, both filled from one
 * view-model request. onActivityCreated gets the view model from the hosting MainActivityKTX and
 * creates a SessionManager for the token. It then builds both adapters before starting the
 * request, because the observer submits into them. The lists change only when the request succeeds
 * and the body reports status 200; any other result leaves them as they are.
 */
package com.zalnevia.mobile

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.mobile.adapters.LibrarySongsAdapter
import com.zalnevia.mobile.adapters.RecentlyAddedAlbumAdapter
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.utils.SessionManager
import com.zalnevia.mobile.utils.Status
import com.zalnevia.mobile.viewmodels.ZalneviaViewModel

class LibraryFragment : Fragment(R.layout.fragment_library) {
    lateinit var recentlyAddedAlbumAdapter: RecentlyAddedAlbumAdapter
    lateinit var mysongsAdapter: LibrarySongsAdapter
    lateinit var viewModel: ZalneviaViewModel
    lateinit var sessionManager: SessionManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = (activity as MainActivityKTX).viewmodel
        sessionManager = SessionManager(requireContext())
        setUpRecyclerViewMyAlbum()
        setUpRecyclerViewMySongs()
        getLibraryData()
    }
    private fun setUpRecyclerViewMyAlbum() {
        // The click callback is empty, so tapping an album has no effect on this screen.
        recentlyAddedAlbumAdapter = RecentlyAddedAlbumAdapter {

        }
        view?.findViewById<RecyclerView>(R.id.myAlbumsRecyclerView)!!.apply {
            adapter = recentlyAddedAlbumAdapter
        }
    }
    private fun setUpRecyclerViewMySongs() {
        // Same as the album list: tapping a song does nothing here.
        mysongsAdapter = LibrarySongsAdapter {

        }
        view?.findViewById<RecyclerView>(R.id.mySongsRecyclerView)!!.apply {
            adapter = mysongsAdapter
        }
    }

    // Get library data
    private fun getLibraryData() {
        // The user token comes from the session, and observing with viewLifecycleOwner stops
        // delivery once the view is gone.
        viewModel.getLibrary(sessionManager.userToken).observe(viewLifecycleOwner, { resource ->
            if (resource != null) {
                when (resource.status) {
                    Status.SUCCESS -> {
                        val response = resource.data?.body()
                        if(response != null) {
                            if (response.status == 200) {
                                // Both lists are filled from the same response, so albums and
                                // songs always reflect one request.
                                recentlyAddedAlbumAdapter.differ.submitList(
                                    response.data?.albums
                                )
                                mysongsAdapter.differ.submitList(
                                    response.data?.songs
                                )
                                Log.e("Library: ", response.data.toString())

                            }
                        }
                    }
                    else -> {}
                }
            }
        })
    }
}
