/*
 * Supplies the two argument-free actions that leave the sign-in fragment, one toward sign-up and
 * one toward the forget-password fragment, each an ActionOnlyNavDirections wrapped around its
 * resource id.
 */
package com.zalnevia.mobile.authentication;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalnevia.mobile.R;

public class SignInFragmentKtxDirections {
  private SignInFragmentKtxDirections() {
  }

  @NonNull
  public static NavDirections actionSignInFragmentKtxToSignUpFragmentKtx() {
    return new ActionOnlyNavDirections(R.id.action_signInFragmentKtx_to_signUpFragmentKtx);
  }

  @NonNull
  public static NavDirections actionSignInFragmentKtxToForgetPaswwordFragment() {
    return new ActionOnlyNavDirections(R.id.action_signInFragmentKtx_to_forgetPaswwordFragment);
  }
}
