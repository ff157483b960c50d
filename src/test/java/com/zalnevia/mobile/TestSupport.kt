package com.zalnevia.mobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zalnevia.mobile.authentication.AuthenticationActivityKtx
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.net.repository.ZalneviaRepository
import com.zalnevia.mobile.utils.Resource
import com.zalnevia.mobile.utils.SessionManager
import com.zalnevia.mobile.utils.Status
import com.zalnevia.mobile.viewmodels.ZalneviaViewModel
import com.zalnevia.mobile.viewmodels.ZalneviaViewModelProvider
import com.zalnevia.stubs.BackendStub
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Runs each test against a fresh backend replacement on the base URL's port. */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a new stub.
     */
    val backend = BackendStub()

    @Before
    fun startBackend() = backend.start(18080)

    @After
    fun stopBackend() = backend.shutdown()

    /** The launcher with a saved session hands over to the main window, as the app starts. */
    fun openMain(): MainActivityKTX {
        // With a saved session, the launcher starts the main window itself.
        Robolectric.buildActivity(AuthenticationActivityKtx::class.java).setup()
        // nextStartedActivity consumes the intent, so its extras reach the main window unchanged.
        // It is null without a saved session.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(MainActivityKTX::class.java, intent).setup().get()
    }

    /** The ViewModel as MainActivityKTX builds it. */
    fun viewModel(): ZalneviaViewModel =
        ZalneviaViewModelProvider(ZalneviaRepository()).create(ZalneviaViewModel::class.java)

    /** Saves the seed user's session as a login would. */
    fun signInDemo(): SessionManager = SessionManager(RuntimeEnvironment.getApplication()).apply {
        // demo and demo1234 are the stub's seed user.
        val auth = viewModel().logIn("key", "demo", "demo1234").await().data!!.body()!!
        val user = auth.data!!
        createLoginSession(auth.accessToken, user.id.toString(), user.name, user.username, user.email)
    }
}

/** Idles the main looper until [done] holds, or fails after 10 s. */
fun waitUntil(what: String = "condition", done: () -> Boolean) {
    // The deadline uses wall-clock time because the awaited work also runs on threads other than
    // the main looper.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        ShadowLooper.idleMainLooper()
        // The short sleep lets background threads progress between looper passes.
        Thread.sleep(10)
    }
    // One last pass runs anything posted by the step that satisfied the condition.
    ShadowLooper.idleMainLooper()
}

/** The first value of a Resource LiveData that is no longer loading. */
fun <T> LiveData<Resource<T>>.await(): Resource<T> {
    var result: Resource<T>? = null
    // LOADING values are ignored, so the wait ends only on success or error.
    val observer = Observer<Resource<T>> { if (it.status != Status.LOADING) result = it }
    observeForever(observer)
    waitUntil("a response") { result != null }
    // The observer is removed after the wait so it holds no reference to the LiveData once this
    // returns.
    removeObserver(observer)
    return result!!
}
