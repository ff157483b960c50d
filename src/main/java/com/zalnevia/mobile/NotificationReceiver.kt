/*
 * Handles a broadcast carrying a SongInfo extra and a bundle that names a target activity, and
 * opens that activity with the song's id under "songId". If AfPlayer.activityStack is null or
 * empty, MainActivityKTX is started beneath the target.
 */
package com.zalnevia.mobile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalnevia.aftownplayer.AfPlayer
import com.zalnevia.aftownplayer.SongInfo
import com.zalnevia.aftownplayer.utils.getTargetClass
import com.zalnevia.mobile.main.MainActivityKTX

class NotificationReceiver :BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {

        val songInfo = intent?.getParcelableExtra<SongInfo>("songInfo")
        val bundleInfo = intent?.getBundleExtra("bundleInfo")

        // Null when the intent, its bundle or the bundle's "targetClass" entry is absent;
        // otherwise the stored string goes through getTargetClass.
        val targetClass = bundleInfo?.getString("targetClass")?.getTargetClass()

        val activityStack = AfPlayer.activityStack

        // With activities already open, only the target screen is started; otherwise the main screen is put beneath it
        if (activityStack != null && !activityStack.isEmpty()){
            val intent = Intent(context, targetClass)
            intent.putExtra("songId", songInfo?.songId )
            // A receiver's context is not an Activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)

        }else {
            val targetIntent = Intent(context, MainActivityKTX::class.java)
            targetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val childIntent = Intent(context, targetClass)
            childIntent.putExtra("songId", songInfo?.songId)
            // startActivities stacks the intents in order, with the main activity at the bottom
            // and the target on top, so going back from the target lands on the main screen.
            val allIntents = arrayOf(targetIntent, childIntent)
            context?.startActivities(allIntents)
        }
    }
}
