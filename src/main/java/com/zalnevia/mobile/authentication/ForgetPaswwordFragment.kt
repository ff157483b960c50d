/*
 * Sends the typed email to the forgot-password request and writes the server's reply, or the
 * error, into the message view.
 */
package com.zalnevia.mobile.authentication

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalnevia.mobile.R
import com.zalnevia.mobile.utils.Status
import com.zalnevia.mobile.viewmodels.ZalneviaViewModel
import com.google.android.material.button.MaterialButton

class ForgetPaswwordFragment : Fragment(R.layout.fragment_forget_password) {
    lateinit var viewModel: ZalneviaViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same activity-scoped ViewModel that the sign-in and sign-up screens use.
        viewModel = authViewModel()
        val message = view.findViewById<TextView>(R.id.tv_message)
        view.findViewById<MaterialButton>(R.id.btn_send).setOnClickListener {
            // Each tap starts a new request and observes its own LiveData for the view's lifetime;
            // the loading state leaves the message unchanged.
            viewModel.postForgetPassword(getString(R.string.server_key), view.findViewById<EditText>(R.id.et_email).text.toString())
                .observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        // A success without a body or a message shows the generic error text.
                        Status.SUCCESS -> message.text = resource.data?.body()?.message ?: getString(R.string.somethingError)
                        Status.ERROR -> message.text = resource.message
                        Status.LOADING -> {}
                    }
                }
        }
    }
}
