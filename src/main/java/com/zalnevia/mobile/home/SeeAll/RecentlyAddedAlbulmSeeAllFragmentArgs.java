/*
 * Holds the one required string argument "recentAlbum" for a navigation destination, in a private
 * HashMap keyed by argument name. fromBundle produces instances after checking the key is present
 * and non-null, and Builder.build produces them from a copy of the builder's map. Either way every
 * instance holds a non-null value under that key. toBundle puts the string back under the same
 * key, so a round trip through a Bundle gives an equal object.
 */
package com.zalnevia.mobile.home.SeeAll;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecentlyAddedAlbulmSeeAllFragmentArgs implements NavArgs {
  /**
   * The map constructor copies the builder's entries, so the built instance and the builder do not
   * share state afterwards.
   */
  private final HashMap arguments = new HashMap();

  private RecentlyAddedAlbulmSeeAllFragmentArgs() {
  }

  private RecentlyAddedAlbulmSeeAllFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecentlyAddedAlbulmSeeAllFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecentlyAddedAlbulmSeeAllFragmentArgs __result = new RecentlyAddedAlbulmSeeAllFragmentArgs();
    // The class loader is fixed before the first read, so anything unparcelled from the bundle is
    // resolved with this app's classes.
    bundle.setClassLoader(RecentlyAddedAlbulmSeeAllFragmentArgs.class.getClassLoader());
    // Either a missing key or a null value throws IllegalArgumentException; there is no default to
    // fall back on.
    if (bundle.containsKey("recentAlbum")) {
      String recentAlbum;
      recentAlbum = bundle.getString("recentAlbum");
      if (recentAlbum == null) {
        throw new IllegalArgumentException("Argument \"recentAlbum\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recentAlbum", recentAlbum);
    } else {
      throw new IllegalArgumentException("Required argument \"recentAlbum\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRecentAlbum() {
    return (String) arguments.get("recentAlbum");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard always passes for instances from fromBundle or the builder, so the bundle always
    // gets the string.
    if (arguments.containsKey("recentAlbum")) {
      String recentAlbum = (String) arguments.get("recentAlbum");
      __result.putString("recentAlbum", recentAlbum);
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
    RecentlyAddedAlbulmSeeAllFragmentArgs that = (RecentlyAddedAlbulmSeeAllFragmentArgs) object;
    // Compares key presence first, then the strings; null on both sides counts as equal, null on
    // one side as unequal.
    if (arguments.containsKey("recentAlbum") != that.arguments.containsKey("recentAlbum")) {
      return false;
    }
    if (getRecentAlbum() != null ? !getRecentAlbum().equals(that.getRecentAlbum()) : that.getRecentAlbum() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Consistent with equals, since only the string is hashed: for recentAlbum "c", whose hash is
    // 99, the result is 31 * 1 + 99 = 130.
    result = 31 * result + (getRecentAlbum() != null ? getRecentAlbum().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecentlyAddedAlbulmSeeAllFragmentArgs{"
        + "recentAlbum=" + getRecentAlbum()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull RecentlyAddedAlbulmSeeAllFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so changing this builder does not
      // alter that instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String recentAlbum) {
      if (recentAlbum == null) {
        throw new IllegalArgumentException("Argument \"recentAlbum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recentAlbum", recentAlbum);
    }

    @NonNull
    public RecentlyAddedAlbulmSeeAllFragmentArgs build() {
      RecentlyAddedAlbulmSeeAllFragmentArgs result = new RecentlyAddedAlbulmSeeAllFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRecentAlbum(@NonNull String recentAlbum) {
      if (recentAlbum == null) {
        throw new IllegalArgumentException("Argument \"recentAlbum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recentAlbum", recentAlbum);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecentAlbum() {
      // Reads back whatever the builder holds now, which is the value build will copy into the new
      // instance.
      return (String) arguments.get("recentAlbum");
    }
  }
}
