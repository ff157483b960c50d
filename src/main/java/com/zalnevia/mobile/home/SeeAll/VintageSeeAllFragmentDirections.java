/*
 * Builds the navigation requests available from this screen. There is one screen-specific action
 * that carries an album id, and the graph's global actions are forwarded unchanged to
 * NavGraphDirections. The nested action class stores its argument in a map and exposes it as a
 * Bundle under the key "album_id" through getArguments. It reports a fixed action resource id
 * through getActionId, and together these are what the navigation library uses to perform the
 * move.
 */
package com.zalnevia.mobile.home.SeeAll;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zalnevia.mobile.NavGraphDirections;
import com.zalnevia.mobile.R;

import java.util.HashMap;

public class VintageSeeAllFragmentDirections {
  private VintageSeeAllFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException for a null id, because the nested class's constructor checks
   * it.
   */
  @NonNull
  public static ActionVintageSeeAllFragmentToAlbumDetailFragment actionVintageSeeAllFragmentToAlbumDetailFragment(
      @NonNull String albumId) {
    return new ActionVintageSeeAllFragmentToAlbumDetailFragment(albumId);
  }

  public static NavDirections actionGlobalDiscoverFragment() {
    return NavGraphDirections.actionGlobalDiscoverFragment();
  }

  /**
   * Forwarded like the other global actions; the string is handed through unchanged.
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

  /**
   * Directions object for the album-detail action. setAlbumId returns this, so the id can be
   * replaced after creation, before the object is used to navigate.
   */
  public static class ActionVintageSeeAllFragmentToAlbumDetailFragment implements NavDirections {
    /**
     * Keyed by the Bundle key "album_id" rather than the Java parameter name, so getArguments
     * copies entries without renaming them.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionVintageSeeAllFragmentToAlbumDetailFragment(@NonNull String albumId) {
      if (albumId == null) {
        throw new IllegalArgumentException("Argument \"album_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("album_id", albumId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionVintageSeeAllFragmentToAlbumDetailFragment setAlbumId(@NonNull String albumId) {
      if (albumId == null) {
        throw new IllegalArgumentException("Argument \"album_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("album_id", albumId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, since the constructor stores the id or throws. The receiving screen must read
      // the key "album_id".
      if (arguments.containsKey("album_id")) {
        String albumId = (String) arguments.get("album_id");
        __result.putString("album_id", albumId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id the navigation library looks up in the graph to find this action's
      // destination.
      return R.id.action_vintageSeeAllFragment_to_albumDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAlbumId() {
      return (String) arguments.get("album_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVintageSeeAllFragmentToAlbumDetailFragment that = (ActionVintageSeeAllFragmentToAlbumDetailFragment) object;
      if (arguments.containsKey("album_id") != that.arguments.containsKey("album_id")) {
        return false;
      }
      // Null-safe comparison of the ids; null on both sides counts as equal.
      if (getAlbumId() != null ? !getAlbumId().equals(that.getAlbumId()) : that.getAlbumId() != null) {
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
      // For the id "a" (String hash 97) and action id A, the result is 31 * (31 + 97) + A = 3968 +
      // A.
      result = 31 * result + (getAlbumId() != null ? getAlbumId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVintageSeeAllFragmentToAlbumDetailFragment(actionId=" + getActionId() + "){"
          + "albumId=" + getAlbumId()
          + "}";
    }
  }
}
