/*
 * Sets up the app process before any screen runs. The constructor stores the instance so
 * applicationContext() can hand out the context from anywhere. attachBaseContext runs before
 * onCreate and installs MultiDex. onCreate then sets up OneSignal push handling and the AfPlayer
 * audio player with its notification.
 */
package com.zalnevia.mobile

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.zalnevia.aftownplayer.AfPlayer
import com.zalnevia.aftownplayer.notification.NotificationConfig
import com.onesignal.OneSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class MyApplication : Application() {
    init {
        instance = this
    }

    companion object {
        private var instance: MyApplication? = null
        fun applicationContext() : Context {
            // Throws if called before the Application object is constructed, because instance
            // stays null until the init block runs.
            return instance!!.applicationContext
        }
        const val ONESIGNAL_APP_ID = "ONESIGNAL_APP_ID_PLACEHOLDER"
    }

    private val applicationScope = CoroutineScope(Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()

        // OneSignal Initialization
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)

        // The player's notification names its target activity by fully qualified class name
        // string, not by class reference.
        val config = NotificationConfig.create {
            targetClass { "com.zalnevia.mobile.main.MainActivityKTX" }
        }
        AfPlayer.init(this)
            .setOpenCache(false)
            .setAutoManagerFocus(false)
            .setNotificationSwitch(true)
            .setNotificationType(1)
            .setNotificationConfig(config)
            .apply()

        OneSignal.setNotificationOpenedHandler { result ->
            OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "OSNotificationOpenedResult result: $result")
        }

        OneSignal.setNotificationWillShowInForegroundHandler {
            val additionalData: JSONObject? = it.notification.additionalData
            // Passing null to complete tells OneSignal not to display the notification while the
            // app is in the foreground.
            it.complete(null)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext so the secondary dex files are loadable before onCreate
        // touches any class.
        MultiDex.install(this)
    }

}
