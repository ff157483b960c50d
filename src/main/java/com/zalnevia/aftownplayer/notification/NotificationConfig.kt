package com.zalnevia.aftownplayer.notification

/** What the player notification opens: [targetClass], the activity the tap broadcast names in `bundleInfo`. */
class NotificationConfig private constructor(val targetClass: String?) {

    companion object {
        /**
         * Use: NotificationConfig.create { targetClass { "com.example.MainActivity" } }. The last
         * call returns the Builder that init must give back.
         */
        fun create(init: Builder.() -> Builder): NotificationConfig = Builder().init().build()
    }

    class Builder {
        private var targetClass: String? = null

        fun targetClass(init: Builder.() -> String?): Builder {
            targetClass = init()
            return this
        }

        fun build() = NotificationConfig(targetClass)
    }
}
