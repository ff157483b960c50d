/*
 * Builds the settings screen and ties each row of its layout to an action: moving to edit screens
 * through the navigation graph, opening the genre picker, logging out, opening web pages or social
 * apps, and starting the Play in-app review. Ten rows share the fragment itself as their click
 * listener, and onClick picks the action by view id. The other rows get their own lambdas. All
 * wiring happens in onActivityCreated, so the fields and listeners are ready only after that
 * callback has run.
 */
package com.zalnevia.mobile.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalnevia.mobile.R
import com.zalnevia.mobile.authentication.AuthenticationActivityKtx
import com.zalnevia.mobile.genre.GenreActivity
import com.zalnevia.mobile.utils.SessionManager
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task

/**
 * The layout id given to the Fragment constructor is inflated by the base class, so no
 * onCreateView override is needed.
 */
class SettingsFragmentKtx : Fragment(R.layout.fragment_settings), View.OnClickListener {
    /**
     * Built in onActivityCreated from the fragment context and used by the logout row. Reading it
     * before that callback throws UninitializedPropertyAccessException.
     */
    lateinit var sessionManager: SessionManager
    lateinit var reviewManager: ReviewManager

    /**
     * By this callback the constructor's layout has already been inflated, so view is set. The
     * view!! calls below still throw if it is null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        sessionManager = SessionManager(requireContext())
        reviewManager = ReviewManagerFactory.create(requireContext())
        view!!.findViewById<ConstraintLayout>(R.id.layoutTalkToUs).setOnClickListener(this)
        view!!.findViewById<ConstraintLayout>(R.id.layoutSupport).setOnClickListener(this)
        view!!.findViewById<ConstraintLayout>(R.id.layoutRate).setOnClickListener(this)
        view!!.findViewById<ConstraintLayout>(R.id.layoutMerch).setOnClickListener(this)
        view!!.findViewById<ConstraintLayout>(R.id.layoutPrivacy).setOnClickListener(this)
        view!!.findViewById<ConstraintLayout>(R.id.layoutTermsOfUse).setOnClickListener(this)
        view!!.findViewById<ConstraintLayout>(R.id.layoutFacebook).setOnClickListener(this)
        view!!.findViewById<ConstraintLayout>(R.id.layoutTwitter).setOnClickListener(this)
        view!!.findViewById<ConstraintLayout>(R.id.layoutInstagram).setOnClickListener(this)
        view!!.findViewById<ConstraintLayout>(R.id.layoutYoutube).setOnClickListener(this)

        // The Directions class is generated from the navigation graph. Each action must exist
        // there, or the call fails at build time.
        view!!.findViewById<ConstraintLayout>(R.id.layout_basic_info).setOnClickListener {
            findNavController().navigate(SettingsFragmentKtxDirections.actionActionSettingsToUpdateBasicInfoFragment())
        }
        view!!.findViewById<MaterialCardView>(R.id.layout_updatePassword).setOnClickListener {
            findNavController().navigate(SettingsFragmentKtxDirections.actionActionSettingsToUpdatePasswordFragment())
        }
        view!!.findViewById<MaterialCardView>(R.id.layout_updateGenres).setOnClickListener {
            val genreIntent = Intent(requireActivity(), GenreActivity::class.java)
            // GenreActivity receives a "from" extra with the value "settings" to mark where the
            // launch came from.
            genreIntent.putExtra("from", "settings")
            startActivity(genreIntent)
        }
        // Logging out clears the session, starts the authentication screen and finishes the host
        // activity, so pressing back cannot return to settings. If the fragment is detached,
        // activity is null and nothing is finished.
        view!!.findViewById<ConstraintLayout>(R.id.layout_logout).setOnClickListener {
            sessionManager.logout()
            startActivity(Intent(requireContext(), AuthenticationActivityKtx::class.java))
            activity?.finish()
        }
    }

    /**
     * A null view gives a null id, which matches no branch. Ids not listed here are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layoutRate -> inAppReview()
            R.id.layoutSupport -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://support.musicapp.example/ios/")
                )
            )
            R.id.layoutTalkToUs -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://support.musicapp.example/live-chat-support/")
                )
            )
            R.id.layoutInstagram -> gotoinstagram()
            // context?.let skips the click when the fragment has no context.
            R.id.layoutFacebook -> context?.let {
                openFacebook(
                    it,
                    "https://web.facebook.com/musicapp?_rdc=1&_rdr"
                )
            }
            R.id.layoutTwitter -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/musicapp?lang=en")
                )
            )
            R.id.layoutYoutube -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://m.youtube.com/channel/YOUR_CHANNEL_ID")
                )
            )
            R.id.layoutMerch -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://store.musicapp.example")
                )
            )

            R.id.layoutPrivacy -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://support.musicapp.example/privacy-policy/")
                )
            )
            R.id.layoutTermsOfUse -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://support.musicapp.example/terms-of-use/")
                )
            )
        }
    }

    /**
     * setPackage limits the intent to the Instagram app. If that app is missing, startActivity
     * throws ActivityNotFoundException, and the catch block opens the same profile URL with no
     * package limit, so any viewer such as a browser can handle it.
     */
    private fun gotoinstagram() {
        val uri = Uri.parse("https://www.instagram.com/musicapp/")
        val instagramIntent = Intent(Intent.ACTION_VIEW, uri)
        instagramIntent.setPackage("com.instagram.android")
        try {
            startActivity(instagramIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/musicapp/")
                )
            )
        }
    }

    /**
     * getPackageInfo throws when the Facebook app is not installed, and control then goes to the
     * catch branch, which opens url. Because the catch takes any Exception, a failure of
     * startActivity inside the try also ends up there.
     */
    private fun openFacebook(context: Context, url: String) {
        try {
            context.packageManager.getPackageInfo("com.facebook.katana", 0)
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://web.facebook.com/musicapp")
                )
            )
        } catch (e: Exception) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * The review request runs asynchronously, and the Play review dialog is launched only from its
     * completion listener, once a ReviewInfo is available. On failure, the exception is logged at
     * debug level.
     */
    fun inAppReview() {
        val manager: ReviewManager = ReviewManagerFactory.create(requireActivity())
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo: ReviewInfo = task.result
                // If the fragment has lost its activity by the time the request completes,
                // return@addOnCompleteListener leaves the listener without launching the flow.
                val flow: Task<Void> = manager.launchReviewFlow(activity ?: return@addOnCompleteListener, reviewInfo)
                // The completion listener is empty, so nothing happens after the flow finishes.
                flow.addOnCompleteListener { _ -> run {} }
            } else {
                // There was some problem, log the error.
                Log.d("Error: ", task.exception.toString())
            }
        }
    }
}
