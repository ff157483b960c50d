package com.zalnevia.aftownplayer;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zalnevia.aftownplayer.notification.NotificationConfig;

import java.util.Stack;

/**
 * The player library's entry: {@link #init(Application)} once in Application.onCreate, then {@link #with()}.
 */
public class AfPlayer {
    /** The app's activities, from their creation to their destruction; null before {@link #init(Application)}. */
    public static Stack<Activity> activityStack;

    /**
     * Read at each PLAYING stage. With the switch off in Builder it has no effect, as there is
     * then no notification.
     */
    static boolean isOpenNotification = true;
    private static PlayerControl playerControl;

    private AfPlayer() {
    }

    /**
     * Nothing takes effect until Builder.apply() runs.
     */
    public static Builder init(Application application) {
        return new Builder(application);
    }

    /**
     * null until Builder.apply() has run.
     */
    public static PlayerControl with() {
        return playerControl;
    }

    /** Lets the notification show (true) or not (false) from the next track that plays on. */
    public static void setIsOpenNotification(boolean isOpen) {
        isOpenNotification = isOpen;
    }

    public static class Builder {
        private final Application application;
        private boolean notificationSwitch;
        private NotificationConfig notificationConfig;

        private Builder(Application application) {
            this.application = application;
        }

        /** The library keeps no cache of the audio it plays; false is the only setting it has. */
        public Builder setOpenCache(boolean openCache) {
            return this;
        }

        /** The library leaves audio focus alone; false is the only setting it has. */
        public Builder setAutoManagerFocus(boolean autoManagerFocus) {
            return this;
        }

        /** true: a notification shows the playing track. */
        public Builder setNotificationSwitch(boolean notificationSwitch) {
            this.notificationSwitch = notificationSwitch;
            return this;
        }

        /** 1, the system notification, is the only type the library draws. */
        public Builder setNotificationType(int notificationType) {
            return this;
        }

        public Builder setNotificationConfig(NotificationConfig notificationConfig) {
            this.notificationConfig = notificationConfig;
            return this;
        }

        /**
         * Each call registers one more lifecycle callback and replaces both the stack and the
         * player. Activities created before the call are never in the stack.
         */
        public void apply() {
            activityStack = new Stack<>();
            application.registerActivityLifecycleCallbacks(new ActivityStackCallbacks());
            // With the switch off no notification is built, and notificationConfig goes unused.
            playerControl = new PlayerControl(
                    notificationSwitch ? new PlayerNotification(application, notificationConfig) : null);
        }
    }

    private static class ActivityStackCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Pushed at creation, so the top is the newest activity still alive, not always the
            // one in front.
            activityStack.push(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // remove, not pop: activities need not be destroyed in the order they were created.
            activityStack.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
