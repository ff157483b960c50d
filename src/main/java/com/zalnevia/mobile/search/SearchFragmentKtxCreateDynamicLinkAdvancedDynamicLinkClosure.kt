/*
 * Configures a Firebase Dynamic Links builder for one track: the deep link, the domain prefix,
 * Android and iOS app parameters, and a social preview titled "song by artist" with the given
 * image. invoke only sets fields on the builder it receives.
 */
package com.zalnevia.mobile.search

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters

class SearchFragmentKtxCreateDynamicLinkAdvancedDynamicLinkClosure(
    private val audioId: String, private val songTitle: String,
    private val artistName: String, private val imageUrl: String
) :
    (DynamicLink.Builder) -> Unit {
    override fun invoke(dynamicLink: DynamicLink.Builder) {
        dynamicLink.link =
            Uri.parse("https://www.music.example/track$audioId")

        dynamicLink.domainUriPrefix = "https://links.example" //URI Prefix

        dynamicLink.androidParameters(
            "com.zalnevia.mobile" /*Android package name */
        ) {
            minimumVersion = 125
        }

        dynamicLink.iosParameters(
            "com.tnghana.zalnevia" /*iOS bundle ID*/
        ) {
            appStoreId = "APP_STORE_ID"
            minimumVersion = "2.0.0"
        }

        dynamicLink.socialMetaTagParameters {
            title = "$songTitle by $artistName"
            description = ""
            // The qualified this is needed because inside this builder block a bare imageUrl names
            // the builder's own property, not the constructor string.
            imageUrl =
                Uri.parse(this@SearchFragmentKtxCreateDynamicLinkAdvancedDynamicLinkClosure.imageUrl)
        }
    }
}
