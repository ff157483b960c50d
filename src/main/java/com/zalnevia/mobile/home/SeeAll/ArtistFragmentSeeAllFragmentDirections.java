/*
 * Offers the navigation routes out of one listing screen: a local action that opens a details
 * screen with a required "artist_id" string, and seven global routes returned as
 * NavGraphDirections builds them. The local action keeps its argument in a map keyed "artist_id"
 * and refuses null in its constructor and setter. It creates a fresh Bundle from the map whenever
 * getArguments is called. The Bundle key is "artist_id" while the Java accessor is getArtistId, so
 * code reading the Bundle must use "artist_id".
 */
package com.zalnevia.mobile.home.SeeAll;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zalnevia.mobile.NavGraphDirections;
import com.zalnevia.mobile.R;

import java.util.HashMap;

public class ArtistFragmentSeeAllFragmentDirections {
  /**
   * Private, so only the static factories are used.
   */
  private ArtistFragmentSeeAllFragmentDirections() {
  }

  /**
   * A null artistId throws IllegalArgumentException, and the message names the Bundle key
   * artist_id rather than the Java parameter.
   */
  @NonNull
  public static ActionArtistFragmentSeeAllFragmentToArtistsDetailsFragment actionArtistFragmentSeeAllFragmentToArtistsDetailsFragment(
      @NonNull String artistId) {
    return new ActionArtistFragmentSeeAllFragmentToArtistsDetailsFragment(artistId);
  }

  @NonNull
  public static NavDirections actionGlobalDiscoverFragment() {
    return NavGraphDirections.actionGlobalDiscoverFragment();
  }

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

  public static class ActionArtistFragmentSeeAllFragmentToArtistsDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionArtistFragmentSeeAllFragmentToArtistsDetailsFragment(@NonNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artist_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist_id", artistId);
    }

    /**
     * Overwrites the stored id and returns the same instance for chaining. The object is mutable,
     * so changing it after it has been placed in a hashed collection changes its hashCode.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionArtistFragmentSeeAllFragmentToArtistsDetailsFragment setArtistId(
        @NonNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artist_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist_id", artistId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call; the containsKey guard would skip the key only for a
      // map that lacks it, which the constructor never produces.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("artist_id")) {
        String artistId = (String) arguments.get("artist_id");
        __outBundle.putString("artist_id", artistId);
      }
      return __outBundle;
    }

    @NonNull
    public String getArtistId() {
      return (String) arguments.get("artist_id");
    }

    @Override
    public int getActionId() {
      return R.id.action_artistFragmentSeeAllFragment_to_artistsDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionArtistFragmentSeeAllFragmentToArtistsDetailsFragment that = (ActionArtistFragmentSeeAllFragmentToArtistsDetailsFragment) object;
      // Key presence is compared first, then the value with a null-safe check, then the action id.
      if (arguments.containsKey("artist_id") != that.arguments.containsKey("artist_id")) {
        return false;
      }
      if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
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
      // Worked value: id hash h and action id a give 31*(31+h)+a = 961+31h+a.
      result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionArtistFragmentSeeAllFragmentToArtistsDetailsFragment(actionId=" + getActionId() + "){"
          + "artistId=" + getArtistId()
          + "}";
    }
  }
}
