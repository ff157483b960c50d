/*
 * Fills a Firebase DynamicLink.Builder for sharing a track identified by audioId: the target link,
 * the domain prefix, minimum Android and iOS app versions and a social preview titled from the
 * song and artist. As a (DynamicLink.Builder) -> Unit, it writes the four captured strings into
 * the given builder on each invoke.
 */
package com.zalnevia.mobile.detailPages

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters

internal class ArtistsDetailsFragmentCreateDynamicLinkAdvancedDynamicLinkClosure(
    private val audioId: String,
    private val songTitle: String,
    private val artistName: String,
    private val imageUrl: String
) : (DynamicLink.Builder) -> Unit {
    override fun invoke(dynamicLink: DynamicLink.Builder) {
        dynamicLink.link = Uri.parse("https://www.sharelinks.example/track$audioId")
        dynamicLink.domainUriPrefix = "https://links.example"
        dynamicLink.androidParameters("YOUR_ANDROID_PACKAGE_NAME") {
            minimumVersion = 125
        }
        dynamicLink.iosParameters("YOUR_IOS_BUNDLE_ID") {
            appStoreId = "YOUR_APP_STORE_ID"
            minimumVersion = "2.0.0"
        }
        dynamicLink.socialMetaTagParameters {
            // For example, songTitle "Intro" and artistName "Band" give the preview title "Intro
            // by Band".
            title = "$songTitle by $artistName"
            description = ""
            // The label selects the constructor field, because a bare imageUrl inside this block
            // means the builder's own property.
            imageUrl = Uri.parse(this@ArtistsDetailsFragmentCreateDynamicLinkAdvancedDynamicLinkClosure.imageUrl)
        }
    }
}
