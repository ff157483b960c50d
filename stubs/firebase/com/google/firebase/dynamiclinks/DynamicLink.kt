// Stand-in for Firebase Dynamic Links (service shut down Aug 2025; -ktx artifacts not served):
// builds the long link locally; no shortening. Only what the app calls.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DynamicLink internal constructor(val uri: Uri) {

    class Builder internal constructor() {
        var link: Uri? = null
        var domainUriPrefix: String? = null
        internal var androidParams: AndroidParameters? = null
        internal var iosParams: IosParameters? = null
        internal var socialParams: SocialMetaTagParameters? = null
        private var longLink: Uri? = null

        fun setLongLink(longLink: Uri): Builder = apply { this.longLink = longLink }

        /** The long link: the domain prefix with each field that was set as a query parameter. */
        fun buildDynamicLink(): DynamicLink {
            val query = listOf(
                "link" to link, "apn" to androidParams?.packageName, "amv" to androidParams?.minimumVersion,
                "ibi" to iosParams?.bundleId, "isi" to iosParams?.appStoreId, "imv" to iosParams?.minimumVersion,
                "st" to socialParams?.title, "sd" to socialParams?.description, "si" to socialParams?.imageUrl
            ).filter { it.second != null }
                .joinToString("&") { (key, value) -> "$key=${Uri.encode(value.toString())}" }
            // An unset domainUriPrefix gives a link starting with "null" here, unlike Firebase,
            // which throws.
            return DynamicLink(Uri.parse("$domainUriPrefix/?$query"))
        }

        /** No shortening service: a completed task whose short link is the long link. */
        fun buildShortDynamicLink(): Task<ShortDynamicLink> =
            Tasks.forResult(ShortDynamicLink(longLink ?: buildDynamicLink().uri))
    }

    class AndroidParameters internal constructor(val packageName: String) {
        var minimumVersion: Int? = null
    }

    class IosParameters internal constructor(val bundleId: String) {
        var appStoreId: String? = null
        var minimumVersion: String? = null
    }

    class SocialMetaTagParameters internal constructor() {
        var title: String? = null
        var description: String? = null
        var imageUrl: Uri? = null
    }
}
