/*
 * Fills a Firebase DynamicLink.Builder for sharing an artist page: the target link built from
 * artistId, the domain prefix, minimum Android and iOS app versions and a social preview whose
 * title and description are both the artist name. As a (DynamicLink.Builder) -> Unit, it writes
 * the three captured strings into the given builder on each invoke.
 */
package com.zalnevia.mobile.detailPages

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters

internal class ArtistsDetailsFragmentArtistcreateDynamicLinkAdvancedDynamicLinkClosure(
    private val artistId: String,
    private val artistName: String,
    private val imageUrl: String
) : (DynamicLink.Builder) -> Unit {
    override fun invoke(dynamicLink: DynamicLink.Builder) {
        dynamicLink.link = Uri.parse("https://www.sharelinks.example/artist$artistId")
        dynamicLink.domainUriPrefix = "https://links.example"
        dynamicLink.androidParameters("YOUR_ANDROID_PACKAGE_NAME") {
            minimumVersion = 125
        }
        dynamicLink.iosParameters("YOUR_IOS_BUNDLE_ID") {
            appStoreId = "YOUR_APP_STORE_ID"
            minimumVersion = "2.0.0"
        }
        dynamicLink.socialMetaTagParameters {
            title = artistName
            description = artistName
            // Qualified so that the constructor field is read; a bare imageUrl here would refer to
            // the builder's property.
            imageUrl = Uri.parse(this@ArtistsDetailsFragmentArtistcreateDynamicLinkAdvancedDynamicLinkClosure.imageUrl)
        }
    }
}
