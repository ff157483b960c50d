/*
 * Hosts the app's main screen: it wires the toolbar and bottom navigation to one NavController,
 * keeps a mini player bar in step with AfPlayer, and offers helpers that fragments or other code
 * can call to hide bars or show a dialog. Setup happens once in onCreate. A lifecycle-bound
 * observer on AfPlayer's playback state drives the mini player's visibility, play/pause icon and
 * song details through initDetailUI. A progress listener reports a play count through the view
 * model, and onResume refreshes the details whenever playback is already running.
 */
package com.zalnevia.mobile.main

import android.os.Bundle
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.zalnevia.aftownplayer.AfPlayer
import com.zalnevia.aftownplayer.OnPlayProgressListener
import com.zalnevia.aftownplayer.SongInfo
import com.zalnevia.aftownplayer.utils.formatTime
import com.zalnevia.mobile.R
import com.zalnevia.mobile.authentication.AuthenticationActivityKtx
import com.zalnevia.mobile.net.repository.ZalneviaRepository
import com.zalnevia.mobile.utils.ZalneviaService
import com.zalnevia.mobile.utils.Extentions
import com.zalnevia.mobile.utils.SessionManager
import com.zalnevia.mobile.viewmodels.ZalneviaViewModel
import com.zalnevia.mobile.viewmodels.ZalneviaViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import okhttp3.OkHttpClient

class MainActivityKTX : AppCompatActivity() {
    private val client = OkHttpClient()
    lateinit var viewmodel : ZalneviaViewModel
    lateinit var sessionManager: SessionManager
    lateinit var myToolbar: Toolbar
    /**
     * Nullable because it is copied from a static on AuthenticationActivityKtx, which may not have
     * been set.
     */
    var zalneviaService: ZalneviaService? = null
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        zalneviaService = AuthenticationActivityKtx.zalneviaService
        val viewmodelProviderFactory =  ZalneviaViewModelProvider(ZalneviaRepository())
        // The factory supplies the repository; ViewModelProvider scopes the view model to this
        // activity, so it survives configuration changes.
        viewmodel = ViewModelProvider(this, viewmodelProviderFactory).get(ZalneviaViewModel::class.java)
        sessionManager = SessionManager(this)
        myToolbar = findViewById(R.id.appBar)
        setSupportActionBar(myToolbar)
        // Destinations listed here count as top level, so the toolbar shows no Up arrow on them; a
        // null openable layout means there is no drawer, and the fallback returning false leaves
        // an unhandled Up unconsumed.
        val appBarConfiguration= AppBarConfiguration.Builder(
            R.id.discoverMenuItem,
            R.id.browseMenuItem,
            R.id.radioMenuItem,
            R.id.moreFragment,
            R.id.podcastsMenuItem,
            R.id.libraryMenuItem,
            R.id.action_settings,
            R.id.fullPlayerFragment)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        navController = findNavController(R.id.main_nav_host_fragment)
        NavigationUI.setupWithNavController(myToolbar, navController, appBarConfiguration)

        val navView  =  findViewById<BottomNavigationView>(R.id.bottom_navigation)
        navView.setupWithNavController(navController)

        // The observer is tied to this activity's lifecycle; stage strings not listed below leave
        // the UI unchanged.
        AfPlayer.with().playbackState().observe(this) { playbackStage ->
            when (playbackStage.stage) {
                "BUFFERING" -> {
                    // The title shows a placeholder until a PLAYING or SWITCH stage supplies real
                    // song details.
                    findViewById<TextView>(R.id.songtitle).text = "buffering..."
                    findViewById<View>(R.id.iclude_mini_player).visibility = View.VISIBLE
                }
                "PLAYING" -> {
                    findViewById<View>(R.id.iclude_mini_player).visibility =
                        View.VISIBLE
                    var playpausebutton: ImageView? = findViewById(R.id.playPause)
                    playpausebutton?.setImageResource(R.drawable.ic_baseline_pause_24);
                    // songInfo is asserted non-null here, so a PLAYING stage without song info
                    // throws.
                    initDetailUI(playbackStage.songInfo!!)
                }
                "SWITCH" -> {
                    // A song switch only refreshes the details; visibility and the icon keep their
                    // current state.
                    initDetailUI(playbackStage.songInfo!!)
                }
                "PAUSE" -> {
                    var playpausebutton: ImageView? = findViewById(R.id.playPause)
                    playpausebutton?.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                }
                "IDEA" -> {
                    //内部player闲置
                    var playpausebutton: ImageView? = findViewById(R.id.playPause)
                    playpausebutton?.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                }
                "ERROR" -> {
                    var playpausebutton: ImageView? = findViewById(R.id.playPause)
                    playpausebutton?.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                }
            }
        }
        AfPlayer.with().setOnPlayProgressListener(object : OnPlayProgressListener {
            override fun onPlayProgress(currPos: Long, duration: Long) {
            }
        })

