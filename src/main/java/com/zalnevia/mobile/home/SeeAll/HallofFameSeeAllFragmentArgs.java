/*
 * Carries the single required string argument "hallofFame" for a navigation destination, backed by
 * a private HashMap keyed by argument name. fromBundle builds an instance by reading and checking
 * a Bundle, and Builder.build builds one from the builder's map. Both paths leave the key present
 * with a non-null value. toBundle writes that key back out, and equality, hashing and the text
 * form depend on that value alone.
 */
package com.zalnevia.mobile.home.SeeAll;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HallofFameSeeAllFragmentArgs implements NavArgs {
  /**
   * Entries are copied in by the map constructor, so a builder that keeps changing its own map
   * does not affect instances it already built.
   */
  private final HashMap arguments = new HashMap();

  private HallofFameSeeAllFragmentArgs() {
  }

  private HallofFameSeeAllFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HallofFameSeeAllFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HallofFameSeeAllFragmentArgs __result = new HallofFameSeeAllFragmentArgs();
    // The loader is set before reading so any parcelled content of the bundle is resolved against
    // this app's classes.
    bundle.setClassLoader(HallofFameSeeAllFragmentArgs.class.getClassLoader());
    // Fails fast with IllegalArgumentException both when the key is absent and when it maps to
    // null, since the argument has no default.
    if (bundle.containsKey("hallofFame")) {
      String hallofFame;
      hallofFame = bundle.getString("hallofFame");
      if (hallofFame == null) {
        throw new IllegalArgumentException("Argument \"hallofFame\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hallofFame", hallofFame);
    } else {
      throw new IllegalArgumentException("Required argument \"hallofFame\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getHallofFame() {
    return (String) arguments.get("hallofFame");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only writes the entry when the key is present, which holds for every instance made through
    // fromBundle or the builder.
    if (arguments.containsKey("hallofFame")) {
      String hallofFame = (String) arguments.get("hallofFame");
      __result.putString("hallofFame", hallofFame);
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
    HallofFameSeeAllFragmentArgs that = (HallofFameSeeAllFragmentArgs) object;
    // Two instances are equal only if both hold the key and their strings match; a value that is
    // null on both sides also compares equal.
    if (arguments.containsKey("hallofFame") != that.arguments.containsKey("hallofFame")) {
      return false;
    }
    if (getHallofFame() != null ? !getHallofFame().equals(that.getHallofFame()) : that.getHallofFame() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash of the one value with the usual 31 multiplier over a seed of 1: for hallofFame "b",
    // whose hash is 98, the result is 31 + 98 = 129.
    result = 31 * result + (getHallofFame() != null ? getHallofFame().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HallofFameSeeAllFragmentArgs{"
        + "hallofFame=" + getHallofFame()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull HallofFameSeeAllFragmentArgs original) {
      // Starts the builder from an existing instance's entries; edits here leave that instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String hallofFame) {
      if (hallofFame == null) {
        throw new IllegalArgumentException("Argument \"hallofFame\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hallofFame", hallofFame);
    }

    @NonNull
    public HallofFameSeeAllFragmentArgs build() {
      HallofFameSeeAllFragmentArgs result = new HallofFameSeeAllFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHallofFame(@NonNull String hallofFame) {
      if (hallofFame == null) {
        throw new IllegalArgumentException("Argument \"hallofFame\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hallofFame", hallofFame);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHallofFame() {
      return (String) arguments.get("hallofFame");
    }
  }
}
