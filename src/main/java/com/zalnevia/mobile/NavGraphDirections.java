/*
 * Defines the navigation graph's global actions. Six of them carry no arguments and are returned
 * as ActionOnlyNavDirections around a fixed R.id action id. The browse action needs a recentSongs
 * string and uses its own NavDirections class, which the screen-level directions classes hand back
 * unchanged.
 */
package com.zalnevia.mobile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavGraphDirections {
  private NavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalDiscoverFragment() {
    // A new object is returned on each call, and it carries only the action id.
    return new ActionOnlyNavDirections(R.id.action_global_discoverFragment);
  }

  @NonNull
  public static ActionGlobalBrowseFragment actionGlobalBrowseFragment(@NonNull String recentSongs) {
    // The constructor throws IllegalArgumentException for a null recentSongs.
    return new ActionGlobalBrowseFragment(recentSongs);
  }

  @NonNull
  public static NavDirections actionGlobalLibraryFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_libraryFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_searchFragment);
  }

  @NonNull
  public static NavDirections actionGlobalMoreFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_moreFragment);
  }

  @NonNull
  public static NavDirections actionGlobalAuthenticationActivity() {
    return new ActionOnlyNavDirections(R.id.action_global_authenticationActivity);
  }

  @NonNull
  public static NavDirections actionGlobalFullPlayerFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_fullPlayerFragment);
  }

  public static class ActionGlobalBrowseFragment implements NavDirections {
    /**
     * Holds the value under the key "recentSongs"; it is set by the constructor and replaced only
     * through setRecentSongs, so it is never null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalBrowseFragment(@NonNull String recentSongs) {
      // @NonNull is only an annotation, so this null check is what keeps the argument present.
      if (recentSongs == null) {
        throw new IllegalArgumentException("Argument \"recentSongs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recentSongs", recentSongs);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalBrowseFragment setRecentSongs(@NonNull String recentSongs) {
      if (recentSongs == null) {
        throw new IllegalArgumentException("Argument \"recentSongs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recentSongs", recentSongs);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies the argument into a fresh Bundle on every call, under the same key "recentSongs".
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("recentSongs")) {
        String recentSongs = (String) arguments.get("recentSongs");
        __outArguments.putString("recentSongs", recentSongs);
      }
      return __outArguments;
    }

    @NonNull
    public String getRecentSongs() {
      return (String) arguments.get("recentSongs");
    }

    @Override
    public int getActionId() {
      return R.id.action_global_browseFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalBrowseFragment that = (ActionGlobalBrowseFragment) object;
      if (arguments.containsKey("recentSongs") != that.arguments.containsKey("recentSongs")) {
        return false;
      }
      if (getRecentSongs() != null ? !getRecentSongs().equals(that.getRecentSongs()) : that.getRecentSongs() != null) {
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
      // Example: recentSongs "ab" hashes to 3105, so result is 31 + 3105 = 3136, then 31 * 3136 +
      // actionId = 97216 + actionId.
      result = 31 * result + (getRecentSongs() != null ? getRecentSongs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalBrowseFragment(actionId=" + getActionId() + "){"
          + "recentSongs=" + getRecentSongs()
          + "}";
    }
  }
}
