/*
 * Shows the browse screen: on creation it takes the discover sections already held by the shared
 * service object and binds them to a vertical parent list, and a swipe-to-refresh asks that
 * service to reload before rebinding. Tapping a song row opens a bottom sheet whose buttons queue
 * the song in the player, enqueue a download together with an add-to-library request, or build a
 * shortened share link and pass it to the system share sheet. The lateinit adapters, session
 * manager and view model are set in onActivityCreated or the setUp methods and must be assigned
 * before any code that reads them. The refresh subscription is kept so it can be disposed with the
 * view.
 */
package com.zalnevia.mobile.home

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zalnevia.aftownplayer.AfPlayer
import com.zalnevia.aftownplayer.SongInfo
import com.zalnevia.mobile.R
import com.zalnevia.mobile.adapters.CustomApiAdapter
import com.zalnevia.mobile.adapters.DiscoverParentAdapter
import com.zalnevia.mobile.adapters.FeaturedPlaylistAdapter
import com.zalnevia.mobile.adapters.RecentlyAddedAlbumAdapter
import com.zalnevia.mobile.adapters.RecentlyAddedSongsAdapter
import com.zalnevia.mobile.authentication.AuthenticationActivityKtx
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.responses.DataItem
import com.zalnevia.mobile.responses.DiscoverObj
import com.zalnevia.mobile.responses.LatestMusicItem
import com.zalnevia.mobile.utils.ZalneviaService
import com.zalnevia.mobile.utils.DownloadManagerHelper
import com.zalnevia.mobile.utils.Enums
import com.zalnevia.mobile.utils.GridSpacingItemDecoration
import com.zalnevia.mobile.utils.ResourceNew
import com.zalnevia.mobile.utils.SessionManager
import com.zalnevia.mobile.utils.Status
import com.zalnevia.mobile.utils.showToast
import com.zalnevia.mobile.viewmodels.ZalneviaViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import io.reactivex.disposables.Disposable

/**
 * The layout is inflated through the Fragment constructor, and the fragment is its own refresh
 * listener, so onRefresh is where a swipe gesture enters.
 */
class BrowseFragment : Fragment(R.layout.browse), SwipeRefreshLayout.OnRefreshListener {

