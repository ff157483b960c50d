/*
 * UI tests of sign-up, sign-in, password reset and the Settings screens against the backend stub.
 * Helpers type into fields, click and idle the main looper, then wait for the tv_message text or
 * for the activity to finish; hand-overs between activities are read from the application's queue
 * of started intents. Results are checked both on screen and in SessionManager's saved state, and
 * profile or password changes are confirmed by logging in again through the ViewModel.
 */
package com.zalnevia.mobile.authentication

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.mobile.BackendTest
import com.zalnevia.mobile.R
import com.zalnevia.mobile.await
import com.zalnevia.mobile.genre.GenreActivity
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.utils.SessionManager
import com.zalnevia.mobile.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper

class AccountTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new SessionManager on each use, so every read sees what is saved at that moment.
     */
    private val session get() = SessionManager(app)

    private fun launcher(): Activity = Robolectric.buildActivity(AuthenticationActivityKtx::class.java).setup().get()
    /**
     * Takes the next started intent off the application's queue, so each call consumes one.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Idling afterwards runs the work the click posts to the main looper.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }
    private fun Activity.message(): String {
        // Waits only for non-empty text, so a second message on the same screen needs the old one
        // cleared first.
        waitUntil("a message") { text(R.id.tv_message).isNotEmpty() }
        return text(R.id.tv_message)
    }
    /**
     * The launcher's start button opens the sign-in form in the same activity.
     */
    private fun signInScreen() = launcher().apply { click(R.id.btn_getStarted) }

    /** The main window as the launcher opens it for the demo user, on its Settings screen. */
    private fun settings(): MainActivityKTX {
        // With a saved session the launcher forwards straight to the main window, whose intent is
        // then taken from the queue.
        signInDemo()
        launcher()
        val main = Robolectric.buildActivity(MainActivityKTX::class.java, nextStarted()).setup().get()
        // Selecting the Settings menu item moves the main window to its Settings screen before the
        // test clicks its rows.
        main.onOptionsItemSelected(RoboMenuItem(R.id.action_settings))
        ShadowLooper.idleMainLooper()
        return main
    }

    @Test
    fun signUpFromTheLauncherSavesTheSessionAndOpensTheMainWindow() {
        val auth = signInScreen()
        auth.click(R.id.tv_signUp)
        auth.type(R.id.et_name, "Ama Mensah")
        auth.type(R.id.et_email, "ama@mail.example")
        auth.type(R.id.et_username, "ama")
        auth.type(R.id.et_password, "secret12")
        auth.type(R.id.et_confirmPassword, "secret12")
        auth.click(R.id.btn_signUp)

        // The launcher finishes once it hands over to the main window.
        waitUntil("the main window") { auth.isFinishing }
        assertEquals(MainActivityKTX::class.java.name, nextStarted()!!.component!!.className)
        assertEquals("ama", session.username)
        assertEquals("Ama Mensah", session.name)
        assertTrue(session.isLoggedIn)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageThenTheRightOneSignsIn() {
        val auth = signInScreen()
        auth.type(R.id.et_email, "demo@zalnevia.example")
        auth.type(R.id.et_password, "nope")
        auth.click(R.id.btn_signIn)
        // The server's error text appears unchanged.
        assertEquals("Wrong password", auth.message())
        assertFalse(auth.isFinishing)
        assertFalse(session.isLoggedIn)

        auth.type(R.id.et_password, "demo1234")
        auth.click(R.id.btn_signIn)
        waitUntil("the main window") { auth.isFinishing }
        assertEquals(MainActivityKTX::class.java.name, nextStarted()!!.component!!.className)
        assertEquals("demo", session.username)
        // The id is the one the stub gives its seeded demo user.
        assertEquals("4", session.userId)
    }

    @Test
    fun unreachableServerIsToldOnTheSignInScreen() {
        // With no server on the port the request fails; only a non-blank message is required, not
        // a specific text.
        backend.shutdown()
        val auth = signInScreen()
        auth.type(R.id.et_email, "demo")
        auth.type(R.id.et_password, "demo1234")
        auth.click(R.id.btn_signIn)
        assertTrue(auth.message().isNotBlank())
        assertFalse(auth.isFinishing)
    }

    @Test
    fun forgotPasswordShowsTheServersAnswer() {
        val auth = signInScreen()
        auth.click(R.id.tv_forgetPassword)
        auth.type(R.id.et_email, "demo@zalnevia.example")
        auth.click(R.id.btn_send)
        assertEquals("We sent a link to reset your password to demo@zalnevia.example", auth.message())
    }

    @Test
    fun aSavedSessionOpensTheMainWindowAtOnce() {
        signInDemo()
        val auth = launcher()
        // The launcher is already finishing when setup returns.
        assertTrue(auth.isFinishing)
        assertEquals(MainActivityKTX::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun logoutClearsTheSessionAndReturnsToTheLauncher() {
        val main = settings()
        // One click both clears the saved session and hands back to the launcher.
        main.click(R.id.layout_logout)
        assertFalse(session.isLoggedIn)
        assertTrue(main.isFinishing)
        assertEquals(AuthenticationActivityKtx::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun updatedProfileIsSavedAndALaterLoginSeesIt() {
        val main = settings()
        main.click(R.id.layout_basic_info)
        assertEquals("Demo Listener", main.text(R.id.et_name))
        assertEquals("demo@zalnevia.example", main.text(R.id.et_email))
        main.type(R.id.et_name, "Dee Listener")
        main.type(R.id.et_username, "dee")
        main.click(R.id.btn_update)
        assertEquals("Your profile was updated", main.message())
        assertEquals("dee", session.username)

        // The new username with the old password logs in, so the server stored the change.
        val user = viewModel().logIn("key", "dee", "demo1234").await().data!!.body()!!.data!!
        assertEquals("Dee Listener", user.name)
    }

    @Test
    fun passwordChangeNeedsTheCurrentPassword() {
        val main = settings()
        main.click(R.id.layout_updatePassword)
        main.type(R.id.et_oldPassword, "wrong")
        main.type(R.id.et_newPassword, "fresh5678")
        main.type(R.id.et_repeatPassword, "fresh5678")
        main.click(R.id.btn_update)
        assertEquals("The current password is wrong", main.message())

        // Cleared so message() waits for the answer to the second attempt.
        main.findViewById<TextView>(R.id.tv_message).text = ""
        main.type(R.id.et_oldPassword, "demo1234")
        main.click(R.id.btn_update)
        assertEquals("Your password was changed", main.message())
        // The server now accepts the new password.
        assertEquals(200, viewModel().logIn("key", "demo", "fresh5678").await().data!!.body()!!.status)
    }

    @Test
    fun genresFromSettingsAreListed() {
        val main = settings()
        main.click(R.id.layout_updateGenres)
        val intent = nextStarted()!!
        // The genre screen is told it was opened from settings.
        assertEquals("settings", intent.getStringExtra("from"))
        val genres = Robolectric.buildActivity(GenreActivity::class.java, intent).setup().get()
        val list = genres.findViewById<RecyclerView>(R.id.genreRecyclerView)
        // The list fills after its request answers, so the test waits for items before reading
        // holders.
        waitUntil("the genres") { (list.adapter?.itemCount ?: 0) > 0 }
        val shown = (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString()
        }
        assertEquals(listOf("Afrobeats", "Highlife", "Jazz", "Chill"), shown)
    }

    @Test
    fun privacyLinkOpensThePolicyPage() {
        val main = settings()
        main.click(R.id.layoutPrivacy)
        val intent = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The privacy entry opens a VIEW intent for the policy page.
        assertEquals(Uri.parse("https://support.musicapp.example/privacy-policy/"), intent.data)
    }
}
