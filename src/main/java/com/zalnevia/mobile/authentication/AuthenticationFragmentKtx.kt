/*
 * Welcome screen whose one button moves the auth graph on to the sign-in screen.
 */
package com.zalnevia.mobile.authentication

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalnevia.mobile.R
import com.google.android.material.button.MaterialButton

// The welcome screen, first in the auth graph
class AuthenticationFragmentKtx : Fragment(R.layout.fragment_authentication) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.btn_getStarted).setOnClickListener {
            // The Directions action must start from this fragment's destination in the graph, or
            // navigate throws.
            findNavController().navigate(AuthenticationFragmentKtxDirections.actionAuthenticationFragmentKtxToSignInFragmentKtx())
        }
    }
}
