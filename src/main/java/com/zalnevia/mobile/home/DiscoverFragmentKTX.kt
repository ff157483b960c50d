/*
 * Shows the discover home screen and lets the user queue or share songs from it. onActivityCreated
 * picks up the activity's view model, the service held on AuthenticationActivityKtx and a
 * SessionManager, then init either loads the discover data over the network or renders what the
 * service already holds. discover() subscribes to the service, hops back to the UI thread and
 * rebuilds the parent list from zalneviaService.discoverList, and pull-to-refresh runs the same
 * path through onRefresh. Song taps open a bottom sheet that builds a SongInfo for the player
 * queue or shares a shortened Firebase Dynamic Link. discoverPage is a second, per-section
 * rendering path that feeds view-model data into the section adapters created by the
 * setUpRecyclerView methods.
 */
package com.zalnevia.mobile.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zalnevia.aftownplayer.AfPlayer
import com.zalnevia.aftownplayer.SongInfo
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.ArtistSpotlightAdapter
import com.zalnevia.mobile.adapters.CustomApiAdapter
import com.zalnevia.mobile.adapters.DiscoverParentAdapter
import com.zalnevia.mobile.adapters.FeaturedPlaylistAdapter
import com.zalnevia.mobile.adapters.FeaturedPodCastAdapter
import com.zalnevia.mobile.adapters.HallOfFameAdapter
import com.zalnevia.mobile.adapters.RecentlyAddedAlbumAdapter
import com.zalnevia.mobile.adapters.RecentlyAddedSongsAdapter
import com.zalnevia.mobile.adapters.ResentlyPlayedAdapter
import com.zalnevia.mobile.adapters.SlidersAdapter
import com.zalnevia.mobile.adapters.VintageAdapter
import com.zalnevia.mobile.adapters.YouMayAlsoLikeAdapter
import com.zalnevia.mobile.authentication.AuthenticationActivityKtx
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.responses.DataItem
import com.zalnevia.mobile.responses.DiscoverObj
import com.zalnevia.mobile.responses.FeaturedPlaylistsItem
import com.zalnevia.mobile.responses.FeaturedPodcastItem
import com.zalnevia.mobile.responses.HallOfFameItem
import com.zalnevia.mobile.responses.LatestMusicItem
import com.zalnevia.mobile.responses.RecentAlbumsItem
import com.zalnevia.mobile.responses.RecentlyPlayedItem
import com.zalnevia.mobile.responses.RecommendedItem
import com.zalnevia.mobile.responses.SliderItem
import com.zalnevia.mobile.responses.SpotlightArtistItem
import com.zalnevia.mobile.responses.VintageItem
import com.zalnevia.mobile.utils.ZalneviaService
import com.zalnevia.mobile.utils.Enums
import com.zalnevia.mobile.utils.GridSpacingItemDecoration
import com.zalnevia.mobile.utils.RecyclerViewClickListener
import com.zalnevia.mobile.utils.ResourceNew
import com.zalnevia.mobile.utils.SessionManager
import com.zalnevia.mobile.utils.showToast
import com.zalnevia.mobile.viewmodels.ZalneviaViewModel
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import io.reactivex.functions.Consumer

import java.util.ArrayList

import okhttp3.OkHttpClient

/**
 * Implements RecyclerViewClickListener so ResentlyPlayedAdapter can report taps through
 * onRecyclerViewItemClick, and OnRefreshListener so the swipe gesture reaches onRefresh.
 */
