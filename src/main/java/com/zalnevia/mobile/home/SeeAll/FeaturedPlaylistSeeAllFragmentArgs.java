/*
 * Wraps the one required "featuredPlaylists" string that a screen receives through navigation.
 * fromBundle validates it and copies it out of a Bundle, and toBundle puts it back under the same
 * key. The nested Builder creates a new instance from a string, or copies an existing one, before
 * build. Each path that stores a value rejects null with IllegalArgumentException. Instances
 * compare, hash and print by that string alone.
 */
package com.zalnevia.mobile.home.SeeAll;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FeaturedPlaylistSeeAllFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; each read casts the value back to String.
   */
  private final HashMap arguments = new HashMap();

  private FeaturedPlaylistSeeAllFragmentArgs() {
  }

  /**
   * putAll copies the builder's entries, so a setFeaturedPlaylists on the builder after build
   * leaves this instance unchanged.
   */
  private FeaturedPlaylistSeeAllFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FeaturedPlaylistSeeAllFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FeaturedPlaylistSeeAllFragmentArgs __result = new FeaturedPlaylistSeeAllFragmentArgs();
    // The class loader is assigned before containsKey and getString so any parcelled content is
    // read with this app's classes.
    bundle.setClassLoader(FeaturedPlaylistSeeAllFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("featuredPlaylists")) {
      String featuredPlaylists;
      featuredPlaylists = bundle.getString("featuredPlaylists");
      // getString gives null for a stored null or for a value of a different type, and both are
      // rejected.
      if (featuredPlaylists == null) {
        throw new IllegalArgumentException("Argument \"featuredPlaylists\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("featuredPlaylists", featuredPlaylists);
    } else {
      throw new IllegalArgumentException("Required argument \"featuredPlaylists\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getFeaturedPlaylists() {
    return (String) arguments.get("featuredPlaylists");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("featuredPlaylists")) {
      String featuredPlaylists = (String) arguments.get("featuredPlaylists");
      __outBundle.putString("featuredPlaylists", featuredPlaylists);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FeaturedPlaylistSeeAllFragmentArgs that = (FeaturedPlaylistSeeAllFragmentArgs) object;
    // Key presence is compared first, then the value null-safely; instances built here all hold
    // the key, so the value check decides.
    if (arguments.containsKey("featuredPlaylists") != that.arguments.containsKey("featuredPlaylists")) {
      return false;
    }
    if (getFeaturedPlaylists() != null ? !getFeaturedPlaylists().equals(that.getFeaturedPlaylists()) : that.getFeaturedPlaylists() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For the value "a" (hash 97), 31*1+97 = 128.
    result = 31 * result + (getFeaturedPlaylists() != null ? getFeaturedPlaylists().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeaturedPlaylistSeeAllFragmentArgs{"
        + "featuredPlaylists=" + getFeaturedPlaylists()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FeaturedPlaylistSeeAllFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejecting null here keeps the rule that every built instance holds a non-null value.
     */
    public Builder(@NonNull String featuredPlaylists) {
      if (featuredPlaylists == null) {
        throw new IllegalArgumentException("Argument \"featuredPlaylists\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featuredPlaylists", featuredPlaylists);
    }

    @NonNull
    public FeaturedPlaylistSeeAllFragmentArgs build() {
      FeaturedPlaylistSeeAllFragmentArgs result = new FeaturedPlaylistSeeAllFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFeaturedPlaylists(@NonNull String featuredPlaylists) {
      if (featuredPlaylists == null) {
        throw new IllegalArgumentException("Argument \"featuredPlaylists\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featuredPlaylists", featuredPlaylists);
      return this;
    }

    @NonNull
    public String getFeaturedPlaylists() {
      return (String) arguments.get("featuredPlaylists");
    }
  }
}
