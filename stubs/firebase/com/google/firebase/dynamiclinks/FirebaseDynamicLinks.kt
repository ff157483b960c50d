// Stand-in for Firebase Dynamic Links (service shut down Aug 2025; -ktx artifacts not served):
// builds the long link locally; no shortening. Only what the app calls.
package com.google.firebase.dynamiclinks

class FirebaseDynamicLinks private constructor() {

    fun createDynamicLink(): DynamicLink.Builder = DynamicLink.Builder()

    companion object {
        // Needs no FirebaseApp, unlike Firebase.
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}
