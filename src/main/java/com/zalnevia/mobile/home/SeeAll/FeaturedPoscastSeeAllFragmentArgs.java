/*
 * Holds the one required string argument "fpodcast" for a navigation destination, stored in a
 * private HashMap under that key. fromBundle reads and checks a Bundle to make an instance, and
 * Builder.build makes one by copying the builder's map. Either way the key is present and its
 * value is non-null. toBundle writes the same key back, so fromBundle(args.toBundle()) equals
 * args. equals, hashCode and toString all work from that one value.
 */
package com.zalnevia.mobile.home.SeeAll;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FeaturedPoscastSeeAllFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the map constructor copies entries in with putAll, so later builder
   * changes do not reach a built instance.
   */
  private final HashMap arguments = new HashMap();

  private FeaturedPoscastSeeAllFragmentArgs() {
  }

  private FeaturedPoscastSeeAllFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FeaturedPoscastSeeAllFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FeaturedPoscastSeeAllFragmentArgs __result = new FeaturedPoscastSeeAllFragmentArgs();
    // Set before any read so values unparcelled from the bundle resolve with this app's class
    // loader rather than a default one.
    bundle.setClassLoader(FeaturedPoscastSeeAllFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException, so fromBundle
    // never returns an instance without a usable string.
    if (bundle.containsKey("fpodcast")) {
      String fpodcast;
      fpodcast = bundle.getString("fpodcast");
      if (fpodcast == null) {
        throw new IllegalArgumentException("Argument \"fpodcast\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fpodcast", fpodcast);
    } else {
      throw new IllegalArgumentException("Required argument \"fpodcast\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFpodcast() {
    return (String) arguments.get("fpodcast");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fpodcast")) {
      String fpodcast = (String) arguments.get("fpodcast");
      __result.putString("fpodcast", fpodcast);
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
    FeaturedPoscastSeeAllFragmentArgs that = (FeaturedPoscastSeeAllFragmentArgs) object;
    // Key presence is compared before the value; when both hold the key, the strings must be
    // equal, and null on both sides also counts as equal.
    if (arguments.containsKey("fpodcast") != that.arguments.containsKey("fpodcast")) {
      return false;
    }
    if (getFpodcast() != null ? !getFpodcast().equals(that.getFpodcast()) : that.getFpodcast() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the string's hash with multiplier 31, in step with equals: for
    // fpodcast "a", whose hash is 97, the result is 31 + 97 = 128.
    result = 31 * result + (getFpodcast() != null ? getFpodcast().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeaturedPoscastSeeAllFragmentArgs{"
        + "fpodcast=" + getFpodcast()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull FeaturedPoscastSeeAllFragmentArgs original) {
      // Copies the original's entries, so setters called on this builder never change the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String fpodcast) {
      if (fpodcast == null) {
        throw new IllegalArgumentException("Argument \"fpodcast\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fpodcast", fpodcast);
    }

    @NonNull
    public FeaturedPoscastSeeAllFragmentArgs build() {
      FeaturedPoscastSeeAllFragmentArgs result = new FeaturedPoscastSeeAllFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFpodcast(@NonNull String fpodcast) {
      if (fpodcast == null) {
        throw new IllegalArgumentException("Argument \"fpodcast\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fpodcast", fpodcast);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFpodcast() {
      return (String) arguments.get("fpodcast");
    }
  }
}
