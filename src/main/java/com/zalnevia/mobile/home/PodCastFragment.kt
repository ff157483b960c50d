/*
 * Shows three podcast lists (recommended shows, new episodes and trending episodes) that are
 * fetched through the host activity's shared view model using the session's user token. Each fetch
 * is observed against the view lifecycle, and its status drives the single swipe-refresh spinner.
 * On a successful response whose body reports status 200, the list goes to the matching adapter's
 * differ. The observers use the lateinit adapters, so those adapters must be assigned before any
 * success result is delivered. Tapping a trending item opens a bottom sheet with its title and
 * description rendered from HTML, and pulling to refresh runs all three fetches again.
 */
package com.zalnevia.mobile.home

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.NewEpisodesAdpter
import com.zalnevia.mobile.adapters.RecommendedPodcastAdapter
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.responses.EDataItem
import com.zalnevia.mobile.utils.SessionManager
import com.zalnevia.mobile.utils.Status
import com.zalnevia.mobile.viewmodels.ZalneviaViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

class PodCastFragment : Fragment(R.layout.fragment_podcast), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Taken from the host activity in onActivityCreated, so the fragment can only be hosted by
     * MainActivityKTX; any other host makes the cast throw.
     */
    lateinit var viewModel: ZalneviaViewModel
    /**
     * The new-episodes and trending lists both use the NewEpisodesAdpter class, but only the
     * trending instance is given a click handler that does anything.
     */
    lateinit var newEpisodesAdpter: NewEpisodesAdpter
    lateinit var trendingEpisodesAdapter: NewEpisodesAdpter
    /**
     * Replaced with a fresh dialog each time a trending item is tapped; the cancel button
     * dismisses whichever dialog is currently stored here.
     */
    private var dialog: BottomSheetDialog? = null

    /**
     * These three views are looked up again inside every newly inflated modal, so they always
     * point at the most recently opened bottom sheet.
     */
    private lateinit var mdescription: TextView
    private lateinit var mtittle: TextView
    private lateinit var cancel: MaterialButton

    lateinit var sessionManager: SessionManager

    lateinit var recommendedPodcastAdapter: RecommendedPodcastAdapter

    /**
     * The three fetches are started before their adapters are created, and the refresh listener is
     * attached last. All of these steps need the fragment's view, because requireView throws if
     * there is none.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = (activity as MainActivityKTX).viewmodel
        sessionManager = SessionManager(requireContext())
        getRecommende()
        getNewEpisodes()
        getTrendingPodcast();
        setUpRecyclerViewRecommendedPodcast()
        setUpRecyclerViewNewEpisodePodcast()
        setUpRecyclerViewTrendingPodcasts()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(this)
        // The spinner cycles through these four colours while any fetch reports LOADING.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
    }

    /**
     * Each call adds an observer to what the view model returns for the token. Because the
     * observer is bound to viewLifecycleOwner, it is removed when the view is destroyed.
     */
    private fun getRecommende() {
        viewModel.postRecommendedPodcast(sessionManager.getUserToken())
            .observe(viewLifecycleOwner) { response ->
                response?.let { resource ->
                    when (resource.status) {
                        // All three fetches share one spinner, so whichever result arrives last
                        // sets its state. For example, if recommended succeeds while trending is
                        // still loading, the spinner hides even though trending has not finished.
                        Status.SUCCESS -> {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                                false
                            resource.data?.let { result ->
                                val data = result.body()
                                // A null body or any status other than 200 leaves the adapter's
                                // current list untouched, even though the spinner has already been
                                // stopped.
                                if (data != null) {
                                    if (data.status == 200) {
                                        recommendedPodcastAdapter.differ.submitList(data.recommendedPodcasts)
                                        // The see-all click listener is only set after a
                                        // successful 200 response, and a later success replaces
                                        // it.
                                        requireView().findViewById<AppCompatTextView>(R.id.recommendedShowsSeeAll)
                                            .setOnClickListener {
                                                // The click re-reads result.body() and serializes
                                                // its recommended list to JSON under the "shows" key
                                                // for the destination fragment.
                                                val gson = Gson()
                                                val bundle = Bundle()
                                                bundle.putString(
                                                    "shows",
                                                    gson.toJson(result.body()!!.recommendedPodcasts)
                                                )
                                                // Navigation uses a fixed action id, so it only
                                                // works while this fragment is the current
                                                // destination of that action.
                                                findNavController().navigate(
                                                    R.id.action_podcastsMenuItem_to_recommendedShowsSeeAllFragment,
                                                    bundle
                                                )
                                            }
                                    }
                                }
                            }
                        }
                        Status.ERROR -> {

                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                                false
                        }
                        Status.LOADING -> {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                                true
                        }
                        else -> {}
                    }
                }
            }
    }

    private fun getNewEpisodes() {
        viewModel.postNewEpisodesPodcast(sessionManager.getUserToken())
            .observe(viewLifecycleOwner) { response ->
                response?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                                false
                            resource.data?.let {
                                val data = it.body()
                                if (data != null) {
                                    if (data.status == 200) {
                                        // When the response has no newEpisodes, the chained safe
                                        // call passes null to submitList.
                                        newEpisodesAdpter.differ.submitList(data.newEpisodes?.data)
                                    }
                                }
                            }
                        }
                        Status.ERROR -> {

                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                                false
                        }
                        Status.LOADING -> {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                                true
                        }
                        else -> {}
                    }
                }
            }
    }

    private fun getTrendingPodcast() {
        viewModel.postTrendingPodcast(sessionManager.getUserToken())
            .observe(viewLifecycleOwner) { response ->
                response?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                                false
                            resource.data?.let {
                                val data = it.body()
                                if (data != null) {
                                    if (data.status == 200) {
                                        // When the response has no trendingEpisodes, the chained
                                        // safe call passes null to submitList.
                                        trendingEpisodesAdapter.differ.submitList(data.trendingEpisodes?.data)
                                    }
                                }
                            }
                        }
                        Status.ERROR -> {

                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                                false
                        }
                        Status.LOADING -> {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                                true
                        }
                        else -> {}
                    }

                }
            }
    }

    private fun setUpRecyclerViewRecommendedPodcast() {
        // The click lambda ignores its argument, so tapping a recommended show does nothing here.
        recommendedPodcastAdapter = RecommendedPodcastAdapter { _ ->}
        requireView().findViewById<RecyclerView>(R.id.recommendedShowsRecyclerView).adapter = recommendedPodcastAdapter
    }

    private fun setUpRecyclerViewNewEpisodePodcast() {
        newEpisodesAdpter = NewEpisodesAdpter{_ ->}
        requireView().findViewById<RecyclerView>(R.id.newEpisodesRecyclerView).adapter = newEpisodesAdpter
    }

    private fun setUpRecyclerViewTrendingPodcasts() {
        // A tap on a trending item passes that item to podcastClicked, which opens the bottom
        // sheet.
        trendingEpisodesAdapter = NewEpisodesAdpter{podcastClicked(it)}
        requireView().findViewById<RecyclerView>(R.id.trendingEpisodesRecyclerView).adapter = trendingEpisodesAdapter
    }

    private fun init_modal_bottomsheet(title: String, description: String) {
        // The view is inflated with a null parent because the dialog supplies its own container
        // once setContentView is called.
        val view = layoutInflater.inflate(R.layout.podcast_modal, null)
        dialog = BottomSheetDialog(requireContext())
        dialog!!.setContentView(view)

        dialog!!.setCanceledOnTouchOutside(false) // Prevent dismissing when touched outside
        // Together with the line above, this blocks both outside taps and the back button, so the
        // cancel button is the only way to close the sheet.
        dialog!!.setCancelable(false)
        dialog!!.show()

        mdescription = view.findViewById<TextView>(R.id.modal_description)
        mtittle = view.findViewById<TextView>(R.id.modal_tittle)
        cancel = view.findViewById<MaterialButton>(R.id.modal_cancel)
        // Description and title are treated as HTML, so tags in the data are rendered as
        // formatting rather than shown as text.
        mdescription.text = Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
        mtittle.text = Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT)

        // Reads the dialog field when the button is clicked, not when the listener is set.
        cancel.setOnClickListener { v: View? -> dialog!!.dismiss() }
    }

    /**
     * Called by the swipe-refresh layout. Each run starts all three fetches again and adds another
     * observer for each of them.
     */
    override fun onRefresh() {
        getRecommende()
        getNewEpisodes()
        getTrendingPodcast()
    }

    private fun podcastClicked(data: EDataItem) {
        // toString turns the item's fields into the strings the modal expects; if a field is null,
        // the modal shows the text "null".
        init_modal_bottomsheet(data.title.toString(), data.description.toString())
    }
}
