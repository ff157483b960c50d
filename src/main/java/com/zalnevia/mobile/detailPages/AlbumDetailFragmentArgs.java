/*
 * Carries the one required album_id string into the album detail screen as navigation arguments,
 * kept in a raw HashMap keyed by the Bundle key name. fromBundle checks an incoming Bundle and
 * builds an instance, Builder checks a value given in code, and toBundle writes the value back
 * under the same key. Equality and hashing look only at the album id.
 */
package com.zalnevia.mobile.detailPages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AlbumDetailFragmentArgs implements NavArgs {
  /**
   * Each way of building an instance shown here stores album_id before the instance is returned,
   * so getAlbumId returns a non-null String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private AlbumDetailFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later setAlbumId calls on that Builder do not change an
   * instance it has already built.
   */
  @SuppressWarnings("unchecked")
  private AlbumDetailFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AlbumDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AlbumDetailFragmentArgs __result = new AlbumDetailFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its contents, and does so before any value
    // is read.
    bundle.setClassLoader(AlbumDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("album_id")) {
      String albumId;
      albumId = bundle.getString("album_id");
      // A key that is present with a null value is rejected just like a missing key, so this path
      // never stores null.
      if (albumId == null) {
        throw new IllegalArgumentException("Argument \"album_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("album_id", albumId);
    } else {
      throw new IllegalArgumentException("Required argument \"album_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getAlbumId() {
    return (String) arguments.get("album_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("album_id")) {
      String albumId = (String) arguments.get("album_id");
      __result.putString("album_id", albumId);
    }
    return __result;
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
    AlbumDetailFragmentArgs that = (AlbumDetailFragmentArgs) object;
    if (arguments.containsKey("album_id") != that.arguments.containsKey("album_id")) {
      return false;
    }
    if (getAlbumId() != null ? !getAlbumId().equals(that.getAlbumId()) : that.getAlbumId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the id's hash, so an id of "a" (hash 97) gives 31 + 97 = 128, and a
    // null id gives 31.
    result = 31 * result + (getAlbumId() != null ? getAlbumId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlbumDetailFragmentArgs{"
        + "albumId=" + getAlbumId()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's values, so the id can be replaced with
     * setAlbumId before build().
     */
    public Builder(@NonNull AlbumDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String albumId) {
      if (albumId == null) {
        throw new IllegalArgumentException("Argument \"album_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("album_id", albumId);
    }

    @NonNull
    public AlbumDetailFragmentArgs build() {
      AlbumDetailFragmentArgs result = new AlbumDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAlbumId(@NonNull String albumId) {
      if (albumId == null) {
        throw new IllegalArgumentException("Argument \"album_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("album_id", albumId);
      return this;
    }

    @NonNull
    public String getAlbumId() {
      return (String) arguments.get("album_id");
    }
  }
}
