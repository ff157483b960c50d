/*
 * Holds one required string argument for a destination and converts it to and from a Bundle.
 * fromBundle checks and reads an incoming Bundle, and toBundle writes the value back under the
 * same key. Builder creates instances from a string or by copying an existing instance. Every path
 * rejects a null or absent value with IllegalArgumentException, so each instance carries the key.
 */
package com.zalnevia.mobile.home.SeeAll;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class YouMayAlsoLikeSeeAllFragmentArgs implements NavArgs {
  /**
   * Map from argument key to value. Every writer uses the key "like", matching the Bundle key.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private YouMayAlsoLikeSeeAllFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private YouMayAlsoLikeSeeAllFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static YouMayAlsoLikeSeeAllFragmentArgs fromBundle(@NonNull Bundle bundle) {
    YouMayAlsoLikeSeeAllFragmentArgs __result = new YouMayAlsoLikeSeeAllFragmentArgs();
    // Set before reading so the Bundle unpacks its contents with this app's class loader.
    bundle.setClassLoader(YouMayAlsoLikeSeeAllFragmentArgs.class.getClassLoader());
    // A key holding null passes this check but fails the null test below, which gives a distinct
    // error message.
    if (bundle.containsKey("like")) {
      String like;
      like = bundle.getString("like");
      if (like == null) {
        throw new IllegalArgumentException("Argument \"like\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("like", like);
    } else {
      throw new IllegalArgumentException("Required argument \"like\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLike() {
    // Non-null for every shown construction path, since each stores a non-null string or throws.
    return (String) arguments.get("like");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // True for every instance from fromBundle or Builder, so the output Bundle always has the key.
    if (arguments.containsKey("like")) {
      String like = (String) arguments.get("like");
      __result.putString("like", like);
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
    YouMayAlsoLikeSeeAllFragmentArgs that = (YouMayAlsoLikeSeeAllFragmentArgs) object;
    if (arguments.containsKey("like") != that.arguments.containsKey("like")) {
      return false;
    }
    if (getLike() != null ? !getLike().equals(that.getLike()) : that.getLike() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For the value "b", whose String hash is 98, the result is 31 * 1 + 98 = 129. A null value
    // would give 31.
    result = 31 * result + (getLike() != null ? getLike().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "YouMayAlsoLikeSeeAllFragmentArgs{"
        + "like=" + getLike()
        + "}";
  }

  /**
   * Mutable helper for assembling instances. It keeps its own map, apart from the instance it
   * copies.
   */
  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(YouMayAlsoLikeSeeAllFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String like) {
      if (like == null) {
        throw new IllegalArgumentException("Argument \"like\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("like", like);
    }

    @NonNull
    public YouMayAlsoLikeSeeAllFragmentArgs build() {
      // The instance copies this map, so later setter calls on the builder leave built instances
      // unchanged.
      YouMayAlsoLikeSeeAllFragmentArgs result = new YouMayAlsoLikeSeeAllFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLike(@NonNull String like) {
      if (like == null) {
        throw new IllegalArgumentException("Argument \"like\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("like", like);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLike() {
      return (String) arguments.get("like");
    }
  }
}
