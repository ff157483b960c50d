/*
 * Builds the navigation actions that leave the search screen. Four factories wrap one required
 * String in a NavDirections object, and the rest forward to NavGraphDirections for global
 * destinations. Each action class keeps its argument in a private map under the key the
 * destination expects. It rejects null in both the constructor and the setter, and copies the map
 * into a fresh Bundle whenever getArguments is called. equals, hashCode and toString combine that
 * argument with the R.id action id, so two actions with the same target and value compare equal.
 */
package com.zalnevia.mobile.search;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zalnevia.mobile.NavGraphDirections;
import com.zalnevia.mobile.R;

import java.util.HashMap;

public class SearchFragmentKtxDirections {
  /**
   * The private constructor means the class serves only as a holder for static factory methods.
   */
  private SearchFragmentKtxDirections() {
  }

  @NonNull
  public static ActionActionSearchToFeaturedPlaylistSeeAllFragment actionActionSearchToFeaturedPlaylistSeeAllFragment(
      @NonNull String featuredPlaylists) {
    // The nested action's constructor is private, so outside code must create it here; a null
    // argument throws IllegalArgumentException.
    return new ActionActionSearchToFeaturedPlaylistSeeAllFragment(featuredPlaylists);
  }

  @NonNull
  public static ActionActionSearchToRecentlyAddedSongsSeeAllFragment actionActionSearchToRecentlyAddedSongsSeeAllFragment(
      @NonNull String recentSongs) {
    return new ActionActionSearchToRecentlyAddedSongsSeeAllFragment(recentSongs);
  }

  @NonNull
  public static ActionActionSearchToArtistsDetailsFragment actionActionSearchToArtistsDetailsFragment(
      @NonNull String artistId) {
    return new ActionActionSearchToArtistsDetailsFragment(artistId);
  }

  @NonNull
  public static ActionActionSearchToAlbumDetailFragment actionActionSearchToAlbumDetailFragment(
      @NonNull String albumId) {
    return new ActionActionSearchToAlbumDetailFragment(albumId);
  }

