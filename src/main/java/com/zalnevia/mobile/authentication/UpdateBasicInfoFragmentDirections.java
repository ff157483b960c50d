/*
 * Re-exposes the shared graph's global actions for the update-basic-info screen, and each method
 * only returns what the same-named NavGraphDirections method builds. No state is kept, so the
 * methods are independent of each other and of call order.
 */
package com.zalnevia.mobile.authentication;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zalnevia.mobile.NavGraphDirections;

public class UpdateBasicInfoFragmentDirections {
  /**
   * Private, so the class is never instantiated.
   */
  private UpdateBasicInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalDiscoverFragment() {
    return NavGraphDirections.actionGlobalDiscoverFragment();
  }

  /**
   * Keeps the ActionGlobalBrowseFragment return type instead of widening it to NavDirections, and
   * hands recentSongs on as given.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalBrowseFragment actionGlobalBrowseFragment(
      String recentSongs) {
    return NavGraphDirections.actionGlobalBrowseFragment(recentSongs);
  }

  @NonNull
  public static NavDirections actionGlobalLibraryFragment() {
    return NavGraphDirections.actionGlobalLibraryFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMoreFragment() {
    return NavGraphDirections.actionGlobalMoreFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAuthenticationActivity() {
    return NavGraphDirections.actionGlobalAuthenticationActivity();
  }

  @NonNull
  public static NavDirections actionGlobalFullPlayerFragment() {
    return NavGraphDirections.actionGlobalFullPlayerFragment();
  }
}
