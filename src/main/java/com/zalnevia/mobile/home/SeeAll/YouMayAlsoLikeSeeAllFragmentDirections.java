/*
 * Static forwarders giving this screen the navigation graph's global actions. Every method returns
 * what the same-named NavGraphDirections method returns, and that class defines the destinations
 * and arguments. The class holds no state, and its private constructor blocks instantiation.
 */
package com.zalnevia.mobile.home.SeeAll;

import androidx.navigation.NavDirections;

import com.zalnevia.mobile.NavGraphDirections;

public class YouMayAlsoLikeSeeAllFragmentDirections {
  private YouMayAlsoLikeSeeAllFragmentDirections() {
  }

  public static NavDirections actionGlobalDiscoverFragment() {
    return NavGraphDirections.actionGlobalDiscoverFragment();
  }

  /**
   * The only forwarded action with a parameter. The string goes through unchanged, and the
   * NavGraphDirections-specific result type is kept.
   */
  public static NavGraphDirections.ActionGlobalBrowseFragment actionGlobalBrowseFragment(
      String recentSongs) {
    return NavGraphDirections.actionGlobalBrowseFragment(recentSongs);
  }

  public static NavDirections actionGlobalLibraryFragment() {
    return NavGraphDirections.actionGlobalLibraryFragment();
  }

  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  public static NavDirections actionGlobalMoreFragment() {
    return NavGraphDirections.actionGlobalMoreFragment();
  }

  public static NavDirections actionGlobalAuthenticationActivity() {
    return NavGraphDirections.actionGlobalAuthenticationActivity();
  }

  public static NavDirections actionGlobalFullPlayerFragment() {
    return NavGraphDirections.actionGlobalFullPlayerFragment();
  }
}
