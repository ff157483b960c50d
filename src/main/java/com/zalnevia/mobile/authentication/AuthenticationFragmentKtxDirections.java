/*
 * Builds the single navigation action from the authentication fragment to the sign-in fragment; it
 * carries only the action id and no arguments.
 */
package com.zalnevia.mobile.authentication;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalnevia.mobile.R;

public class AuthenticationFragmentKtxDirections {
  private AuthenticationFragmentKtxDirections() {
  }

  @NonNull
  public static NavDirections actionAuthenticationFragmentKtxToSignInFragmentKtx() {
    return new ActionOnlyNavDirections(R.id.action_authenticationFragmentKtx_to_signInFragmentKtx);
  }
}
