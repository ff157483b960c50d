/*
 * Password change screen: sends the old, new and repeated password with the session's token and
 * user id, then shows the reply through showUpdate.
 */
package com.zalnevia.mobile.authentication

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.zalnevia.mobile.R
import com.zalnevia.mobile.main.MainActivityKTX
import com.zalnevia.mobile.utils.SessionManager
import com.zalnevia.mobile.viewmodels.ZalneviaViewModel
import com.google.android.material.button.MaterialButton

class UpdatePasswordFragment : Fragment(R.layout.fragment_update_password) {
    lateinit var viewModel: ZalneviaViewModel
    lateinit var sessionManager: SessionManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run inside MainActivityKTX, whose ViewModel is reused here.
        viewModel = (activity as MainActivityKTX).viewmodel
        // The token and user id are read from this session object when the button is tapped.
        sessionManager = SessionManager(requireContext())
        view.findViewById<MaterialButton>(R.id.btn_update).setOnClickListener {
            // No save callback is passed, so an accepted change leaves the stored session
            // untouched.
            showUpdate(viewModel.postUpdatePassword(
                getString(R.string.server_key), sessionManager.userToken, sessionManager.userId,
                view.findViewById<EditText>(R.id.et_oldPassword).text.toString(),
                view.findViewById<EditText>(R.id.et_newPassword).text.toString(),
                view.findViewById<EditText>(R.id.et_repeatPassword).text.toString()
            ))
        }
    }
}
