/*
 * Supplies the navigation routes available from one screen as static factories: one local action
 * that carries a required "shows" string, and seven global routes that return whatever
 * NavGraphDirections builds. The local action keeps its argument in a map and rejects null both in
 * its constructor and in its setter. It turns the argument into a fresh Bundle on each
 * getArguments call. Its equality, hash and text all combine that argument with the action's
 * resource id. Callers hand the returned NavDirections to a NavController, which reads getActionId
 * and getArguments.
 */
package com.zalnevia.mobile.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zalnevia.mobile.NavGraphDirections;
import com.zalnevia.mobile.R;

import java.util.HashMap;

public class PodCastFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private PodCastFragmentDirections() {
  }

  /**
   * This is the only route here with a local argument; a null shows throws
   * IllegalArgumentException from the action's constructor.
   */
  @NonNull
  public static ActionPodcastsMenuItemToRecommendedShowsSeeAllFragment actionPodcastsMenuItemToRecommendedShowsSeeAllFragment(
      @NonNull String shows) {
    return new ActionPodcastsMenuItemToRecommendedShowsSeeAllFragment(shows);
  }

  @NonNull
  public static NavDirections actionGlobalDiscoverFragment() {
    return NavGraphDirections.actionGlobalDiscoverFragment();
  }

  /**
   * recentSongs may be null; it is passed to NavGraphDirections as given.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalBrowseFragment actionGlobalBrowseFragment(
      @Nullable String recentSongs) {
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

  public static class ActionPodcastsMenuItemToRecommendedShowsSeeAllFragment implements NavDirections {
    /**
     * Untyped map keyed by the argument name "shows". The constructor and setter both store only a
     * non-null String, so getShows never yields null on an instance built here.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPodcastsMenuItemToRecommendedShowsSeeAllFragment(@NonNull String shows) {
      if (shows == null) {
        throw new IllegalArgumentException("Argument \"shows\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shows", shows);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPodcastsMenuItemToRecommendedShowsSeeAllFragment setShows(@NonNull String shows) {
      if (shows == null) {
        throw new IllegalArgumentException("Argument \"shows\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shows", shows);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a setShows made after an earlier call shows up in
      // the next one.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("shows")) {
        String shows = (String) arguments.get("shows");
        __outBundle.putString("shows", shows);
      }
      return __outBundle;
    }

    @NonNull
    public String getShows() {
      return (String) arguments.get("shows");
    }

    @Override
    public int getActionId() {
      return R.id.action_podcastsMenuItem_to_recommendedShowsSeeAllFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPodcastsMenuItemToRecommendedShowsSeeAllFragment that = (ActionPodcastsMenuItemToRecommendedShowsSeeAllFragment) object;
      // Key presence is compared before the value, so an instance lacking "shows" never equals one
      // that holds it.
      if (arguments.containsKey("shows") != that.arguments.containsKey("shows")) {
        return false;
      }
      if (getShows() != null ? !getShows().equals(that.getShows()) : that.getShows() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked value: with shows hash h and action id a, the result is 31*(31+h)+a, that is
      // 961+31h+a.
      result = 31 * result + (getShows() != null ? getShows().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPodcastsMenuItemToRecommendedShowsSeeAllFragment(actionId=" + getActionId() + "){"
          + "shows=" + getShows()
          + "}";
    }
  }
}
