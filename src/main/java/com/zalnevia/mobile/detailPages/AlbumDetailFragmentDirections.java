/*
 * Builds the NavDirections objects the album detail screen navigates with. One local action leads
 * to the artist details screen and carries a required artist_id string, and seven global actions
 * forward directly to NavGraphDirections. A caller gets a direction from a static factory, may
 * replace its argument with the setter, and hands it to navigation, which reads getActionId and
 * getArguments.
 */
package com.zalnevia.mobile.detailPages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zalnevia.mobile.NavGraphDirections;
import com.zalnevia.mobile.NavGraphDirections.ActionGlobalBrowseFragment;
import com.zalnevia.mobile.R;

import java.util.HashMap;

public class AlbumDetailFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private AlbumDetailFragmentDirections() {
  }

  @NonNull
  public static ActionAlbumDetailFragmentToArtistsDetailsFragment actionAlbumDetailFragmentToArtistsDetailsFragment(
      @NonNull String artistId) {
    // A null artistId is rejected inside the action's constructor with an
    // IllegalArgumentException.
    return new ActionAlbumDetailFragmentToArtistsDetailsFragment(artistId);
  }

  @NonNull
  public static NavDirections actionGlobalDiscoverFragment() {
    // The global actions match those on the other detail screens, and each returns whatever
    // NavGraphDirections produces.
    return NavGraphDirections.actionGlobalDiscoverFragment();
  }

  @NonNull
  public static ActionGlobalBrowseFragment actionGlobalBrowseFragment(@NonNull String recentSongs) {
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
   * Mutable: setArtistId replaces the stored id in place, so hashCode changes if the id is altered
   * while the object sits in a hash-based collection.
   */
  public static class ActionAlbumDetailFragmentToArtistsDetailsFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAlbumDetailFragmentToArtistsDetailsFragment(@NonNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artist_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist_id", artistId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAlbumDetailFragmentToArtistsDetailsFragment setArtistId(@NonNull String artistId) {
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
      // A new Bundle is built on each call, so edits a caller makes to it are not written back
      // into this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("artist_id")) {
        String artistId = (String) arguments.get("artist_id");
        // The key artist_id matches the one ArtistsDetailsFragmentArgs.fromBundle requires, so
        // this string is what that class reads back.
        __result.putString("artist_id", artistId);
      }
      return __result;
    }

    @NonNull
    public String getArtistId() {
      return (String) arguments.get("artist_id");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlbumDetailFragmentToArtistsDetailsFragment that = (ActionAlbumDetailFragmentToArtistsDetailsFragment) object;
      if (arguments.containsKey("artist_id") != that.arguments.containsKey("artist_id")) {
        return false;
      }
      if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
        return false;
      }
      // Included so that equals covers the same two inputs that hashCode mixes in.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
      // With artist id "a", the first step gives 31 + 97 = 128, and this step gives 128 * 31 =
      // 3968 plus the action's resource id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlbumDetailFragmentToArtistsDetailsFragment(actionId=" + getActionId() + "){"
          + "artistId=" + getArtistId()
          + "}";
    }

    /**
     * This resource id ties the object to its action in the navigation graph, and equals, hashCode
     * and toString all read it.
     */
    @Override
    public int getActionId() {
      return R.id.action_albumDetailFragment_to_artistsDetailsFragment;
    }
  }
}
