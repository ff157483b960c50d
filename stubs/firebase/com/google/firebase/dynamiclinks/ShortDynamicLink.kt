// Stand-in for Firebase Dynamic Links (service shut down Aug 2025; -ktx artifacts not served):
// builds the long link locally; no shortening. Only what the app calls.
package com.google.firebase.dynamiclinks

import android.net.Uri

/** Result of `buildShortDynamicLink()`: here `shortLink` is the long link itself. */
class ShortDynamicLink internal constructor(val shortLink: Uri?)