class DiscoverFragmentKTX: Fragment(R.layout.discover),RecyclerViewClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Taken from MainActivityKTX rather than created here, so it is the activity's instance and
     * its discoverData is what discoverPage observes.
     */
    lateinit var viewModel: ZalneviaViewModel
    /**
     * Section adapters are lateinit and only assigned by the setUpRecyclerView methods;
     * discoverPage throws UninitializedPropertyAccessException if it submits a list before the
     * matching setup has run.
     */
    lateinit var sliderAdapter: SlidersAdapter
    lateinit var recentlyPlayedAdapter: ResentlyPlayedAdapter
    lateinit var recentlyAddedAlbumAdapter: RecentlyAddedAlbumAdapter
    lateinit var customApiAdapter: CustomApiAdapter
    lateinit var recentlyAddedSongsAdapter: RecentlyAddedSongsAdapter
    lateinit var featuredPlaylistAdapter: FeaturedPlaylistAdapter
    lateinit var hallOfFameAdapter: HallOfFameAdapter
    lateinit var vintageAdapter: VintageAdapter
    lateinit var youMayAlsoLikeAdapter:YouMayAlsoLikeAdapter
    lateinit var featuredPodCastAdapter:FeaturedPodCastAdapter
    lateinit var artistSpotlightAdapter:ArtistSpotlightAdapter
    /**
     * One client per fragment instance, handed to the service on every discover() call, including
     * each pull-to-refresh.
     */
    private val client = OkHttpClient()
    lateinit var sessionManager: SessionManager
    /**
     * Copied from the static field on AuthenticationActivityKtx, so a recreated fragment sees the
     * same service object and the same discoverList, which is what lets init skip the network.
     */
    var zalneviaService : ZalneviaService? = null
    var discover: ArrayList<DiscoverObj>? = null
    /**
     * Holds the most recently shown bottom sheet; the sheet's button listeners dismiss through
     * this field, not through their own local dialog.
     */
    private var dialog : BottomSheetDialog? = null
    /**
     * The five sheet buttons are looked up again from the new sheet view each time
     * init_modal_bottomsheet runs.
     */
    private lateinit var addToLibrary : MaterialButton
    private lateinit var cancel: MaterialButton
    private lateinit var shareSong: MaterialButton
    private lateinit var addToQueue: MaterialButton
    private lateinit var playNext: MaterialButton

    /**
     * Runs once the view exists, so requireView() is valid here; the cast throws
     * ClassCastException if the fragment is hosted by any activity other than MainActivityKTX.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = (activity as MainActivityKTX).viewmodel
        zalneviaService = AuthenticationActivityKtx.zalneviaService
        // Must be set before the title line reads sessionManager.name and before init, because
        // discover() passes it to the service.
        this.sessionManager = SessionManager(requireContext())
        (activity as MainActivityKTX).supportActionBar?.setTitle("${activity?.resources?.getString(R.string.hello)}, ${sessionManager.name}")
        // Loading starts before the refresh listener is attached, so the first load always shows
        // the centre loader rather than the swipe spinner.
        init()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(android.R.color.holo_blue_bright,
            android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light)
    }

    /**
     * Chooses between a network load and rendering data the shared service already holds, for
     * example when returning to this tab after the list was fetched once.
     */
    private fun init() {
        // Load the discover list only when the service has none yet
        if (zalneviaService?.discoverList == null) {
            // discover and browse subscribe independently; their results can arrive in either
            // order and nothing here waits for both.
            discover()
            browse()
        } else {
            // Renders straight from the held list without contacting the server, so the screen
            // shows whatever was fetched last until the user pulls to refresh.
            setViews()
        }

    }

    /**
     * pull is true only from onRefresh, where the swipe spinner is already showing, so the centre
     * loader is hidden to avoid two indicators at once.
     */
    fun discover(pull: Boolean = false) {
        if (!pull)
            requireView().findViewById<SpinKitView>(R.id.loader_discover).visibility = View.VISIBLE
        else
            requireView().findViewById<SpinKitView>(R.id.loader_discover).visibility = View.GONE

        // The !! throws NullPointerException if no service was stored on
        // AuthenticationActivityKtx. The service reports "success" or a message string; any other
        // string is shown to the user as a toast.
        zalneviaService!!.discover(client, sessionManager)
            .doOnError(Consumer { throwable: Throwable ->
                println(throwable.message)
            })
            .subscribe(Consumer { s: String ->
                if (s == "success") {
                    // Callbacks may arrive off the main thread, so view work is posted to the UI
                    // thread; if the fragment has no activity by then, activity is null and the
                    // whole block is skipped.
                    activity?.runOnUiThread {
                        stopLoading()
                        // On "success" the service is expected to have filled discoverList, which
                        // setViews reads to rebuild the screen.
                        setViews()
                    }
                } else {
                    activity?.runOnUiThread {
                        stopLoading()
                        println(s)
                        // The returned string itself is the toast text, for example a server
                        // message.
                        context?.showToast(s)
                    }
                }
            }, Consumer { throwable: Throwable ->
                activity?.runOnUiThread {
                    stopLoading()
                    // The error path only toasts a generic message; doOnError above just prints
                    // the throwable before this handler runs.
                    context?.showToast(getString(R.string.somethingError))
                }
            })
    }

    // Ends the pull-to-refresh and hides the loader, whatever the discover load answered
    private fun stopLoading() {
        // Uses view? so it does nothing once the view has been destroyed, which matters because
        // the network result can come back after that.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
        view?.findViewById<SpinKitView>(R.id.loader_discover)?.visibility = View.GONE
    }

    /**
     * Unlike discover(), the ?. chain means nothing happens when the service is null. On "success"
     * the result is only printed; any other string is toasted.
     */
    fun browse() {
        zalneviaService?.browse()
            ?.doOnError(Consumer { throwable: Throwable ->
                println(throwable.message)
            })
            ?.subscribe(Consumer { s: String ->
                if (s == "success") {
                    activity?.runOnUiThread {
                        println(s)
                    }
                } else {
                    activity?.runOnUiThread {
                        println(s)
                        context?.showToast(s)
                    }
                }
            }, Consumer { throwable: Throwable ->
                activity?.runOnUiThread {
                    context?.showToast(getString(R.string.somethingError))
                }
            })
    }

    /**
     * Builds a new DiscoverParentAdapter from the held list on every call, so each refresh
     * replaces the whole parent list rather than diffing it.
     */
    private fun setViews() {
        try {
            // A null discoverList or discoverObj triggers the !! below, and requireContext()
            // throws if the fragment is detached; both land in the catch, which only logs, leaving
            // the screen as it was.
            val adapter = DiscoverParentAdapter(
                requireContext(),
                zalneviaService?.discoverList?.discoverObj!!,
                sessionManager,
                Enums.FromType.discover.toString()
            )
            // The vertical layout manager is set again on each call, along with the adapter.
            view?.findViewById<RecyclerView>(R.id.parentRecycler)?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            view?.findViewById<RecyclerView>(R.id.parentRecycler)?.adapter = adapter
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Log.e("Exception", e.stackTraceToString())
        }
    }

    /**
     * Observes with viewLifecycleOwner, so the observer is removed when the view is destroyed and
     * a recreated view registers a fresh one without duplicates.
     */
    private fun discoverPage(){
        viewModel.discoverData.observe(viewLifecycleOwner, Observer { response ->
                when(response){
                        is ResourceNew.Success -> {
                            // Each Success stops the swipe spinner, then every section is shown
                            // with its list or hidden when that list is empty.
                            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                            response.data?.let { data->
                                if (data.slider!!.isNotEmpty()){
                                    requireView().findViewById<LinearLayout>(R.id.layout_slider).visibility = View.VISIBLE
                                    // Submitting through the adapter's differ lets it compute item
                                    // changes against the previous list.
                                    sliderAdapter.differ.submitList(data.slider)
                                }else requireView().findViewById<LinearLayout>(R.id.layout_slider).visibility = View.GONE
                                // The test is inverted compared with the other sections: empty
                                // hides the block, and only otherwise are the list and the
                                // see-more listener set up.
                                if (data.recentlyPlayed!!.isEmpty())requireView().findViewById<LinearLayout>(R.id.layout_recentlyPlayed).visibility = View.GONE else{
                                    requireView().findViewById<LinearLayout>(R.id.layout_recentlyPlayed).visibility = View.VISIBLE
                                    recentlyPlayedAdapter.differ.submitList(data.recentlyPlayed)
                                    requireView().findViewById<AppCompatTextView>(R.id.recentlyPlayedsee_more).setOnClickListener {
                                        val bundle = Bundle()
                                        // The see-all screen receives the whole section list as
                                        // one Gson JSON string under the key "recentlyPlayed";
                                        // each section below does the same with its own key.
                                        bundle.putString("recentlyPlayed", Gson().toJson(data.recentlyPlayed))
                                        findNavController().navigate(R.id.action_discoverMenuItem_to_recentlyPlayedFragment, bundle)
                                    }
                                }
                                if (data.recentAlbums!!.isNotEmpty()){
                                    requireView().findViewById<LinearLayout>(R.id.layout_recentlyAddedAlbum).visibility = View.VISIBLE
                                    recentlyAddedAlbumAdapter.differ.submitList(data.recentAlbums)
                                    requireView().findViewById<AppCompatTextView>(R.id.recentlyAddedAlbumSeeAll).setOnClickListener {
                                        val bundle = Bundle()
                                        bundle.putString("recentAlbum", Gson().toJson(data.recentAlbums))
                                        findNavController().navigate(R.id.action_discoverMenuItem_to_recentlyAddedAlbulmSeeAllFragment, bundle)
                                    }
                                }else requireView().findViewById<LinearLayout>(R.id.layout_recentlyAddedAlbum).visibility = View.GONE
                                // customApi itself may be null, but the !! on its data still
                                // throws in that case; when present, its title labels the section.
                                if (data.customApi?.data!!.isNotEmpty()){
                                    requireView().findViewById<LinearLayout>(R.id.layout_customApi).visibility = View.VISIBLE
                                    requireView().findViewById<MaterialTextView>(R.id.text_customApi).setText(data.customApi!!.title)
                                    customApiAdapter.differ.submitList(data.customApi!!.data)
                                    requireView().findViewById<AppCompatTextView>(R.id.customApiSeeAll).setOnClickListener {
                                        val bundle = Bundle()
                                        // Reads data.customApi at click time, so the bundle
                                        // carries whatever that object holds when the tap happens.
                                        bundle.putString("custom", Gson().toJson(data.customApi!!.data))
                                        findNavController().navigate(R.id.action_discoverMenuItem_to_customAPISeeAllFragment,bundle)
                                    }
                                }else requireView().findViewById<LinearLayout>(R.id.layout_customApi).visibility = View.GONE
                                if (data.latestMusic!!.isNotEmpty()){
                                    requireView().findViewById<LinearLayout>(R.id.layout_recentlyAddedSongs).visibility = View.VISIBLE
                                    recentlyAddedSongsAdapter.differ.submitList(data.latestMusic)
                                    requireView().findViewById<AppCompatTextView>(R.id.recentlyAddedSongsSeeAll).setOnClickListener {
                                        val bundle = Bundle()
                                        bundle.putString("recentSongs", Gson().toJson(data.latestMusic))
                                        findNavController().navigate(R.id.action_discoverMenuItem_to_recentlyAddedSongsSeeAllFragment,bundle)
                                    }
                                }else requireView().findViewById<LinearLayout>(R.id.layout_recentlyAddedSongs).visibility = View.GONE
                                if (data.featuredPlaylists!!.isNotEmpty()){
                                    requireView().findViewById<LinearLayout>(R.id.layout_FeaturedPlaylist).visibility = View.VISIBLE
                                    featuredPlaylistAdapter.differ.submitList(data.featuredPlaylists)
                                    requireView().findViewById<AppCompatTextView>(R.id.featuredPlaylistSeeAll).setOnClickListener {
                                        val bundle = Bundle()
                                        bundle.putString("featuredPlaylists", Gson().toJson(data.featuredPlaylists))
                                        findNavController().navigate(R.id.action_discoverMenuItem_to_featuredPlaylistSeeAllFragment,bundle)
                                    }
                                }else requireView().findViewById<LinearLayout>(R.id.layout_FeaturedPlaylist).visibility = View.GONE
                                if (data.hallOfFame!!.isNotEmpty()){
                                    requireView().findViewById<LinearLayout>(R.id.layout_HallOfFame).visibility = View.VISIBLE
                                    hallOfFameAdapter.differ.submitList(data.hallOfFame)
                                    requireView().findViewById<AppCompatTextView>(R.id.hallOfFameSeeAll).setOnClickListener {
                                        val bundle = Bundle()
                                        bundle.putString("hallofFame", Gson().toJson(data.hallOfFame))
                                        findNavController().navigate(R.id.action_discoverMenuItem_to_hallofFameSeeAllFragment,bundle)
                                    }
                                }else requireView().findViewById<LinearLayout>(R.id.layout_HallOfFame).visibility = View.GONE
                                if (data.vintage!!.isNotEmpty()){
                                    requireView().findViewById<LinearLayout>(R.id.layout_VintageAlbum).visibility = View.VISIBLE
                                    vintageAdapter.differ.submitList(data.vintage)
                                    requireView().findViewById<AppCompatTextView>(R.id.vintageAlbumSeeAll).setOnClickListener {
                                        val bundle = Bundle()
                                        bundle.putString("vintage", Gson().toJson(data.vintage))
                                        findNavController().navigate(R.id.action_discoverMenuItem_to_vintageSeeAllFragment,bundle)
                                    }
                                }else requireView().findViewById<LinearLayout>(R.id.layout_VintageAlbum).visibility = View.GONE
                                if (data.recommended!!.isNotEmpty()){
                                    requireView().findViewById<LinearLayout>(R.id.layout_YouMayAlsoLike).visibility = View.VISIBLE
                                    youMayAlsoLikeAdapter.differ.submitList(data.recommended)
                                    requireView().findViewById<AppCompatTextView>(R.id.youMayAlsoLikeSeeAll).setOnClickListener {
                                        val bundle = Bundle()
                                        bundle.putString("like", Gson().toJson(data.recommended))
                                        findNavController().navigate(R.id.action_discoverMenuItem_to_youMayAlsoLikeSeeAllFragment,bundle)
                                    }
                                }else requireView().findViewById<LinearLayout>(R.id.layout_YouMayAlsoLike).visibility = View.GONE
                                if (data.featuredPodcast!!.isNotEmpty()){
                                    requireView().findViewById<LinearLayout>(R.id.layout_FeaturedPodCasts).visibility = View.VISIBLE
                                    featuredPodCastAdapter.differ.submitList(data.featuredPodcast)
                                    requireView().findViewById<AppCompatTextView>(R.id.featuredPodCastsSeeAll).setOnClickListener {
                                        val bundle = Bundle()
                                        bundle.putString("fpodcast", Gson().toJson(data.featuredPodcast))
                                        findNavController().navigate(R.id.action_discoverMenuItem_to_featuredPoscastSeeAllFragment,bundle)
                                    }
                                }else requireView().findViewById<LinearLayout>(R.id.layout_FeaturedPodCasts).visibility = View.GONE
                                if (data.spotlightArtist!!.isNotEmpty()){
                                    requireView().findViewById<LinearLayout>(R.id.layout_ArtistSpotlight).visibility = View.VISIBLE
                                    artistSpotlightAdapter.differ.submitList(data.spotlightArtist)
                                    requireView().findViewById<AppCompatTextView>(R.id.artistSpotlightSeeAll).setOnClickListener {
                                        val bundle = Bundle()
                                        bundle.putString("artist", Gson().toJson(data.spotlightArtist))
                                        findNavController().navigate(R.id.action_discoverMenuItem_to_artistFragmentSeeAllFragment,bundle)
                                    }
                                }else requireView().findViewById<LinearLayout>(R.id.layout_ArtistSpotlight).visibility = View.GONE
                            }
                        }
                    is ResourceNew.Error -> {
                        // On Error the spinner stops and the section layouts keep whatever they
                        // last showed.
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                        response.message?.let { message->}
                    }
                    is ResourceNew.Loading -> {
                        // Loading turns the swipe spinner on; it is turned off again only by a
                        // later Success or Error.
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
                    }
                }
        })
    }



    /**
     * Taps on slider items go through the lambda to clicked, which only acts on artist references.
     */
    private fun setUpRecyclerViewSlider(){
        sliderAdapter = SlidersAdapter{clicked(it)}
        requireView().findViewById<RecyclerView>(R.id.slider_recycler_view).apply {
            adapter = sliderAdapter

        }
    }

    private fun setUpRecyclerViewCustomApi(){
        customApiAdapter = CustomApiAdapter {clickedCustomAPi(it)}
        requireView().findViewById<RecyclerView>(R.id.customApiRecyclerView).apply {
            // Spacing decoration with the arguments shown; addItemDecoration adds another
            // decoration on every call, so this setup is meant to run once per view.
            addItemDecoration(GridSpacingItemDecoration(2, 2, false,0, false))
            adapter = customApiAdapter
        }
    }

    private fun setUpRecyclerViewRecntlyPlayed(){
        // Passes the fragment itself as the click listener instead of a lambda, so taps land in
        // onRecyclerViewItemClick.
        recentlyPlayedAdapter = ResentlyPlayedAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.recentlyPlayed_recycler_view).apply {
            adapter = recentlyPlayedAdapter
        }
    }

    private fun setUpRecyclerViewRecntlyAddedAlbum(){
        // This setup and the ones below follow the same pattern: create the section adapter with a
        // click lambda, then attach it to that section's RecyclerView.
        recentlyAddedAlbumAdapter = RecentlyAddedAlbumAdapter{clickedRecentlyAddedAlbulm(it)}
        requireView().findViewById<RecyclerView>(R.id.recentlyAddedAlbumRecyclerView).apply {
            adapter = recentlyAddedAlbumAdapter
        }
    }

    private fun setUpRecyclerViewRecntlyAddedSongs(){
        recentlyAddedSongsAdapter = RecentlyAddedSongsAdapter{clickedRecentlyAddedSongs(it)}
        requireView().findViewById<RecyclerView>(R.id.recentlyAddedSongsRecyclerView).apply {
            adapter = recentlyAddedSongsAdapter
        }
    }

    private fun setUpRecyclerViewFeaturedPlaylist(){
        featuredPlaylistAdapter = FeaturedPlaylistAdapter{clickedFeaturedPlayList(it)}
        requireView().findViewById<RecyclerView>(R.id.featuredPlaylistRecyclerView).apply {
            adapter = featuredPlaylistAdapter
        }
    }

    private fun setUpRecyclerViewHallOfFame(){
        hallOfFameAdapter = HallOfFameAdapter{clickedHallOfFame(it)}
        requireView().findViewById<RecyclerView>(R.id.hallOfFameRecyclerView).apply {
            adapter = hallOfFameAdapter
        }
    }

    private fun setUpRecyclerViewVintage(){
        vintageAdapter = VintageAdapter{clickedVintage(it)}
        requireView().findViewById<RecyclerView>(R.id.vintageAlbumRecyclerView).apply {
            adapter = vintageAdapter
        }
    }

    private fun setUpRecyclerViewYouMayAlsoLike(){
        youMayAlsoLikeAdapter = YouMayAlsoLikeAdapter{clickedYouMayAlsoLike(it)}
        requireView().findViewById<RecyclerView>(R.id.youMayAlsoLikeRecyclerView).apply {
            adapter = youMayAlsoLikeAdapter
        }
    }

    private fun setUpRecyclerViewFeaturedPodCast(){
        featuredPodCastAdapter = FeaturedPodCastAdapter{clickedFeaturedPodCast(it)}
        requireView().findViewById<RecyclerView>(R.id.featuredPodCastsRecyclerView).apply {
            adapter = featuredPodCastAdapter
        }
    }

    private fun setUpRecyclerViewArtistSpotLight(){
        artistSpotlightAdapter = ArtistSpotlightAdapter{clickedArtistSpotlight(it)}
        requireView().findViewById<RecyclerView>(R.id.artistSpotlightRecyclerView).apply {
            adapter = artistSpotlightAdapter
        }
    }

    /**
     * Only a reference of exactly "Artist" navigates; any other reference, or a null one, makes
     * the tap do nothing.
     */
    private fun clicked(data: SliderItem){
        if (data.reference.equals("Artist")){
            val bundle = Bundle()
            // referenceId is passed through as the artist id without conversion.
            bundle.putString("artist_id",data.referenceId)
            findNavController().navigate(R.id.action_discoverMenuItem_to_artistsDetailsFragment,bundle)
        }

    }

    /**
     * Every custom section tap opens the album detail screen, using referenceId as the album id.
     */
    private fun clickedCustomAPi(data:DataItem){
        val bundle = Bundle()
        bundle.putString("album_id",data.referenceId)
        findNavController().navigate(R.id.action_discoverMenuItem_to_albumDetailFragment,bundle)
    }

    private fun clickedRecentlyPlayed(data:RecentlyPlayedItem){

    }

    /**
     * albumId.toString() turns a null id into the text "null", which is then what the album screen
     * receives.
     */
    private fun clickedRecentlyAddedAlbulm(data:RecentAlbumsItem){
        val bundle = Bundle()
        bundle.putString("album_id",data.albumId.toString())
        findNavController().navigate(R.id.action_discoverMenuItem_to_albumDetailFragment,bundle)
    }

    private fun clickedRecentlyAddedSongs(data:LatestMusicItem){
        // The templates turn null fields into the text "null"; for example a song with no
        // publisher is shown and shared with "null" as its artist name.
        init_modal_bottomsheet("${data.audioId}","${data.title}","${data.publisher?.name}","${data.thumbnail}","${data.audioLocation}")
    }

    private fun clickedFeaturedPlayList(data:FeaturedPlaylistsItem){
        
    }

    /**
     * Same routing as recently added albums: album id as a string to the album detail screen.
     */
    private fun clickedHallOfFame(data:HallOfFameItem){
        val bundle = Bundle()
        bundle.putString("album_id",data.albumId.toString())
        findNavController().navigate(R.id.action_discoverMenuItem_to_albumDetailFragment,bundle)
    }

    /**
     * Vintage items also open the album detail screen with their album id.
     */
    private fun clickedVintage(data:VintageItem){
        val bundle = Bundle()
        bundle.putString("album_id",data.albumId.toString())
        findNavController().navigate(R.id.action_discoverMenuItem_to_albumDetailFragment,bundle)
    }

    private fun clickedYouMayAlsoLike(data:RecommendedItem){

    }

    private fun clickedFeaturedPodCast(data: FeaturedPodcastItem){

    }

    /**
     * Spotlight artists open the artist detail screen, with the numeric id converted to a string.
     */
    private fun clickedArtistSpotlight(data: SpotlightArtistItem){
        val bundle = Bundle()
        bundle.putString("artist_id",data.id.toString())
        findNavController().navigate(R.id.action_discoverMenuItem_to_artistsDetailsFragment,bundle)
    }

    /**
     * All values arrive as strings already built by the caller; they go into both the SongInfo and
     * the share link.
     */
    private fun init_modal_bottomsheet( audio_id:String,song_title: String,artist_name: String,image_url:String,song_url: String) {

        // Inflated with no parent because the dialog, not the fragment's layout, hosts the view.
        val sheetView = layoutInflater.inflate(R.layout.modal_call_sheet,null)
        val sheetDialog = BottomSheetDialog(requireContext())

        sheetDialog.setContentView(sheetView)

        // The sheet ignores outside taps and the back key, so it closes only through Cancel or the
        // queue actions.
        sheetDialog.setCanceledOnTouchOutside(false)
        sheetDialog.setCancelable(false)
        // Stored before the listeners are attached, because each listener dismisses through this
        // field.
        dialog = sheetDialog
        dialog!!.show();
        addToLibrary = sheetView.findViewById(R.id.addToLibrary)
        cancel = sheetView.findViewById(R.id.bntCancel)
        shareSong = sheetView.findViewById(R.id.btn_shareSong)
        addToQueue = sheetView.findViewById(R.id.btn_addToQueue)
        playNext = sheetView.findViewById(R.id.btn_playNext)

        // The SongInfo is built once per sheet and captured by both queue listeners, so both
        // actions queue the same object.
        val music = SongInfo();
        music.songId = audio_id
        music.artist = artist_name
        music.songCover = image_url
        music.songName = song_title
        music.songUrl = song_url


        addToQueue.setOnClickListener {
            // Adds the song to the player's queue with the one-argument call, then closes the
            // sheet.
            AfPlayer.with().addSongInfo(music);
            dialog!!.dismiss();

        }

        addToLibrary.setOnClickListener {
        }

        playNext.setOnClickListener {
            // Uses the overload that takes a position, passing 1.
            AfPlayer.with().addSongInfo(1,music);
            dialog!!.dismiss()

        }

        // Sharing leaves the sheet open, so the user still has to tap Cancel after the share
        // screen returns.
        shareSong.setOnClickListener {
            createDynamicLink_Advanced(audio_id,song_title,artist_name,image_url);
        }

        cancel.setOnClickListener {
            dialog!!.dismiss()
        }

    }

    /**
     * Shortening runs asynchronously on Firebase; the listener is tied to the activity, so it is
     * dropped if that activity stops before the task finishes.
     */
    private fun shortenLink(linkUri: Uri, song_title: String, artist_name: String) {
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLongLink(linkUri)
            .buildShortDynamicLink()
            .addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    // Short link created
                    val shortLink = task.result?.shortLink
                    // For artist "A" and title "T" the text reads "check out A's  T on" followed
                    // by the app name, with the short link on the next line.
                    var link = "check out "+artist_name+"'s  "+song_title +" on aftownmusic\n"+shortLink;
                    // A plain ACTION_SEND text intent, so the system decides which app receives
                    // the shared text.
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_TEXT, link)
                    shareIntent.type = "text/plain"
                    startActivity(shareIntent)
                } else {
                    // A failed shortening shows the generic error toast and nothing is shared.
                    context?.showToast(getString(R.string.somethingError))
                }
            }
    }

    /**
     * The long link is built locally by the Firebase builder block; only the shortening step goes
     * over the network.
     */
    fun createDynamicLink_Advanced(audio_id: String, song_title: String, artist_name: String, image_url: String) {

        val dynamicLink = Firebase.dynamicLinks.dynamicLink(
            DiscoverFragmentKTXCreateDynamicLinkAdvancedDynamicLinkClosure(audio_id, song_title, artist_name, image_url))

        // The unshortened URI is passed on together with title and artist, which are needed again
        // for the share text.
        val dynamicLinkUri = dynamicLink.uri
        shortenLink(dynamicLinkUri, song_title, artist_name)
    }

    /**
     * Called by ResentlyPlayedAdapter on a tap and opens the same sheet as a recently added song,
     * with null fields again rendered as "null".
     */
    override fun onRecyclerViewItemClick(recentlyPlayed: RecentlyPlayedItem) {
        init_modal_bottomsheet("${recentlyPlayed.audioId}","${recentlyPlayed.title}","${recentlyPlayed.publisher?.name}","${recentlyPlayed.thumbnail}","${recentlyPlayed.audioLocation}")
    }

    override fun onRefresh() {
        // The spinner is set before the load starts; whatever the result, stopLoading inside
        // discover() turns it off again.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        // Passing true keeps the centre loader hidden while the swipe spinner is the visible
        // indicator.
        discover(true)
    }

}
