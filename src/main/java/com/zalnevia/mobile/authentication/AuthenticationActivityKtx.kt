/*
 * Creates the shared ZalneviaService on every start. It then either skips straight to the main
 * window for a saved session or shows the sign-in layout.
 */
package com.zalnevia.mobile.authentication

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalnevia.mobile.R
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.utils.SessionManager
import com.zalnevia.mobile.utils.ZalneviaService

// The launcher: hosts the sign-in flow (auth_nav_graph), then opens the main window
class AuthenticationActivityKtx : AppCompatActivity() {

    companion object {
        /**
         * Process-wide service read by the detail pages. It is set in onCreate before the login
         * check, so it exists even when this window closes at once.
         */
        var zalneviaService: ZalneviaService? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        zalneviaService = ZalneviaService()
        if (SessionManager(this).isLoggedIn) {
            openMain()
            return
        }
        setContentView(R.layout.activity_authentication)
    }

    fun openMain() {
        startActivity(Intent(this, MainActivityKTX::class.java))
        finish()
    }
}
