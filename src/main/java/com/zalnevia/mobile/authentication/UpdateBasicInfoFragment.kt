/*
 * Profile edit screen: fills the name, username and email from the saved session, and sends edits
 * with the session's token and user id. When the edit is accepted, it rewrites the session with
 * the new values. showUpdate, shared with the password screen, shows the server's reply and runs
 * an optional callback when the body reports status 200.
 */
package com.zalnevia.mobile.authentication

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.zalnevia.mobile.R
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.responses.UpdateProfileResponse
import com.zalnevia.mobile.utils.Resource
import com.zalnevia.mobile.utils.SessionManager
import com.zalnevia.mobile.utils.Status
import com.zalnevia.mobile.viewmodels.ZalneviaViewModel
import com.google.android.material.button.MaterialButton
import retrofit2.Response

class UpdateBasicInfoFragment : Fragment(R.layout.fragment_update_basic_info) {
    lateinit var viewModel: ZalneviaViewModel
    lateinit var sessionManager: SessionManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires hosting by MainActivityKTX, whose ViewModel this screen shares.
        viewModel = (activity as MainActivityKTX).viewmodel
        sessionManager = SessionManager(requireContext())
        val name = view.findViewById<EditText>(R.id.et_name)
        val username = view.findViewById<EditText>(R.id.et_username)
        val email = view.findViewById<EditText>(R.id.et_email)
        name.setText(sessionManager.name)
        username.setText(sessionManager.username)
        email.setText(sessionManager.email)
        view.findViewById<MaterialButton>(R.id.btn_update).setOnClickListener {
            // The new values are captured before the call, so the save callback stores exactly
            // what was sent even if the fields change meanwhile.
            val newName = name.text.toString()
            val newUsername = username.text.toString()
            val newEmail = email.text.toString()
            showUpdate(viewModel.postUpdateProfile(
                getString(R.string.server_key), sessionManager.userToken, sessionManager.userId, newEmail, newUsername, newName
            )) {
                // The token and id stay the same; createLoginSession overwrites the stored name,
                // username and email with the ones that were sent.
                sessionManager.createLoginSession(sessionManager.userToken, sessionManager.userId, newName, newUsername, newEmail)
            }
        }
    }
}

// Shows the server's answer to a profile or password update; [saved] runs when it was accepted
fun Fragment.showUpdate(result: LiveData<Resource<Response<UpdateProfileResponse>>>, saved: () -> Unit = {}) {
    val message = requireView().findViewById<TextView>(R.id.tv_message)
    result.observe(viewLifecycleOwner) { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                val body = resource.data?.body()
                // saved runs before the message is set, and only for status 200; a rejected update
                // still shows the body's message.
                if (body?.status == 200) saved()
                message.text = body?.message ?: getString(R.string.somethingError)
            }
            Status.ERROR -> message.text = resource.message
            Status.LOADING -> {}
        }
    }
}
