/*
 * Navigation targets reachable from the settings screen, offered as static factories that return
 * NavDirections. The two settings actions carry no arguments and wrap their action ids in
 * ActionOnlyNavDirections. The rest forward to the matching global actions in NavGraphDirections.
 */
package com.zalnevia.mobile.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalnevia.mobile.NavGraphDirections;
import com.zalnevia.mobile.R;

public class SettingsFragmentKtxDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private SettingsFragmentKtxDirections() {
  }

  @NonNull
  public static NavDirections actionActionSettingsToUpdateBasicInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_action_settings_to_updateBasicInfoFragment);
  }

  @NonNull
  public static NavDirections actionActionSettingsToUpdatePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_action_settings_to_updatePasswordFragment);
  }

  @NonNull
  public static NavDirections actionGlobalDiscoverFragment() {
    return NavGraphDirections.actionGlobalDiscoverFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalBrowseFragment actionGlobalBrowseFragment(
      @NonNull String recentSongs) {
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
