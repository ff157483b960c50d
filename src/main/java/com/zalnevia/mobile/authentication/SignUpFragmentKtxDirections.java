/*
 * Gives the one argument-free action that leads from the sign-up fragment back to the sign-in
 * fragment, built from its resource id.
 */
package com.zalnevia.mobile.authentication;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalnevia.mobile.R;

public class SignUpFragmentKtxDirections {
  private SignUpFragmentKtxDirections() {
  }

  @NonNull
  public static NavDirections actionSignUpFragmentKtxToSignInFragmentKtx() {
    return new ActionOnlyNavDirections(R.id.action_signUpFragmentKtx_to_signInFragmentKtx);
  }
}
