/*
 * Wraps one required string argument for a destination and moves it between a Bundle and typed
 * access. fromBundle validates and reads an incoming Bundle, and toBundle writes the value back
 * under the same key. Builder creates instances in code from a string or from a copy of an
 * existing instance. Null or missing values are rejected with IllegalArgumentException on every
 * path, so each instance holds the key.
 */
package com.zalnevia.mobile.home.SeeAll;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecommendedShowsSeeAllFragmentArgs implements NavArgs {
  /**
   * Map from argument key to value. Every writer uses the key "shows", the same key as in the
   * Bundle.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private RecommendedShowsSeeAllFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RecommendedShowsSeeAllFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecommendedShowsSeeAllFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecommendedShowsSeeAllFragmentArgs __result = new RecommendedShowsSeeAllFragmentArgs();
    // Set before reading so the Bundle uses this app's class loader to unpack its contents.
    bundle.setClassLoader(RecommendedShowsSeeAllFragmentArgs.class.getClassLoader());
    // A present key with a null value gets past this check but fails the null test, producing a
    // separate error message.
    if (bundle.containsKey("shows")) {
      String shows;
      shows = bundle.getString("shows");
      if (shows == null) {
        throw new IllegalArgumentException("Argument \"shows\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shows", shows);
    } else {
      throw new IllegalArgumentException("Required argument \"shows\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getShows() {
    // Non-null for every shown construction path, because each stores a non-null string or throws.
    return (String) arguments.get("shows");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // True for any instance from fromBundle or Builder, so the key always reaches the output
    // Bundle.
    if (arguments.containsKey("shows")) {
      String shows = (String) arguments.get("shows");
      __result.putString("shows", shows);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RecommendedShowsSeeAllFragmentArgs that = (RecommendedShowsSeeAllFragmentArgs) object;
    if (arguments.containsKey("shows") != that.arguments.containsKey("shows")) {
      return false;
    }
    if (getShows() != null ? !getShows().equals(that.getShows()) : that.getShows() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For the value "x", whose String hash is 120, the result is 31 * 1 + 120 = 151. A null value
    // would give 31.
    result = 31 * result + (getShows() != null ? getShows().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecommendedShowsSeeAllFragmentArgs{"
        + "shows=" + getShows()
        + "}";
  }

  /**
   * Mutable helper for creating instances. It holds its own map, independent of the instance it
   * copies.
   */
  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(RecommendedShowsSeeAllFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String shows) {
      if (shows == null) {
        throw new IllegalArgumentException("Argument \"shows\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shows", shows);
    }

    @NonNull
    public RecommendedShowsSeeAllFragmentArgs build() {
      // The instance copies this map, so setting a new value on the builder afterwards leaves
      // earlier results unchanged.
      RecommendedShowsSeeAllFragmentArgs result = new RecommendedShowsSeeAllFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShows(@NonNull String shows) {
      if (shows == null) {
        throw new IllegalArgumentException("Argument \"shows\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shows", shows);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShows() {
      return (String) arguments.get("shows");
    }
  }
}
