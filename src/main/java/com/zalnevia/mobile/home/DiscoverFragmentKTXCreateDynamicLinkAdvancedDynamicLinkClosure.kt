/*
 * Configures a Firebase Dynamic Links builder for a single track with the same values as
 * BrowseFragmentCreateDynamicLinkAdvancedDynamicLinkClosure. It sets the deep link, domain prefix,
 * Android and iOS parameters and a share preview. Each invoke only writes builder fields, so
 * calling it again on one builder overwrites them.
 */
package com.zalnevia.mobile.home

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters

internal class DiscoverFragmentKTXCreateDynamicLinkAdvancedDynamicLinkClosure(
    private val audioId: String,
    private val songTitle: String,
    private val artistName: String,
    private val imageUrl: String
) : Function1<DynamicLink.Builder, Unit> {

    override fun invoke(dynamicLink: DynamicLink.Builder) {
        dynamicLink.run {
            link = Uri.parse("https://www.tunes.example/track${audioId}")
            domainUriPrefix = "https://links.example"
            androidParameters("YOUR_ANDROID_PACKAGE_NAME") {
                minimumVersion = 125
            }
            iosParameters("YOUR_IOS_BUNDLE_ID") {
                appStoreId = "YOUR_APP_STORE_ID"
                minimumVersion = "2.0.0"
            }
            socialMetaTagParameters {
                // The title pairs the song with its artist, for example "Intro by Band".
                title = "$songTitle by $artistName"
                description = ""
                // Without the label, imageUrl here would resolve to the social meta tag builder's
                // property.
                imageUrl = Uri.parse(this@DiscoverFragmentKTXCreateDynamicLinkAdvancedDynamicLinkClosure.imageUrl)
            }
        }
    }
}
