/*
 * Holds the single required "artist" string passed to a screen: fromBundle reads it from a
 * navigation Bundle and toBundle writes it back. fromBundle rejects a missing key or a null value
 * with IllegalArgumentException, so every instance it returns carries a non-null artist. The
 * nested Builder lets callers create or copy an instance and applies the same null check. Equality
 * and hash depend only on the artist string.
 */
package com.zalnevia.mobile.home.SeeAll;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ArtistFragmentSeeAllFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ArtistFragmentSeeAllFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so later Builder setters do not alter an
   * already built instance.
   */
  private ArtistFragmentSeeAllFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ArtistFragmentSeeAllFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ArtistFragmentSeeAllFragmentArgs __result = new ArtistFragmentSeeAllFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(ArtistFragmentSeeAllFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("artist")) {
      String artist;
      // Bundle.getString returns null both for an explicit null and for a value stored under
      // another type, and both cases end in the exception below.
      artist = bundle.getString("artist");
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artist", artist);
    } else {
      throw new IllegalArgumentException("Required argument \"artist\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getArtist() {
    return (String) arguments.get("artist");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("artist")) {
      String artist = (String) arguments.get("artist");
      __outBundle.putString("artist", artist);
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
    ArtistFragmentSeeAllFragmentArgs that = (ArtistFragmentSeeAllFragmentArgs) object;
    if (arguments.containsKey("artist") != that.arguments.containsKey("artist")) {
      return false;
    }
    if (getArtist() != null ? !getArtist().equals(that.getArtist()) : that.getArtist() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For artist "a" (hash 97) the result is 31+97 = 128.
    result = 31 * result + (getArtist() != null ? getArtist().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArtistFragmentSeeAllFragmentArgs{"
        + "artist=" + getArtist()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map; a null original throws NullPointerException.
     */
    public Builder(ArtistFragmentSeeAllFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
    }

    @NonNull
    public ArtistFragmentSeeAllFragmentArgs build() {
      ArtistFragmentSeeAllFragmentArgs result = new ArtistFragmentSeeAllFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArtist(@NonNull String artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
      return this;
    }

    @NonNull
    public String getArtist() {
      return (String) arguments.get("artist");
    }
  }
}
