/*
 * Carries one required string argument for a destination and converts it between a Bundle and a
 * typed getter. fromBundle checks and reads an incoming Bundle, and toBundle writes the value back
 * under the same key. Builder makes instances in code from a string or by copying another
 * instance. All paths refuse null or absent values with IllegalArgumentException, so every
 * instance has the key.
 */
package com.zalnevia.mobile.home.SeeAll;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VintageSeeAllFragmentArgs implements NavArgs {
  /**
   * Map from argument key to value. All writers use the key "vintage", which is also the Bundle
   * key.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private VintageSeeAllFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VintageSeeAllFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VintageSeeAllFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VintageSeeAllFragmentArgs __result = new VintageSeeAllFragmentArgs();
    // Assigned before any read so the Bundle unpacks with this app's class loader.
    bundle.setClassLoader(VintageSeeAllFragmentArgs.class.getClassLoader());
    // A key that maps to null passes here but fails the null test, which reports a different
    // message from a missing key.
    if (bundle.containsKey("vintage")) {
      String vintage;
      vintage = bundle.getString("vintage");
      if (vintage == null) {
        throw new IllegalArgumentException("Argument \"vintage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vintage", vintage);
    } else {
      throw new IllegalArgumentException("Required argument \"vintage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVintage() {
    // Never null for instances from the shown paths, since each stores a non-null string or
    // throws.
    return (String) arguments.get("vintage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances built by fromBundle or Builder, so the output Bundle always
    // contains the key.
    if (arguments.containsKey("vintage")) {
      String vintage = (String) arguments.get("vintage");
      __result.putString("vintage", vintage);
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
    VintageSeeAllFragmentArgs that = (VintageSeeAllFragmentArgs) object;
    if (arguments.containsKey("vintage") != that.arguments.containsKey("vintage")) {
      return false;
    }
    if (getVintage() != null ? !getVintage().equals(that.getVintage()) : that.getVintage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For the value "a", whose String hash is 97, the result is 31 * 1 + 97 = 128. A null value
    // would give 31.
    result = 31 * result + (getVintage() != null ? getVintage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VintageSeeAllFragmentArgs{"
        + "vintage=" + getVintage()
        + "}";
  }

  /**
   * Mutable helper that assembles instances. Its map is separate from the map of any instance it
   * copies.
   */
  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(VintageSeeAllFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String vintage) {
      if (vintage == null) {
        throw new IllegalArgumentException("Argument \"vintage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vintage", vintage);
    }

    @NonNull
    public VintageSeeAllFragmentArgs build() {
      // The built instance copies the map, so later setter calls on this builder do not affect it.
      VintageSeeAllFragmentArgs result = new VintageSeeAllFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVintage(@NonNull String vintage) {
      if (vintage == null) {
        throw new IllegalArgumentException("Argument \"vintage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vintage", vintage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVintage() {
      return (String) arguments.get("vintage");
    }
  }
}
