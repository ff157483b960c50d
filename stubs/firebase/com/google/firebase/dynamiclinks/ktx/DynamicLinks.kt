// Stand-in for Firebase Dynamic Links (service shut down Aug 2025; -ktx artifacts not served):
// builds the long link locally; no shortening. Only what the app calls.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

/** Takes a lambda or a `(DynamicLink.Builder) -> Unit` object alike. */
fun FirebaseDynamicLinks.dynamicLink(init: DynamicLink.Builder.() -> Unit): DynamicLink =
    createDynamicLink().apply(init).buildDynamicLink()

fun DynamicLink.Builder.androidParameters(packageName: String, init: DynamicLink.AndroidParameters.() -> Unit) {
    androidParams = DynamicLink.AndroidParameters(packageName).apply(init)
}

fun DynamicLink.Builder.iosParameters(bundleId: String, init: DynamicLink.IosParameters.() -> Unit) {
    iosParams = DynamicLink.IosParameters(bundleId).apply(init)
}

fun DynamicLink.Builder.socialMetaTagParameters(init: DynamicLink.SocialMetaTagParameters.() -> Unit) {
    socialParams = DynamicLink.SocialMetaTagParameters().apply(init)
}