        AfPlayer.with().setOnPlayProgressListener(object : OnPlayProgressListener {
            override fun onPlayProgress(currPos: Long, duration: Long) {
                // The count is posted on every progress callback whose formatted position equals
                // "00:30", using the stored user token and the current song id.
                when (currPos.formatTime()) {
                    "00:30" -> {
                        viewmodel.postPlayCount(sessionManager.userToken, AfPlayer.with().nowPlayingSongId)
                    }
                }
            }
        })

        val playPauseImage = findViewById<ImageView>(R.id.playPause)
        playPauseImage.setOnClickListener {
            // The click toggles playback based on AfPlayer's live state rather than the icon
            // shown, so the action stays correct even if the icon lags.
            if(AfPlayer.with().isPlaying){
                AfPlayer.with().pauseMusic()
            }else
            {
                AfPlayer.with().restoreMusic()
            }
        }

        val miniPlayer = findViewById<View>(R.id.iclude_mini_player)
        miniPlayer.setOnClickListener {
            // Uses the nav graph, so fullPlayerActivity must exist as a destination there.
            navController.navigate(R.id.fullPlayerActivity)
        }

    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.app_bar_menu, menu)
        // Returns the superclass result so default menu handling still decides whether the menu is
        // shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The search and settings menu ids double as navigation destination ids; any other item
        // falls through to the default handling.
        return when (item.itemId) {
            R.id.action_search -> {
                navController.navigate(R.id.action_search)
                true
            }
            R.id.action_settings -> {
                navController.navigate(R.id.action_settings)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Fills the mini player from one SongInfo; it is called by the PLAYING and SWITCH stages and
     * by onResume.
     */
    private fun initDetailUI(currSong: SongInfo) {
        Extentions.loadImage(findViewById<ImageView>(R.id.songimage),currSong.songCover)
        findViewById<TextView>(R.id.songtitle).text = currSong.songName
        findViewById<TextView>(R.id.songArtistName).text = currSong.artist
    }

    override fun onResume() {
        super.onResume()
        // Turns the player notification on at every resume.
        AfPlayer.setIsOpenNotification(true)
        //初始化内部player详情页ui
        if (AfPlayer.with().isPlaying) {
            var currSong = AfPlayer.with().nowPlayingSongInfo
            // nowPlayingSongInfo is asserted non-null whenever isPlaying is true.
            initDetailUI(currSong!!)
        }

    }

    fun showBottomNavigation() {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility = View.VISIBLE
    }

    fun hideBottomNavigation() {
        // GONE rather than INVISIBLE, so the layout reclaims the bar's space until
        // showBottomNavigation sets it back to VISIBLE.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility = View.GONE
    }
    fun showToolbar() {
        myToolbar.visibility = View.VISIBLE
    }

    fun hideToolbar() {
        // Like the bottom bar, the toolbar is removed from layout rather than just hidden.
        myToolbar.visibility = View.GONE
    }

    /**
     * Shows a modal bottom sheet whose title and description are parsed as HTML in compact mode.
     */
    fun bottomSheet(title: String, description: String){
        val dialog = BottomSheetDialog(this, R.style.bottomSheetBackground)
        // With a null parent, the layout root's own layout params are not applied; the dialog
        // sizes the view itself.
        val dialogView: View = layoutInflater.inflate(R.layout.podcast_bottom_sheet, null)
        val okButton = dialogView.findViewById<MaterialButton>(R.id.ok_btn)
        val epTitle = dialogView.findViewById<TextView>(R.id.ep_title)
        val epDescription = dialogView.findViewById<TextView>(R.id.ep_description)

        epTitle.text = Html.fromHtml(title, FROM_HTML_MODE_COMPACT)
        epDescription.text = Html.fromHtml(description, FROM_HTML_MODE_COMPACT)

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        // Outside taps and the back action cannot close the sheet, so the OK button is the only
        // way to dismiss it.
        dialog.setCancelable(false)
        dialog.show()

        // Attached after show(); the dialog stays open until this click.
        okButton.setOnClickListener { dialog.dismiss() }
    }

}
