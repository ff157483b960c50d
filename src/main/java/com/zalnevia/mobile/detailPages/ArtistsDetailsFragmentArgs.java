/*
 * Holds the artist_id string that the artist details screen requires, stored in a HashMap under
 * its Bundle key. fromBundle reads and checks that key from an incoming Bundle, Builder checks a
 * value supplied in code, and toBundle writes it back under the same key. equals and hashCode look
 * only at the artist id.
 */
package com.zalnevia.mobile.detailPages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ArtistsDetailsFragmentArgs implements NavArgs {
  /**
   * Each construction path shown here puts artist_id in before returning, so getArtistId yields a
   * non-null String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ArtistsDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ArtistsDetailsFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ArtistsDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Starts empty through the private constructor and is filled only once the checks below pass,
    // so a half-built object is never returned.
    ArtistsDetailsFragmentArgs __result = new ArtistsDetailsFragmentArgs();
    bundle.setClassLoader(ArtistsDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("artist_id")) {
      String artistId;
      artistId = bundle.getString("artist_id");
      // Bundle.getString yields null both for a stored null and for a non-String value, and either
      // case ends here.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artist_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artist_id", artistId);
    } else {
      // The argument has no default value, so a Bundle without artist_id cannot produce an
      // instance.
      throw new IllegalArgumentException("Required argument \"artist_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getArtistId() {
    return (String) arguments.get("artist_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("artist_id")) {
      String artistId = (String) arguments.get("artist_id");
      __result.putString("artist_id", artistId);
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
    ArtistsDetailsFragmentArgs that = (ArtistsDetailsFragmentArgs) object;
    // Key presence is compared first; when both sides hold the key, the ids are then compared with
    // String.equals.
    if (arguments.containsKey("artist_id") != that.arguments.containsKey("artist_id")) {
      return false;
    }
    if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For artist id "b" (hash 98), this gives 31 * 1 + 98 = 129.
    result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArtistsDetailsFragmentArgs{"
        + "artistId=" + getArtistId()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's values, so only the field changed through setArtistId differs
     * in the next build().
     */
    public Builder(@NonNull ArtistsDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artist_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist_id", artistId);
    }

    @NonNull
    public ArtistsDetailsFragmentArgs build() {
      // build() can be called more than once, and each call copies the current map into a separate
      // instance.
      ArtistsDetailsFragmentArgs result = new ArtistsDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArtistId(@NonNull String artistId) {
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artist_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist_id", artistId);
      return this;
    }

    @NonNull
    public String getArtistId() {
      return (String) arguments.get("artist_id");
    }
  }
}
