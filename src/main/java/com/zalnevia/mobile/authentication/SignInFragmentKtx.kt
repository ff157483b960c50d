/*
 * Sign-in screen: sends the email and password through the shared ViewModel and hands the result
 * to signedIn, which saves the session and opens the main window or shows the server's error. Two
 * links lead to the sign-up and forgot-password screens. authViewModel and signedIn are Fragment
 * extensions shared with the sign-up screen, and forgot-password also uses authViewModel.
 */
package com.zalnevia.mobile.authentication

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zalnevia.mobile.R
import com.zalnevia.mobile.net.repository.ZalneviaRepository
import com.zalnevia.mobile.responses.AuthResponse
import com.zalnevia.mobile.utils.Resource
import com.zalnevia.mobile.utils.SessionManager
import com.zalnevia.mobile.utils.Status
import com.zalnevia.mobile.viewmodels.ZalneviaViewModel
import com.zalnevia.mobile.viewmodels.ZalneviaViewModelProvider
import com.google.android.material.button.MaterialButton
import retrofit2.Response

class SignInFragmentKtx : Fragment(R.layout.fragment_sign_in) {
    lateinit var viewModel: ZalneviaViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = authViewModel()
        view.findViewById<MaterialButton>(R.id.btn_signIn).setOnClickListener {
            // Field text is read at tap time, so whatever is typed when the button is pressed is
            // sent; empty fields go as empty strings.
            signedIn(viewModel.logIn(
                getString(R.string.server_key),
                view.findViewById<EditText>(R.id.et_email).text.toString(),
                view.findViewById<EditText>(R.id.et_password).text.toString()
            ))
        }
        view.findViewById<TextView>(R.id.tv_signUp).setOnClickListener {
            findNavController().navigate(SignInFragmentKtxDirections.actionSignInFragmentKtxToSignUpFragmentKtx())
        }
        view.findViewById<TextView>(R.id.tv_forgetPassword).setOnClickListener {
            findNavController().navigate(SignInFragmentKtxDirections.actionSignInFragmentKtxToForgetPaswwordFragment())
        }
    }
}

// The ViewModel of the auth screens, built as MainActivityKTX builds its own
fun Fragment.authViewModel(): ZalneviaViewModel =
    ViewModelProvider(requireActivity(), ZalneviaViewModelProvider(ZalneviaRepository())).get(ZalneviaViewModel::class.java)

// After a login or a sign-up: saves the session and opens the main window, or shows the server's message
fun Fragment.signedIn(auth: LiveData<Resource<Response<AuthResponse>>>) {
    // requireView throws unless the view exists, so call this only from a created screen, as the
    // click handlers do.
    val message = requireView().findViewById<TextView>(R.id.tv_message)
    auth.observe(viewLifecycleOwner) { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                val body = resource.data?.body()
                // A delivered HTTP response still counts as failed unless the body's own status
                // field is 200.
                if (body?.status == 200) {
                    val user = body.data
                    // When data is missing, user?.id.toString() stores the text "null" as the user
                    // id.
                    SessionManager(requireContext()).createLoginSession(
                        body.accessToken, user?.id.toString(), user?.name, user?.username, user?.email
                    )
                    (requireActivity() as AuthenticationActivityKtx).openMain()
                } else {
                    message.text = body?.error ?: getString(R.string.somethingError)
                }
            }
            Status.ERROR -> message.text = resource.message
            Status.LOADING -> {}
        }
    }
}
