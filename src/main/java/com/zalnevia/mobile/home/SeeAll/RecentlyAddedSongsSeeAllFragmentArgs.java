/*
 * Carries the single required string argument "recentSongs" for a navigation destination in a
 * private HashMap keyed by argument name. fromBundle creates an instance only when the bundle has
 * that key with a non-null string. Builder.build creates one from a copy of the builder's map,
 * which also always holds a non-null value. toBundle writes the string back under the same key,
 * and equals, hashCode and toString use only that value.
 */
package com.zalnevia.mobile.home.SeeAll;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecentlyAddedSongsSeeAllFragmentArgs implements NavArgs {
  /**
   * Filled by fromBundle directly or by the map constructor's putAll copy, so a builder's later
   * edits never show up in an instance already built.
   */
  private final HashMap arguments = new HashMap();

  private RecentlyAddedSongsSeeAllFragmentArgs() {
  }

  private RecentlyAddedSongsSeeAllFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecentlyAddedSongsSeeAllFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecentlyAddedSongsSeeAllFragmentArgs __result = new RecentlyAddedSongsSeeAllFragmentArgs();
    // Setting the loader before reading makes any parcelled values in the bundle resolve against
    // this app's classes.
    bundle.setClassLoader(RecentlyAddedSongsSeeAllFragmentArgs.class.getClassLoader());
    // No default exists for this argument, so a missing key throws, and so does a key present with
    // a null value.
    if (bundle.containsKey("recentSongs")) {
      String recentSongs;
      recentSongs = bundle.getString("recentSongs");
      if (recentSongs == null) {
        throw new IllegalArgumentException("Argument \"recentSongs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recentSongs", recentSongs);
    } else {
      throw new IllegalArgumentException("Required argument \"recentSongs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRecentSongs() {
    return (String) arguments.get("recentSongs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances from fromBundle or the builder, so the returned bundle carries the
    // string.
    if (arguments.containsKey("recentSongs")) {
      String recentSongs = (String) arguments.get("recentSongs");
      __result.putString("recentSongs", recentSongs);
    }
    return __result;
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
    RecentlyAddedSongsSeeAllFragmentArgs that = (RecentlyAddedSongsSeeAllFragmentArgs) object;
    // Equality needs the same key presence on both sides and then equal strings; null on both
    // sides is treated as equal.
    if (arguments.containsKey("recentSongs") != that.arguments.containsKey("recentSongs")) {
      return false;
    }
    if (getRecentSongs() != null ? !getRecentSongs().equals(that.getRecentSongs()) : that.getRecentSongs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the string feeds the hash, which keeps hashCode consistent with equals: for recentSongs
    // "d", whose hash is 100, the result is 31 + 100 = 131.
    result = 31 * result + (getRecentSongs() != null ? getRecentSongs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecentlyAddedSongsSeeAllFragmentArgs{"
        + "recentSongs=" + getRecentSongs()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull RecentlyAddedSongsSeeAllFragmentArgs original) {
      // Copies the entries of an existing instance, letting a caller change one value and build a
      // new instance while the original stays as it was.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String recentSongs) {
      if (recentSongs == null) {
        throw new IllegalArgumentException("Argument \"recentSongs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recentSongs", recentSongs);
    }

    @NonNull
    public RecentlyAddedSongsSeeAllFragmentArgs build() {
      RecentlyAddedSongsSeeAllFragmentArgs result = new RecentlyAddedSongsSeeAllFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRecentSongs(@NonNull String recentSongs) {
      if (recentSongs == null) {
        throw new IllegalArgumentException("Argument \"recentSongs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recentSongs", recentSongs);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecentSongs() {
      // Returns the value the builder holds now, which is what build will copy into the next
      // instance.
      return (String) arguments.get("recentSongs");
    }
  }
}