  @NonNull
  public static NavDirections actionGlobalDiscoverFragment() {
    // Global actions carry no search-specific value, so these methods return whatever
    // NavGraphDirections builds, unchanged.
    return NavGraphDirections.actionGlobalDiscoverFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalBrowseFragment actionGlobalBrowseFragment(
      @NonNull String recentSongs) {
    // Unlike the other global actions, browse takes a required string, which is passed through as
    // is.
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

  public static class ActionActionSearchToFeaturedPlaylistSeeAllFragment implements NavDirections {
    /**
     * This is a raw map, so every read casts the value back to String.
     */
    private final HashMap arguments = new HashMap();

    private ActionActionSearchToFeaturedPlaylistSeeAllFragment(
        @NonNull String featuredPlaylists) {
      // @NonNull is not enforced at runtime, so this explicit check makes a null fail at
      // construction instead of being stored.
      if (featuredPlaylists == null) {
        throw new IllegalArgumentException("Argument \"featuredPlaylists\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featuredPlaylists", featuredPlaylists);
    }

    @NonNull
    public ActionActionSearchToFeaturedPlaylistSeeAllFragment setFeaturedPlaylists(
        @NonNull String featuredPlaylists) {
      if (featuredPlaylists == null) {
        throw new IllegalArgumentException("Argument \"featuredPlaylists\" is marked as non-null but was passed a null value.");
      }
      // Replaces the value set by the constructor; returning this lets calls be chained before
      // navigating.
      this.arguments.put("featuredPlaylists", featuredPlaylists);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor and the setter both put the key and nothing removes it, so in practice the
      // bundle always carries exactly one string.
      if (arguments.containsKey("featuredPlaylists")) {
        String featuredPlaylists = (String) arguments.get("featuredPlaylists");
        // The Bundle key equals the map key, so the receiving side has to look up
        // "featuredPlaylists".
        __result.putString("featuredPlaylists", featuredPlaylists);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This constant picks the graph action to run; because equals and hashCode include it,
      // instances of different action classes never collide on the argument alone.
      return R.id.action_action_search_to_featuredPlaylistSeeAllFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFeaturedPlaylists() {
      return (String) arguments.get("featuredPlaylists");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionActionSearchToFeaturedPlaylistSeeAllFragment that = (ActionActionSearchToFeaturedPlaylistSeeAllFragment) object;
      // Key presence is compared first, so an absent key and a key mapped to null are told apart.
      if (arguments.containsKey("featuredPlaylists") != that.arguments.containsKey("featuredPlaylists")) {
        return false;
      }
      // This is a null-safe comparison: two nulls match, and otherwise String.equals decides.
      if (getFeaturedPlaylists() != null ? !getFeaturedPlaylists().equals(that.getFeaturedPlaylists()) : that.getFeaturedPlaylists() != null) {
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
      // For example, with featuredPlaylists "a" (hashCode 97), result becomes 31*1+97 = 128, and
      // the next line gives 128*31 + id = 3968 + id.
      result = 31 * result + (getFeaturedPlaylists() != null ? getFeaturedPlaylists().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints, for example,
      // ActionActionSearchToFeaturedPlaylistSeeAllFragment(actionId=<id>){featuredPlaylists=<value>}.
      return "ActionActionSearchToFeaturedPlaylistSeeAllFragment(actionId=" + getActionId() + "){"
          + "featuredPlaylists=" + getFeaturedPlaylists()
          + "}";
    }
  }

  /**
   * This has the same shape as the featured-playlist action, but it carries recentSongs and
   * returns the recently-added-songs action id.
   */
  public static class ActionActionSearchToRecentlyAddedSongsSeeAllFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionActionSearchToRecentlyAddedSongsSeeAllFragment(@NonNull String recentSongs) {
      if (recentSongs == null) {
        throw new IllegalArgumentException("Argument \"recentSongs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recentSongs", recentSongs);
    }

    @NonNull
    public ActionActionSearchToRecentlyAddedSongsSeeAllFragment setRecentSongs(
        @NonNull String recentSongs) {
      if (recentSongs == null) {
        throw new IllegalArgumentException("Argument \"recentSongs\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the constructor's value under the same key, so the map never holds more than
      // one entry.
      this.arguments.put("recentSongs", recentSongs);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("recentSongs")) {
        String recentSongs = (String) arguments.get("recentSongs");
        __result.putString("recentSongs", recentSongs);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_action_search_to_recentlyAddedSongsSeeAllFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecentSongs() {
      // This cannot return null in practice, because no path stores null or removes the key.
      return (String) arguments.get("recentSongs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionActionSearchToRecentlyAddedSongsSeeAllFragment that = (ActionActionSearchToRecentlyAddedSongsSeeAllFragment) object;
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
      // A null value would add 0 here, giving 31*31 + id = 961 + id; with this class's null checks
      // it is always the string's hash.
      result = 31 * result + (getRecentSongs() != null ? getRecentSongs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionActionSearchToRecentlyAddedSongsSeeAllFragment(actionId=" + getActionId() + "){"
          + "recentSongs=" + getRecentSongs()
          + "}";
    }
  }

  /**
   * Same pattern again, except that the parameter artistId is stored under the key artist_id,
   * which getArguments, equals and the error message use; toString still prints artistId.
   */
  public static class ActionActionSearchToArtistsDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionActionSearchToArtistsDetailsFragment(@NonNull String artistId) {
      if (artistId == null) {
        // The message names the bundle key artist_id rather than the Java parameter name.
        throw new IllegalArgumentException("Argument \"artist_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist_id", artistId);
    }

    @NonNull
    public ActionActionSearchToArtistsDetailsFragment setArtistId(@NonNull String artistId) {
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("artist_id")) {
        String artistId = (String) arguments.get("artist_id");
        // The receiving side reads this value under "artist_id", not "artistId".
        __result.putString("artist_id", artistId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_action_search_to_artistsDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArtistId() {
      return (String) arguments.get("artist_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionActionSearchToArtistsDetailsFragment that = (ActionActionSearchToArtistsDetailsFragment) object;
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
      result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionActionSearchToArtistsDetailsFragment(actionId=" + getActionId() + "){"
          + "artistId=" + getArtistId()
          + "}";
    }
  }

  /**
   * Album counterpart of the artist action: the parameter albumId is stored and bundled under the
   * key album_id.
   */
  public static class ActionActionSearchToAlbumDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionActionSearchToAlbumDetailFragment(@NonNull String albumId) {
      if (albumId == null) {
        throw new IllegalArgumentException("Argument \"album_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("album_id", albumId);
    }

    @NonNull
    public ActionActionSearchToAlbumDetailFragment setAlbumId(@NonNull String albumId) {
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
      if (arguments.containsKey("album_id")) {
        String albumId = (String) arguments.get("album_id");
        // The Bundle key is "album_id", matching the key used in the constructor and the setter.
        __result.putString("album_id", albumId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_action_search_to_albumDetailFragment;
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
      ActionActionSearchToAlbumDetailFragment that = (ActionActionSearchToAlbumDetailFragment) object;
      if (arguments.containsKey("album_id") != that.arguments.containsKey("album_id")) {
        return false;
      }
      if (getAlbumId() != null ? !getAlbumId().equals(that.getAlbumId()) : that.getAlbumId() != null) {
        return false;
      }
      // After the getClass check passes, this always matches, since getActionId returns one
      // constant per class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAlbumId() != null ? getAlbumId().hashCode() : 0);
      // Same 31-based mix: for albumId "b" (hashCode 98) the result is (31+98)*31 + id = 3999 +
      // id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label uses albumId while the bundle key is album_id; callers should not parse this
      // string to rebuild arguments.
      return "ActionActionSearchToAlbumDetailFragment(actionId=" + getActionId() + "){"
          + "albumId=" + getAlbumId()
          + "}";
    }
  }
}