    /**
     * These adapters are lateinit and browsePage submits lists to them, so the matching setUp
     * method must run first or UninitializedPropertyAccessException is thrown.
     */
    lateinit var recentlyAddedAlbumAdapter: RecentlyAddedAlbumAdapter
    lateinit var zalneviaPlaylistAdapter: FeaturedPlaylistAdapter
    lateinit var djMixAdapter: RecentlyAddedSongsAdapter
    lateinit var trendingSongsAdapter: RecentlyAddedSongsAdapter
    lateinit var customApiAdapter: CustomApiAdapter
    lateinit var sessionManager: SessionManager
    lateinit var viewModel: ZalneviaViewModel
    /**
     * Nullable, so download falls back to an id of -1 through the elvis operator when no manager
     * is held.
     */
    private var downloadManager: DownloadManager? = null
    /**
     * The sheet buttons are reassigned every time a sheet is inflated, so they always point at the
     * latest sheet.
     */
    private lateinit var playNext: MaterialButton
    private lateinit var addToQueue: MaterialButton
    private lateinit var shareSong: MaterialButton
    private lateinit var cancel: MaterialButton
    private lateinit var addToLibrary: MaterialButton
    /**
     * Read from a static on AuthenticationActivityKtx; setView and browse reach its browseList and
     * browse() only through safe calls.
     */
    var zalneviaService: ZalneviaService?= null
    var discover:ArrayList<DiscoverObj>?=null
    /**
     * Only the latest sheet is held; every button handler dismisses through this reference.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * Kept so onDestroyView can dispose the pending reload and stop its callbacks reaching a
     * destroyed view.
     */
    private var refresh: Disposable? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast assumes the host is MainActivityKTX; any other host throws ClassCastException
        // here.
        viewModel = (activity as MainActivityKTX).viewmodel
        sessionManager = SessionManager(requireContext())
        zalneviaService = AuthenticationActivityKtx.zalneviaService
        downloadManager =
            requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The SwipeRefreshLayout is looked up by id on every use rather than stored in a field.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
     // The list is bound at once from data the service already holds, without a network call.
     init()

    }
    // cache-busting query parameter appended to download urls
    private val noCache: String
        get() = "?ts=" + System.currentTimeMillis()
    private fun init() {
        setView()
    }

    /**
     * Builds a new DiscoverParentAdapter on each call from the service's current discover list,
     * passing the browse FromType as a string.
     */
    private fun setView() {
        try {
            // The !! throws when the service, its browseList or discoverObj is null; the catch
            // below logs that and leaves the screen as it was.
            val parentAdapter = DiscoverParentAdapter(requireContext(),zalneviaService?.browseList?.discoverObj!!,sessionManager,Enums.FromType.browse.toString())
            // Setting the layout manager and adapter again replaces the previous adapter, which is
            // how a refresh shows the reloaded list.
            requireView().findViewById<RecyclerView>(R.id.parentRecycler).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.parentRecycler).adapter = parentAdapter
            parentAdapter.notifyDataSetChanged()
        } catch (e:Exception)
        {
            // Failures are only written to the log; nothing is shown to the user.
            Log.e("Exception: " , e.stackTraceToString())
        }

    }




    /**
     * Asks the service to reload and expects a String result: "success" rebinds through setView,
     * and any other string becomes the toast text. Every branch stops the spinner.
     */
    fun browse() {

     // When zalneviaService is null the chain is skipped, refresh stays null and nothing here
     // stops the spinner.
     refresh = zalneviaService?.browse()
         ?.doOnError{
             println(it.message.toString())
    }?.subscribe({ result ->
             if (result =="success") {
                 // View work is posted through runOnUiThread, and activity?. skips it entirely
                 // when the fragment is detached.
                 activity?.runOnUiThread {
                     requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                     // setView rereads whatever list the service now holds after the reload.
                     setView()
                     println(result)
                 }
             } else {
                 activity?.runOnUiThread {
                     requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                     println(result)
                     context?.showToast(result)
                 }
             }

         }) { throwable ->
             activity?.runOnUiThread {
                 requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                 // Thrown errors always show the generic error string, not the exception message.
                 context?.showToast(getString(R.string.somethingError))
             }
         }
}

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here keeps late results from calling requireView after the view is gone.
        refresh?.dispose()
    }




    /**
     * Observes browseData with viewLifecycleOwner, so it can only be called once the view exists.
     * Loading shows the spinner; Success and Error hide it.
     */
    private fun browsePage() {
        viewModel.browseData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResourceNew.Success -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false

                    // A Success carrying null data only stops the spinner and leaves the lists
                    // unchanged.
                    val data = response.data
                    if (data != null) {
                        zalneviaPlaylistAdapter.differ.submitList(data.zalneviaPlaylist)
                        // The listener captures this response's data; a later Success sets a new
                        // listener holding newer data.
                        requireView().findViewById<AppCompatTextView>(R.id.zalneviaPlayListSeeAll)
                            .setOnClickListener {
                                val bundle = Bundle()
                                // The playlist list travels as a JSON string under
                                // "featuredPlaylists", because a Bundle cannot hold the list
                                // objects directly.
                                bundle.putString(
                                    "featuredPlaylists",
                                    Gson().toJson(data.zalneviaPlaylist)
                                )
                                findNavController().navigate(
                                    (R.id.action_browseMenuItem_to_featuredPlaylistSeeAllFragment),
                                    bundle
                                )
                            }

                            // The !! throws when browseCustomApi or its data is null; a non-empty
                            // list shows the section with its title, an empty one hides it.
                            if (data.browseCustomApi?.data!!.isNotEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.layout_customApi).visibility = View.VISIBLE
                                requireView().findViewById<MaterialTextView>(R.id.text_BrowseCustomApi).text = data.browseCustomApi?.title
                                customApiAdapter.differ.submitList(data.browseCustomApi?.data)
                                requireView().findViewById<AppCompatTextView>(R.id.browseCustomApiSeeAll)
                                    .setOnClickListener {
                                        val bundle = Bundle()
                                        bundle.putString(
                                            "custom",
                                            Gson().toJson(data.browseCustomApi?.data)
                                        )
                    }

                            }
                            else{
                                requireView().findViewById<LinearLayout>(R.id.layout_customApi).visibility = View.GONE
                            }


                        recentlyAddedAlbumAdapter.differ.submitList(data.trendingAlbums)
                        djMixAdapter.differ.submitList(data.djMixes)
                        trendingSongsAdapter.differ.submitList(data.trendingSongs)
                        requireView().findViewById<AppCompatTextView>(R.id.trendingSongSeeAll)
                            .setOnClickListener {
                                val bundle = Bundle()
                                // Trending songs and DJ mixes use the same "recentSongs" key and
                                // the same navigation action, so one destination shows either
                                // list.
                                bundle.putString("recentSongs", Gson().toJson(data.trendingSongs))
                                findNavController().navigate(
                                    (R.id.action_browseMenuItem_to_recentlyAddedSongsSeeAllFragment),
                                    bundle
                                )
                            }
                        requireView().findViewById<AppCompatTextView>(R.id.djMixSeeAll)
                            .setOnClickListener {
                                val bundle = Bundle()
                                bundle.putString("recentSongs", Gson().toJson(data.djMixes))
                                findNavController().navigate(
                                    (R.id.action_browseMenuItem_to_recentlyAddedSongsSeeAllFragment),
                                    bundle
                                )
                            }

                        requireView().findViewById<AppCompatTextView>(R.id.trendingAlbumSeeAll)
                            .setOnClickListener {
                                val bundle = Bundle()
                                // Albums go under "recentAlbum" to a separate see-all destination.
                                bundle.putString("recentAlbum", Gson().toJson(data.trendingAlbums))
                                findNavController().navigate(
                                    (R.id.action_browseMenuItem_to_recentlyAddedAlbulmSeeAllFragment),
                                    bundle
                                )
                            }
                    }
                }
                is ResourceNew.Error -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        false
                }
                is ResourceNew.Loading -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                        true
                }
            }

        }
    }

    /**
     * Each setUp method creates its adapter and attaches it to its RecyclerView; these must run
     * before browsePage submits lists.
     */
    private fun setUpRecyclerViewRecntlyAddedAlbum() {
        recentlyAddedAlbumAdapter = RecentlyAddedAlbumAdapter(BrowseFragmentSetUpRecyclerViewRecntlyAddedAlbumClosure)
        requireView().findViewById<RecyclerView>(R.id.trendingAlbumRecyclerView).adapter =
            recentlyAddedAlbumAdapter
    }

    private fun setUpRecyclerViewZalneviaPlayList() {
        zalneviaPlaylistAdapter = FeaturedPlaylistAdapter(BrowseFragmentSetUpRecyclerViewZalneviaPlayListClosure)
        requireView().findViewById<RecyclerView>(R.id.zalneviaPlayListRecyclerView).adapter = zalneviaPlaylistAdapter
    }

    private fun setUpRecyclerViewTrendingSongs() {
        // Trending songs and DJ mixes share clickedRecentlyAddedSongs, so a row in either list
        // opens the same bottom sheet.
        trendingSongsAdapter = RecentlyAddedSongsAdapter(
            ::clickedRecentlyAddedSongs
        )
        requireView().findViewById<RecyclerView>(R.id.trendingSongsRecyclerView).adapter = trendingSongsAdapter
    }

    private fun setUpRecyclerViewDjMixSongs() {
        djMixAdapter = RecentlyAddedSongsAdapter(
            ::clickedRecentlyAddedSongs
        )

        requireView().findViewById<RecyclerView>(R.id.djmixRecyclerView).adapter = djMixAdapter
    }

    private fun setUpRecyclerViewCustomApi() {
        customApiAdapter = CustomApiAdapter(
            ::clickedCustomAPi
        )

        // addItemDecoration appends rather than replaces, so every call adds another spacing
        // decoration to this RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.browseCustomApiRecyclerView).addItemDecoration(
            GridSpacingItemDecoration(
                2,
                2,
                false,
                0,
                false
            )
        )
        requireView().findViewById<RecyclerView>(R.id.browseCustomApiRecyclerView).adapter = customApiAdapter
    }


    private fun clickedCustomAPi(data: DataItem) {
    }

    /**
     * toString turns null fields into the text "null"; a missing publisher gives the artist
     * "null". id goes to the library request, audioId to the player and share link.
     */
    private fun clickedRecentlyAddedSongs(data: LatestMusicItem) {
        init_modal_bottomsheet(
            data.id.toString(),
            data.audioId.toString(),
            data.title.toString(),
            data.publisher?.name.toString(),
            data.thumbnail.toString(),
            data.audioLocation.toString()
        )
    }


    /**
     * Inflates a new sheet on every call. It cannot be closed by an outside tap or the back key,
     * so only one of its five buttons dismisses it.
     */
    private fun init_modal_bottomsheet(
        song_id: String,
        audio_id: String,
        song_title: String,
        artist_name: String,
        image_url: String,
        song_url: String,
    ) {
        val view = layoutInflater.inflate(R.layout.modal_call_sheet, null)
        dialog = BottomSheetDialog(requireContext())

        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.show()

        addToLibrary = view.findViewById(R.id.addToLibrary)
        cancel = view.findViewById(R.id.bntCancel)
        shareSong = view.findViewById(R.id.btn_shareSong)
        addToQueue = view.findViewById(R.id.btn_addToQueue)
        playNext = view.findViewById(R.id.btn_playNext)
        // One SongInfo is built per sheet and captured by both the queue and play-next handlers.
        val info = SongInfo()
        // The player gets audio_id as the song id, while song_id is used only for the library
        // request.
        info.songId = audio_id
        info.artist = artist_name
        info.songCover = image_url
        info.songName = song_title
        info.songUrl = song_url

        addToQueue.setOnClickListener {
            AfPlayer.with().addSongInfo(info)
            dialog?.dismiss()
        }

        addToLibrary.setOnClickListener {
            download(song_title, artist_name, song_url + noCache)
            // The library request is sent even when the download could not be enqueued.
            postLibrary(song_id)
            dialog?.dismiss()
        }

        playNext.setOnClickListener {
            // Same SongInfo as addToQueue, but passed with the index argument 1.
            AfPlayer.with().addSongInfo(1, info)
            dialog?.dismiss()
        }

        shareSong.setOnClickListener {
            // The sheet is dismissed at once while link building and shortening go on
            // asynchronously.
            createDynamicLink_Advanced(audio_id, song_title, artist_name, image_url)
            dialog?.dismiss()
        }

        cancel.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Asks Firebase Dynamic Links for a short form of the long link. The listener is tied to the
     * activity, so it is dropped if the activity stops first. On success the message is sent as
     * plain text through ACTION_SEND.
     */
    private fun shortenLink(linkUri: Uri, song_title: String, artist_name: String) {
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(linkUri).buildShortDynamicLink()
            .addOnCompleteListener(requireActivity()) { task ->
            if (task.isSuccessful) {
                // shortLink may be null, and the string template would then show "null" in the
                // message.
                val shortLink = task.result?.shortLink
                val message =
                    "check out $artist_name's  $song_title on aftownmusic" + "\n" + "${shortLink}"
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, message)
                    type = "text/plain"
                }

                startActivity(sendIntent)
            } else {
                context?.showToast(getString(R.string.somethingError))
            }
        }
    }

    fun createDynamicLink_Advanced(
        audio_id: String,
        song_title: String,
        artist_name: String,
        image_url: String,
    ) {
        // The builder closure sets the link parameters, and .uri gives the long, unshortened link
        // that is then passed to shortenLink.
        val dynamicLinkUri = Firebase.dynamicLinks.dynamicLink(
            BrowseFragmentCreateDynamicLinkAdvancedDynamicLinkClosure(audio_id, song_title, artist_name, image_url)
        ).uri
        shortenLink(dynamicLinkUri, song_title, artist_name)
    }





    /**
     * Enqueues a system download whose title is prefixed with the app name, then records the
     * returned id through DownloadManagerHelper.
     */
    private fun download(title: String, description: String?, uri: String) {
        // initiate download
        val request = DownloadManager.Request(Uri.parse(uri))
        val name = getString(R.string.app_name)
        // For an app name "Player" and title "Song" the notification title reads "Player: Song".
        request.setTitle("$name: $title")
        if (description != null) {
            request.setDescription(description)
        }
        // download via mobile data or WIFI
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        // The file is kept out of the system Downloads UI.
        request.setVisibleInDownloadsUi(false)
        // -1 stands for no manager, which the check below treats as a failed enqueue.
        val downloadId = downloadManager?.enqueue(request) ?: -1L

        // error enqueuing download
        if (downloadId == -1L) return

        // Only ids from a successful enqueue are saved.
        DownloadManagerHelper.saveDownload(requireContext(), downloadId)

    }

    override fun onRefresh() {
        browse()
    }

    /**
     * Sends the song id as type "song" with the user token. Each call observes a new LiveData tied
     * to viewLifecycleOwner.
     */
    private fun postLibrary(song_id: String) {
        viewModel.addToLibrary(
            sessionManager.userToken,
            "song",
            song_id
        ).observe(viewLifecycleOwner, androidx.lifecycle.Observer {

            when (it?.status) {
                Status.SUCCESS -> {
                    // Stops the page spinner on success, even though this request never started
                    // it.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(
                        false
                    )
                    val libraryResponse = it.data
                    if (libraryResponse != null) {
                        // A toast appears only when the body status is 200; other statuses, errors
                        // and loading are ignored without feedback.
                        if (libraryResponse.body()?.status == 200) {
                            Toast.makeText(
                                requireContext(),
                                libraryResponse.body()!!.message,
                                Toast.LENGTH_LONG
                            ).show()

                        }


                    }

                }
                else -> {}

            }

        })

    }

}
