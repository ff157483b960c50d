/*
 * Supplies the navigation actions that leave this screen. One is a local action to the album
 * detail screen that carries an album id, and the rest are global actions forwarded unchanged to
 * NavGraphDirections. The local action keeps its argument in a HashMap under "album_id" and hands
 * it out as a Bundle through getArguments. It names its target through getActionId, and a
 * NavController reads both of these when it navigates with a NavDirections. Its equals and
 * hashCode take both the id value and the action id into account.
 */
package com.zalnevia.mobile.home.SeeAll;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zalnevia.mobile.NavGraphDirections;
import com.zalnevia.mobile.R;

import java.util.HashMap;

public class HallofFameSeeAllFragmentDirections {
  private HallofFameSeeAllFragmentDirections() {
  }

  @NonNull
  public static ActionHallofFameSeeAllFragmentToAlbumDetailFragment actionHallofFameSeeAllFragmentToAlbumDetailFragment(
      @NonNull String albumId) {
    // This factory is the only way to create the local action, because the action's constructor is
    // private; a null albumId throws IllegalArgumentException.
    return new ActionHallofFameSeeAllFragmentToAlbumDetailFragment(albumId);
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

  /**
   * Mutable: setAlbumId changes this instance in place instead of returning a copy.
   */
  public static class ActionHallofFameSeeAllFragmentToAlbumDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHallofFameSeeAllFragmentToAlbumDetailFragment(@NonNull String albumId) {
      if (albumId == null) {
        throw new IllegalArgumentException("Argument \"album_id\" is marked as non-null but was passed a null value.");
      }
      // The stored key is album_id rather than albumId, and whatever reads the bundle on the
      // receiving side must use this exact string.
      this.arguments.put("album_id", albumId);
    }

    @NonNull
    public ActionHallofFameSeeAllFragmentToAlbumDetailFragment setAlbumId(@NonNull String albumId) {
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
      // A new Bundle is built on every call, so changes a caller makes to it do not flow back into
      // this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("album_id")) {
        String albumId = (String) arguments.get("album_id");
        __result.putString("album_id", albumId);
      }
      return __result;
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
      ActionHallofFameSeeAllFragmentToAlbumDetailFragment that = (ActionHallofFameSeeAllFragmentToAlbumDetailFragment) object;
      if (arguments.containsKey("album_id") != that.arguments.containsKey("album_id")) {
        return false;
      }
      if (getAlbumId() != null ? !getAlbumId().equals(that.getAlbumId()) : that.getAlbumId() != null) {
        return false;
      }
      // The action id is compared too, although for two instances of this class getActionId
      // returns the same resource id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes the album id's hash and the action id: with album id hash h and action id a, the
      // result is 31 * (31 + h) + a, and int overflow simply wraps.
      result = 31 * result + (getAlbumId() != null ? getAlbumId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHallofFameSeeAllFragmentToAlbumDetailFragment(actionId=" + getActionId() + "){"
          + "albumId=" + getAlbumId()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id selects the action to the album detail screen that is declared in the
      // navigation graph.
      return R.id.action_hallofFameSeeAllFragment_to_albumDetailFragment;
    }
  }
}
