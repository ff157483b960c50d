/*
 * Runs the app under Robolectric: starts the backend stub, builds the manifest's launcher
 * activity, follows at most one activity it starts, and prints every visible non-blank text on the
 * screen it reaches.
 */
package com.zalnevia.mobile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalnevia.stubs.BackendStub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command (`mvn -B -q test -Dtest=StartApp`): Robolectric is the app's host here. Starts the
 * backend replacement on the base URL's port, then the manifest's launcher activity, and prints what it shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val backend = BackendStub()
        backend.start(18080)
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // setup() takes the activity through create, start and resume, and the idle lets
            // posted work, such as a hand-over, run.
            var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
            ShadowLooper.idleMainLooper()
            // A launcher that forwards, as it does with a saved session, is replaced by the
            // activity it started; only one hop is followed.
            shadowOf(app).nextStartedActivity?.let { next: Intent ->
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                ShadowLooper.idleMainLooper()
            }
            println("Started ${activity.javaClass.simpleName}; the screen shows:")
            texts(activity.window.decorView).forEach { println("  $it") }
        } finally {
            // Runs even when startup throws, so the port is freed.
            backend.shutdown()
        }
    }

    /**
     * Depth first in child order; an invisible view hides its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
