/*
 * Builds the navigation requests that leave the Discover screen: each static factory returns a
 * NavDirections object that pairs an action id from R.id with the argument values that destination
 * expects. Twelve factories take one non-null String and wrap it in a nested class. That class
 * stores the value under a fixed key in a private map, rejects null in both its constructor and
 * its setter, and copies the value into a fresh Bundle whenever getArguments is called. A
 * NavController navigating with such an object reads getActionId and getArguments. The other
 * factories either carry no arguments or forward to NavGraphDirections for actions shared across
 * the whole graph.
 */
package com.zalnevia.mobile.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalnevia.mobile.NavGraphDirections;
import com.zalnevia.mobile.R;

import java.util.HashMap;

/**
 * Holds only static methods and keeps no state between calls, so each factory call yields an
 * independent object the caller may change without affecting any other.
 */
public class DiscoverFragmentKTXDirections {
  /**
   * The private constructor stops anyone from creating an instance; every member is reached
   * through the class name.
   */
  private DiscoverFragmentKTXDirections() {
  }

  /**
   * Creates a new action object on each call; a null argument fails inside the nested constructor,
   * which throws IllegalArgumentException before any object is returned.
   */
  public static ActionDiscoverMenuItemToRecentlyPlayedFragment actionDiscoverMenuItemToRecentlyPlayedFragment(
      @NonNull String recentlyPlayed) {
    return new ActionDiscoverMenuItemToRecentlyPlayedFragment(recentlyPlayed);
  }

  /**
   * The value passed in becomes the "custom" argument; to change it later, call setCustom on the
   * returned object rather than building a new one.
   */
  public static ActionDiscoverMenuItemToCustomAPISeeAllFragment actionDiscoverMenuItemToCustomAPISeeAllFragment(
      @NonNull String custom) {
    return new ActionDiscoverMenuItemToCustomAPISeeAllFragment(custom);
  }

  public static ActionDiscoverMenuItemToRecentlyAddedAlbulmSeeAllFragment actionDiscoverMenuItemToRecentlyAddedAlbulmSeeAllFragment(
      @NonNull String recentAlbum) {
    return new ActionDiscoverMenuItemToRecentlyAddedAlbulmSeeAllFragment(recentAlbum);
  }

  /**
   * The parameter name matches the one taken by actionGlobalBrowseFragment below, but the two
   * return different types, so their results are never equal even for the same string.
   */
  public static ActionDiscoverMenuItemToRecentlyAddedSongsSeeAllFragment actionDiscoverMenuItemToRecentlyAddedSongsSeeAllFragment(
      @NonNull String recentSongs) {
    return new ActionDiscoverMenuItemToRecentlyAddedSongsSeeAllFragment(recentSongs);
  }

  public static ActionDiscoverMenuItemToFeaturedPlaylistSeeAllFragment actionDiscoverMenuItemToFeaturedPlaylistSeeAllFragment(
      @NonNull String featuredPlaylists) {
    return new ActionDiscoverMenuItemToFeaturedPlaylistSeeAllFragment(featuredPlaylists);
  }

  public static ActionDiscoverMenuItemToHallofFameSeeAllFragment actionDiscoverMenuItemToHallofFameSeeAllFragment(
      @NonNull String hallofFame) {
    return new ActionDiscoverMenuItemToHallofFameSeeAllFragment(hallofFame);
  }

  /**
   * Like the other one-argument factories, this returns the concrete nested type rather than plain
   * NavDirections, so its setter and getter can be reached without a cast.
   */
  public static ActionDiscoverMenuItemToVintageSeeAllFragment actionDiscoverMenuItemToVintageSeeAllFragment(
      @NonNull String vintage) {
    return new ActionDiscoverMenuItemToVintageSeeAllFragment(vintage);
  }

  public static ActionDiscoverMenuItemToYouMayAlsoLikeSeeAllFragment actionDiscoverMenuItemToYouMayAlsoLikeSeeAllFragment(
      @NonNull String like) {
    return new ActionDiscoverMenuItemToYouMayAlsoLikeSeeAllFragment(like);
  }

  /**
   * Wraps fpodcast under the key "fpodcast"; the destination reads the Bundle by that key, not by
   * this method's name.
   */
  public static ActionDiscoverMenuItemToFeaturedPoscastSeeAllFragment actionDiscoverMenuItemToFeaturedPoscastSeeAllFragment(
      @NonNull String fpodcast) {
    return new ActionDiscoverMenuItemToFeaturedPoscastSeeAllFragment(fpodcast);
  }

