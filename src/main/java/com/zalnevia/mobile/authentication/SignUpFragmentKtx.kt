/*
 * Sign-up screen: sends the name, email, username, password and its confirmation through the
 * shared ViewModel, and lets signedIn log the new user in or show the server's error.
 */
package com.zalnevia.mobile.authentication

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalnevia.mobile.R
import com.zalnevia.mobile.viewmodels.ZalneviaViewModel
import com.google.android.material.button.MaterialButton

class SignUpFragmentKtx : Fragment(R.layout.fragment_sign_up) {
    lateinit var viewModel: ZalneviaViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = authViewModel()
        view.findViewById<MaterialButton>(R.id.btn_signUp).setOnClickListener {
            // The six field texts are read at tap time and passed in this order; the result is
            // handled exactly as a sign-in is.
            signedIn(viewModel.signUp(
                getString(R.string.server_key),
                view.findViewById<EditText>(R.id.et_name).text.toString(),
                view.findViewById<EditText>(R.id.et_email).text.toString(),
                view.findViewById<EditText>(R.id.et_username).text.toString(),
                view.findViewById<EditText>(R.id.et_password).text.toString(),
                view.findViewById<EditText>(R.id.et_confirmPassword).text.toString()
            ))
        }
        view.findViewById<TextView>(R.id.tv_signIn).setOnClickListener {
            // Goes back to the sign-in screen through the graph's action.
            findNavController().navigate(SignUpFragmentKtxDirections.actionSignUpFragmentKtxToSignInFragmentKtx())
        }
    }
}
