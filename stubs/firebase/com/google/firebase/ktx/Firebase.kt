// Stand-in for Firebase Dynamic Links (service shut down Aug 2025; -ktx artifacts not served):
// builds the long link locally; no shortening. Only what the app calls.
package com.google.firebase.ktx

/** Receiver of the Firebase ktx extensions (`Firebase.dynamicLinks`). */
object Firebase