  public static ActionDiscoverMenuItemToArtistFragmentSeeAllFragment actionDiscoverMenuItemToArtistFragmentSeeAllFragment(
      @NonNull String artist) {
    return new ActionDiscoverMenuItemToArtistFragmentSeeAllFragment(artist);
  }

  /**
   * The value goes into the Bundle under "artist_id", while the Java accessors are named
   * getArtistId and setArtistId; the receiving side must look up the underscored key.
   */
  public static ActionDiscoverMenuItemToArtistsDetailsFragment actionDiscoverMenuItemToArtistsDetailsFragment(
      @NonNull String artistId) {
    return new ActionDiscoverMenuItemToArtistsDetailsFragment(artistId);
  }

  /**
   * Same pattern as the artist details action: the Bundle key is "album_id", not the parameter
   * name albumId.
   */
  public static ActionDiscoverMenuItemToAlbumDetailFragment actionDiscoverMenuItemToAlbumDetailFragment(
      @NonNull String albumId) {
    return new ActionDiscoverMenuItemToAlbumDetailFragment(albumId);
  }

  /**
   * This action needs no argument, so a plain ActionOnlyNavDirections is returned; its
   * getArguments yields an empty Bundle and it has no setter for adding values.
   */
  public static NavDirections actionDiscoverMenuItemToPodcastDetail() {
    return new ActionOnlyNavDirections(R.id.action_discoverMenuItem_to_podcastDetail);
  }

  /**
   * Forwards to NavGraphDirections, so graph-wide actions can be reached through this class; the
   * caller gets back exactly the object that call returns.
   */
  public static NavDirections actionGlobalDiscoverFragment() {
    return NavGraphDirections.actionGlobalDiscoverFragment();
  }

  /**
   * Passes recentSongs through unchanged, so NavGraphDirections decides whether null is rejected;
   * the result is that class's own nested action type.
   */
  public static NavGraphDirections.ActionGlobalBrowseFragment actionGlobalBrowseFragment(@NonNull String recentSongs) {
    return NavGraphDirections.actionGlobalBrowseFragment(recentSongs);
  }

  /**
   * Like the other global forwards, this adds no arguments of its own and caches nothing, so each
   * call builds a new object.
   */
  public static NavDirections actionGlobalLibraryFragment() {
    return NavGraphDirections.actionGlobalLibraryFragment();
  }

  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  public static NavDirections actionGlobalMoreFragment() {
    return NavGraphDirections.actionGlobalMoreFragment();
  }

  /**
   * The target is named as an activity, but the returned object still implements NavDirections and
   * is navigated with the same way as the fragment actions.
   */
  public static NavDirections actionGlobalAuthenticationActivity() {
    return NavGraphDirections.actionGlobalAuthenticationActivity();
  }

  public static NavDirections actionGlobalFullPlayerFragment() {
    return NavGraphDirections.actionGlobalFullPlayerFragment();
  }

  /**
   * Pairs the recently-played action id with one required String argument; instances come only
   * from the factory above because the constructor is private.
   */
  public static class ActionDiscoverMenuItemToRecentlyPlayedFragment implements NavDirections {
    /**
     * Maps each argument name to its value and holds the single "recentlyPlayed" entry;
     * getArguments, equals, hashCode and toString all read that entry through the getter.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores the value at construction, so a newly built object already has its full argument set
     * before any setter is called.
     */
    private ActionDiscoverMenuItemToRecentlyPlayedFragment(@NonNull String recentlyPlayed) {
      // The @NonNull annotation is not checked at run time, so this explicit test is what turns a
      // null into an IllegalArgumentException.
      if (recentlyPlayed == null) {
        throw new IllegalArgumentException("Argument \"recentlyPlayed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recentlyPlayed", recentlyPlayed);
    }

    /**
     * Replaces the stored value in place; because the same map is reused, a second call overwrites
     * the first value rather than adding an entry.
     */
    @NonNull
    public ActionDiscoverMenuItemToRecentlyPlayedFragment setRecentlyPlayed(
        @NonNull String recentlyPlayed) {
      // Applies the same null rule as the constructor, so neither the constructor nor the setter
      // can leave null stored under "recentlyPlayed".
      if (recentlyPlayed == null) {
        throw new IllegalArgumentException("Argument \"recentlyPlayed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recentlyPlayed", recentlyPlayed);
      // Returning this lets calls chain:
      // actionDiscoverMenuItemToRecentlyPlayedFragment("a").setRecentlyPlayed("b") ends up holding
      // "b".
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits a caller makes to the returned Bundle never
      // reach this object or later calls.
      Bundle __result = new Bundle();
      // The entry is copied only when the key is present; without it the Bundle would be empty
      // rather than holding a null under the key.
      if (arguments.containsKey("recentlyPlayed")) {
        String recentlyPlayed = (String) arguments.get("recentlyPlayed");
        __result.putString("recentlyPlayed", recentlyPlayed);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecentlyPlayed() {
      // Reads straight from the map; since the constructor and setter both reject null, an
      // instance built here returns a non-null value.
      return (String) arguments.get("recentlyPlayed");
    }

    @Override
    public int getActionId() {
      // The action id is fixed per class and does not depend on the argument, so two instances of
      // this class differ only by their stored value.
      return R.id.action_discoverMenuItem_to_recentlyPlayedFragment;
    }

    @Override
    public boolean equals(Object object) {
      // A reference compared with itself is equal without inspecting the map.
      if (this == object) {
          return true;
      }
      // Uses exact class comparison, so an object of any other class is never equal, even another
      // NavDirections carrying the same string.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverMenuItemToRecentlyPlayedFragment that = (ActionDiscoverMenuItemToRecentlyPlayedFragment) object;
      // Both sides must agree on whether the key is present before their values are compared.
      if (arguments.containsKey("recentlyPlayed") != that.arguments.containsKey("recentlyPlayed")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, a null against a value does not, and
      // otherwise String.equals decides.
      if (getRecentlyPlayed() != null ? !getRecentlyPlayed().equals(that.getRecentlyPlayed()) : that.getRecentlyPlayed() != null) {
        return false;
      }
      // Checked after the value; within one class both sides return the same constant, so this
      // test never decides the outcome there.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starts from 1 and folds in the value and then the action id with multiplier 31; these are
      // the same values equals compares, so equal objects get equal hashes.
      int result = 1;
      // Worked case: for value "a" (hashCode 97) this gives 31*1+97 = 128; a null value would
      // contribute 0 and give 31.
      result = 31 * result + (getRecentlyPlayed() != null ? getRecentlyPlayed().hashCode() : 0);
      // Continuing the example, 128*31 = 3968, so the hash is 3968 plus the action id; long
      // strings overflow int and wrap silently, which only needs to stay consistent.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For value "a" this prints the class name, the numeric action id in parentheses, then
      // {recentlyPlayed=a}.
      return "ActionDiscoverMenuItemToRecentlyPlayedFragment(actionId=" + getActionId() + "){"
          + "recentlyPlayed=" + getRecentlyPlayed()
          + "}";
    }
  }

  /**
   * Same structure as the recently-played action, but keyed by "custom" and bound to the custom
   * API see-all action id.
   */
  public static class ActionDiscoverMenuItemToCustomAPISeeAllFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDiscoverMenuItemToCustomAPISeeAllFragment(@NonNull String custom) {
      // Rejecting null here means getCustom returns a non-null value for any instance built
      // through the factory.
      if (custom == null) {
        throw new IllegalArgumentException("Argument \"custom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("custom", custom);
    }

    /**
     * The check runs before the write, so a rejected call leaves the previous value in the map
     * untouched.
     */
    @NonNull
    public ActionDiscoverMenuItemToCustomAPISeeAllFragment setCustom(@NonNull String custom) {
      if (custom == null) {
        throw new IllegalArgumentException("Argument \"custom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("custom", custom);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The value is written with putString, so the destination must read it as a String under
      // "custom".
      if (arguments.containsKey("custom")) {
        String custom = (String) arguments.get("custom");
        __result.putString("custom", custom);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCustom() {
      return (String) arguments.get("custom");
    }

    @Override
    public int getActionId() {
      return R.id.action_discoverMenuItem_to_customAPISeeAllFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverMenuItemToCustomAPISeeAllFragment that = (ActionDiscoverMenuItemToCustomAPISeeAllFragment) object;
      // Equality needs the same class, the same custom string and the same action id; hashCode
      // below combines the same two values in the same order.
      if (arguments.containsKey("custom") != that.arguments.containsKey("custom")) {
        return false;
      }
      if (getCustom() != null ? !getCustom().equals(that.getCustom()) : that.getCustom() != null) {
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
      result = 31 * result + (getCustom() != null ? getCustom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so the text reflects the most recent setCustom call rather than
      // the constructor argument.
      return "ActionDiscoverMenuItemToCustomAPISeeAllFragment(actionId=" + getActionId() + "){"
          + "custom=" + getCustom()
          + "}";
    }
  }

  /**
   * Carries the recentAlbum argument for the recently-added album see-all action.
   */
  public static class ActionDiscoverMenuItemToRecentlyAddedAlbulmSeeAllFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDiscoverMenuItemToRecentlyAddedAlbulmSeeAllFragment(
        @NonNull String recentAlbum) {
      if (recentAlbum == null) {
        throw new IllegalArgumentException("Argument \"recentAlbum\" is marked as non-null but was passed a null value.");
      }
      // The map key, the Bundle key in getArguments and the name shown by toString are all
      // "recentAlbum", so one key name links storing and reading.
      this.arguments.put("recentAlbum", recentAlbum);
    }

    @NonNull
    public ActionDiscoverMenuItemToRecentlyAddedAlbulmSeeAllFragment setRecentAlbum(
        @NonNull String recentAlbum) {
      if (recentAlbum == null) {
        throw new IllegalArgumentException("Argument \"recentAlbum\" is marked as non-null but was passed a null value.");
      }
      // Putting a value equal to the current one leaves equals and hashCode results unchanged,
      // since both compare by content.
      this.arguments.put("recentAlbum", recentAlbum);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The map is read and never changed here, so calling getArguments repeatedly yields Bundles
      // with identical content.
      if (arguments.containsKey("recentAlbum")) {
        String recentAlbum = (String) arguments.get("recentAlbum");
        __result.putString("recentAlbum", recentAlbum);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecentAlbum() {
      return (String) arguments.get("recentAlbum");
    }

    @Override
    public int getActionId() {
      return R.id.action_discoverMenuItem_to_recentlyAddedAlbulmSeeAllFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverMenuItemToRecentlyAddedAlbulmSeeAllFragment that = (ActionDiscoverMenuItemToRecentlyAddedAlbulmSeeAllFragment) object;
      if (arguments.containsKey("recentAlbum") != that.arguments.containsKey("recentAlbum")) {
        return false;
      }
      if (getRecentAlbum() != null ? !getRecentAlbum().equals(that.getRecentAlbum()) : that.getRecentAlbum() != null) {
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
      // Second example: "ab" hashes to 97*31+98 = 3105, this line gives 31+3105 = 3136, and the
      // next gives 3136*31 = 97216 plus the action id.
      result = 31 * result + (getRecentAlbum() != null ? getRecentAlbum().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoverMenuItemToRecentlyAddedAlbulmSeeAllFragment(actionId=" + getActionId() + "){"
          + "recentAlbum=" + getRecentAlbum()
          + "}";
    }
  }

  /**
   * Holds recentSongs for the recently-added songs see-all action; the global browse forward above
   * takes a value of the same name but is a separate type.
   */
  public static class ActionDiscoverMenuItemToRecentlyAddedSongsSeeAllFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDiscoverMenuItemToRecentlyAddedSongsSeeAllFragment(
        @NonNull String recentSongs) {
      if (recentSongs == null) {
        throw new IllegalArgumentException("Argument \"recentSongs\" is marked as non-null but was passed a null value.");
      }
      // Once stored, the entry can be replaced through setRecentSongs but never removed, because
      // nothing in this class deletes map entries.
      this.arguments.put("recentSongs", recentSongs);
    }

    @NonNull
    public ActionDiscoverMenuItemToRecentlyAddedSongsSeeAllFragment setRecentSongs(
        @NonNull String recentSongs) {
      if (recentSongs == null) {
        throw new IllegalArgumentException("Argument \"recentSongs\" is marked as non-null but was passed a null value.");
      }
      // Bundle and map use the same key, so after setRecentSongs("x"), getArguments returns a
      // Bundle whose "recentSongs" entry is "x".
      this.arguments.put("recentSongs", recentSongs);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("recentSongs")) {
        String recentSongs = (String) arguments.get("recentSongs");
        __result.putString("recentSongs", recentSongs);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecentSongs() {
      return (String) arguments.get("recentSongs");
    }

    @Override
    public int getActionId() {
      return R.id.action_discoverMenuItem_to_recentlyAddedSongsSeeAllFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverMenuItemToRecentlyAddedSongsSeeAllFragment that = (ActionDiscoverMenuItemToRecentlyAddedSongsSeeAllFragment) object;
      // Two instances built from equal strings pass this check and the next, so equals returns
      // true even though they are separate objects.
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
      result = 31 * result + (getRecentSongs() != null ? getRecentSongs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The printed key name lets log output tell this action apart from the browse forward, which
      // may carry the same string.
      return "ActionDiscoverMenuItemToRecentlyAddedSongsSeeAllFragment(actionId=" + getActionId() + "){"
          + "recentSongs=" + getRecentSongs()
          + "}";
    }
  }

  /**
   * Wraps featuredPlaylists for the featured playlist see-all action; the string is passed as is,
   * and any structure inside it is left to the destination.
   */
  public static class ActionDiscoverMenuItemToFeaturedPlaylistSeeAllFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDiscoverMenuItemToFeaturedPlaylistSeeAllFragment(
        @NonNull String featuredPlaylists) {
      if (featuredPlaylists == null) {
        throw new IllegalArgumentException("Argument \"featuredPlaylists\" is marked as non-null but was passed a null value.");
      }
      // The map holds a reference to the caller's String; since String is immutable, the stored
      // value cannot change behind this object.
      this.arguments.put("featuredPlaylists", featuredPlaylists);
    }

    @NonNull
    public ActionDiscoverMenuItemToFeaturedPlaylistSeeAllFragment setFeaturedPlaylists(
        @NonNull String featuredPlaylists) {
      if (featuredPlaylists == null) {
        throw new IllegalArgumentException("Argument \"featuredPlaylists\" is marked as non-null but was passed a null value.");
      }
      // After a successful call the old value is discarded; only the latest featuredPlaylists
      // string reaches the Bundle.
      this.arguments.put("featuredPlaylists", featuredPlaylists);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("featuredPlaylists")) {
        String featuredPlaylists = (String) arguments.get("featuredPlaylists");
        __result.putString("featuredPlaylists", featuredPlaylists);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFeaturedPlaylists() {
      return (String) arguments.get("featuredPlaylists");
    }

    @Override
    public int getActionId() {
      return R.id.action_discoverMenuItem_to_featuredPlaylistSeeAllFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverMenuItemToFeaturedPlaylistSeeAllFragment that = (ActionDiscoverMenuItemToFeaturedPlaylistSeeAllFragment) object;
      if (arguments.containsKey("featuredPlaylists") != that.arguments.containsKey("featuredPlaylists")) {
        return false;
      }
      // For example, values "x" and "x" pass, "x" and "y" fail here, and the action id check below
      // is not reached.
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
      // Two different action classes holding the same string get the same first term, so their
      // hashes differ only by their action ids.
      result = 31 * result + (getFeaturedPlaylists() != null ? getFeaturedPlaylists().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoverMenuItemToFeaturedPlaylistSeeAllFragment(actionId=" + getActionId() + "){"
          + "featuredPlaylists=" + getFeaturedPlaylists()
          + "}";
    }
  }

  /**
   * Same single-argument pattern, keyed by "hallofFame" and bound to the hall of fame see-all
   * action id.
   */
  public static class ActionDiscoverMenuItemToHallofFameSeeAllFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDiscoverMenuItemToHallofFameSeeAllFragment(@NonNull String hallofFame) {
      // Checks the argument before touching the map, so a failed construction leaves no half-built
      // object to the caller.
      if (hallofFame == null) {
        throw new IllegalArgumentException("Argument \"hallofFame\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hallofFame", hallofFame);
    }

    @NonNull
    public ActionDiscoverMenuItemToHallofFameSeeAllFragment setHallofFame(
        @NonNull String hallofFame) {
      if (hallofFame == null) {
        throw new IllegalArgumentException("Argument \"hallofFame\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hallofFame", hallofFame);
      // Chaining works here as in the other actions: the setter returns this same object.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key written to the Bundle must match the one read by the destination; it is the exact
      // string "hallofFame".
      if (arguments.containsKey("hallofFame")) {
        String hallofFame = (String) arguments.get("hallofFame");
        __result.putString("hallofFame", hallofFame);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHallofFame() {
      return (String) arguments.get("hallofFame");
    }

    @Override
    public int getActionId() {
      return R.id.action_discoverMenuItem_to_hallofFameSeeAllFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverMenuItemToHallofFameSeeAllFragment that = (ActionDiscoverMenuItemToHallofFameSeeAllFragment) object;
      if (arguments.containsKey("hallofFame") != that.arguments.containsKey("hallofFame")) {
        return false;
      }
      if (getHallofFame() != null ? !getHallofFame().equals(that.getHallofFame()) : that.getHallofFame() != null) {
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
      // Worked case: value "b" (hashCode 98) gives 31+98 = 129, then 129*31 = 3999 plus the action
      // id.
      result = 31 * result + (getHallofFame() != null ? getHallofFame().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoverMenuItemToHallofFameSeeAllFragment(actionId=" + getActionId() + "){"
          + "hallofFame=" + getHallofFame()
          + "}";
    }
  }

  /**
   * Holds the vintage argument for the vintage see-all action; the value is required at
   * construction and can be replaced through setVintage.
   */
  public static class ActionDiscoverMenuItemToVintageSeeAllFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDiscoverMenuItemToVintageSeeAllFragment(@NonNull String vintage) {
      if (vintage == null) {
        throw new IllegalArgumentException("Argument \"vintage\" is marked as non-null but was passed a null value.");
      }
      // The map starts empty and gets its only entry here, so every later read finds the key.
      this.arguments.put("vintage", vintage);
    }

    @NonNull
    public ActionDiscoverMenuItemToVintageSeeAllFragment setVintage(@NonNull String vintage) {
      if (vintage == null) {
        throw new IllegalArgumentException("Argument \"vintage\" is marked as non-null but was passed a null value.");
      }
      // Example: after setVintage("y") on one of two objects built with "x", they no longer
      // compare equal and their hashes differ by 31 times the difference in string hashes.
      this.arguments.put("vintage", vintage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("vintage")) {
        String vintage = (String) arguments.get("vintage");
        __result.putString("vintage", vintage);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVintage() {
      // Returns the same stored reference on each call; no copy is made.
      return (String) arguments.get("vintage");
    }

    @Override
    public int getActionId() {
      return R.id.action_discoverMenuItem_to_vintageSeeAllFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverMenuItemToVintageSeeAllFragment that = (ActionDiscoverMenuItemToVintageSeeAllFragment) object;
      if (arguments.containsKey("vintage") != that.arguments.containsKey("vintage")) {
        return false;
      }
      // Compared by content, so equal but separate String objects count as the same argument.
      if (getVintage() != null ? !getVintage().equals(that.getVintage()) : that.getVintage() != null) {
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
      result = 31 * result + (getVintage() != null ? getVintage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoverMenuItemToVintageSeeAllFragment(actionId=" + getActionId() + "){"
          + "vintage=" + getVintage()
          + "}";
    }
  }

  /**
   * Carries the like argument for the you-may-also-like see-all action.
   */
  public static class ActionDiscoverMenuItemToYouMayAlsoLikeSeeAllFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDiscoverMenuItemToYouMayAlsoLikeSeeAllFragment(@NonNull String like) {
      if (like == null) {
        throw new IllegalArgumentException("Argument \"like\" is marked as non-null but was passed a null value.");
      }
      // Stored under the plain key "like", which is also the name the destination reads from the
      // Bundle.
      this.arguments.put("like", like);
    }

    @NonNull
    public ActionDiscoverMenuItemToYouMayAlsoLikeSeeAllFragment setLike(@NonNull String like) {
      if (like == null) {
        throw new IllegalArgumentException("Argument \"like\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the single entry; the map never holds more than one key in this class.
      this.arguments.put("like", like);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("like")) {
        String like = (String) arguments.get("like");
        __result.putString("like", like);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLike() {
      // The unchecked cast is sound because only Strings are ever put into this map.
      return (String) arguments.get("like");
    }

    @Override
    public int getActionId() {
      return R.id.action_discoverMenuItem_to_youMayAlsoLikeSeeAllFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverMenuItemToYouMayAlsoLikeSeeAllFragment that = (ActionDiscoverMenuItemToYouMayAlsoLikeSeeAllFragment) object;
      if (arguments.containsKey("like") != that.arguments.containsKey("like")) {
        return false;
      }
      if (getLike() != null ? !getLike().equals(that.getLike()) : that.getLike() != null) {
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
      // Uses the same null guard as equals, giving 0 for null, so the equals and hashCode rules
      // line up in every case.
      result = 31 * result + (getLike() != null ? getLike().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoverMenuItemToYouMayAlsoLikeSeeAllFragment(actionId=" + getActionId() + "){"
          + "like=" + getLike()
          + "}";
    }
  }

  /**
   * Wraps fpodcast for the featured podcast see-all action; the class and key names are used
   * exactly as written.
   */
  public static class ActionDiscoverMenuItemToFeaturedPoscastSeeAllFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDiscoverMenuItemToFeaturedPoscastSeeAllFragment(@NonNull String fpodcast) {
      if (fpodcast == null) {
        throw new IllegalArgumentException("Argument \"fpodcast\" is marked as non-null but was passed a null value.");
      }
      // The key "fpodcast" is the link to the destination; changing it here without changing the
      // reader would lose the value on arrival.
      this.arguments.put("fpodcast", fpodcast);
    }

    @NonNull
    public ActionDiscoverMenuItemToFeaturedPoscastSeeAllFragment setFpodcast(
        @NonNull String fpodcast) {
      if (fpodcast == null) {
        throw new IllegalArgumentException("Argument \"fpodcast\" is marked as non-null but was passed a null value.");
      }
      // Validation before the write keeps the stored value non-null, which getFpodcast relies on
      // for its @NonNull return.
      this.arguments.put("fpodcast", fpodcast);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies the one entry with putString; the returned Bundle holds exactly one key.
      if (arguments.containsKey("fpodcast")) {
        String fpodcast = (String) arguments.get("fpodcast");
        __result.putString("fpodcast", fpodcast);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFpodcast() {
      return (String) arguments.get("fpodcast");
    }

    @Override
    public int getActionId() {
      return R.id.action_discoverMenuItem_to_featuredPoscastSeeAllFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverMenuItemToFeaturedPoscastSeeAllFragment that = (ActionDiscoverMenuItemToFeaturedPoscastSeeAllFragment) object;
      if (arguments.containsKey("fpodcast") != that.arguments.containsKey("fpodcast")) {
        return false;
      }
      // A mismatch in fpodcast ends the comparison here and returns false.
      if (getFpodcast() != null ? !getFpodcast().equals(that.getFpodcast()) : that.getFpodcast() != null) {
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
      result = 31 * result + (getFpodcast() != null ? getFpodcast().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenating a null would print the text null; here the value is non-null, so the stored
      // string is printed.
      return "ActionDiscoverMenuItemToFeaturedPoscastSeeAllFragment(actionId=" + getActionId() + "){"
          + "fpodcast=" + getFpodcast()
          + "}";
    }
  }

  /**
   * Carries the artist argument for the artist see-all action; this differs from the artist
   * details action below, which uses the key "artist_id".
   */
  public static class ActionDiscoverMenuItemToArtistFragmentSeeAllFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDiscoverMenuItemToArtistFragmentSeeAllFragment(@NonNull String artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      // Key "artist" is used for the map, the Bundle and the printed name alike.
      this.arguments.put("artist", artist);
    }

    @NonNull
    public ActionDiscoverMenuItemToArtistFragmentSeeAllFragment setArtist(@NonNull String artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      // Replaces the artist value; instances built by the factory and then changed compare by
      // their current value, not the original.
      this.arguments.put("artist", artist);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("artist")) {
        String artist = (String) arguments.get("artist");
        __result.putString("artist", artist);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArtist() {
      return (String) arguments.get("artist");
    }

    @Override
    public int getActionId() {
      // Tied to the artist see-all action; the details action below has its own id, so mixing the
      // two sends the user to a different screen.
      return R.id.action_discoverMenuItem_to_artistFragmentSeeAllFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverMenuItemToArtistFragmentSeeAllFragment that = (ActionDiscoverMenuItemToArtistFragmentSeeAllFragment) object;
      if (arguments.containsKey("artist") != that.arguments.containsKey("artist")) {
        return false;
      }
      if (getArtist() != null ? !getArtist().equals(that.getArtist()) : that.getArtist() != null) {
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
      // The hash mixes the artist string and action id exactly as the other action classes do, so
      // only these two inputs affect the result.
      result = 31 * result + (getArtist() != null ? getArtist().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDiscoverMenuItemToArtistFragmentSeeAllFragment(actionId=" + getActionId() + "){"
          + "artist=" + getArtist()
          + "}";
    }
  }

  /**
   * Carries the artist id for the artist details action; the Java names say artistId while the
   * stored key is "artist_id".
   */
  public static class ActionDiscoverMenuItemToArtistsDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDiscoverMenuItemToArtistsDetailsFragment(@NonNull String artistId) {
      if (artistId == null) {
        // The error message quotes "artist_id", the key name, even though the parameter is named
        // artistId.
        throw new IllegalArgumentException("Argument \"artist_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist_id", artistId);
    }

    @NonNull
    public ActionDiscoverMenuItemToArtistsDetailsFragment setArtistId(@NonNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artist_id\" is marked as non-null but was passed a null value.");
      }
      // Writes under the underscored key, matching the constructor, so both paths fill the same
      // entry.
      this.arguments.put("artist_id", artistId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("artist_id")) {
        String artistId = (String) arguments.get("artist_id");
        // Example: setArtistId("42") yields a Bundle holding "42" under "artist_id"; no entry is
        // named artistId.
        __result.putString("artist_id", artistId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArtistId() {
      // Reads the underscored key; reading "artistId" here would return null because that key is
      // never stored.
      return (String) arguments.get("artist_id");
    }

    @Override
    public int getActionId() {
      return R.id.action_discoverMenuItem_to_artistsDetailsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverMenuItemToArtistsDetailsFragment that = (ActionDiscoverMenuItemToArtistsDetailsFragment) object;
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
      // Worked case: "42" hashes to 52*31+50 = 1662, this line gives 31+1662 = 1693, and the next
      // gives 1693*31 = 52483 plus the action id.
      result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The printed label is artistId, not the Bundle key, so log text and Bundle contents use
      // different spellings for the same value.
      return "ActionDiscoverMenuItemToArtistsDetailsFragment(actionId=" + getActionId() + "){"
          + "artistId=" + getArtistId()
          + "}";
    }
  }

  /**
   * Carries the album id for the album detail action, with the stored key "album_id" and Java
   * names albumId.
   */
  public static class ActionDiscoverMenuItemToAlbumDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDiscoverMenuItemToAlbumDetailFragment(@NonNull String albumId) {
      if (albumId == null) {
        throw new IllegalArgumentException("Argument \"album_id\" is marked as non-null but was passed a null value.");
      }
      // The underscored key is used here and in every other access in this class.
      this.arguments.put("album_id", albumId);
    }

    @NonNull
    public ActionDiscoverMenuItemToAlbumDetailFragment setAlbumId(@NonNull String albumId) {
      if (albumId == null) {
        throw new IllegalArgumentException("Argument \"album_id\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the one "album_id" entry; the old album id is no longer sent.
      this.arguments.put("album_id", albumId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("album_id")) {
        String albumId = (String) arguments.get("album_id");
        // The destination must read "album_id" from the Bundle; the value is the same String the
        // caller passed in.
        __result.putString("album_id", albumId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAlbumId() {
      // Non-null for factory-built instances because both writers reject null.
      return (String) arguments.get("album_id");
    }

    @Override
    public int getActionId() {
      return R.id.action_discoverMenuItem_to_albumDetailFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDiscoverMenuItemToAlbumDetailFragment that = (ActionDiscoverMenuItemToAlbumDetailFragment) object;
      if (arguments.containsKey("album_id") != that.arguments.containsKey("album_id")) {
        return false;
      }
      // Album ids are compared with String.equals, so case and whitespace differences make two
      // actions unequal.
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
      // Follows the same 31-based fold as every other action class; only the album id and the
      // action id feed into it.
      result = 31 * result + (getAlbumId() != null ? getAlbumId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Ends with {albumId=...}, using the Java name rather than the Bundle key "album_id".
      return "ActionDiscoverMenuItemToAlbumDetailFragment(actionId=" + getActionId() + "){"
          + "albumId=" + getAlbumId()
          + "}";
    }
  }
}
