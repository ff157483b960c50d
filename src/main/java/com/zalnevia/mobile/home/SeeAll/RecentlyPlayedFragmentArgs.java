/*
 * Holds one required string argument for a destination and converts it to and from an Android
 * Bundle. fromBundle reads and checks an incoming Bundle, and toBundle writes the value back under
 * the same key. Builder prepares an instance in code, either from a string or by copying an
 * existing instance. Every path rejects a null or absent value with IllegalArgumentException, so
 * any parsed or built instance carries the key.
 */
package com.zalnevia.mobile.home.SeeAll;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecentlyPlayedFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value. Every path that fills it uses the key "recentlyPlayed",
   * which must match the Bundle key read and written below.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private RecentlyPlayedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RecentlyPlayedFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecentlyPlayedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecentlyPlayedFragmentArgs __result = new RecentlyPlayedFragmentArgs();
    // Set before any read so the Bundle unpacks its contents with this app's class loader.
    bundle.setClassLoader(RecentlyPlayedFragmentArgs.class.getClassLoader());
    // A key mapped to null passes this check but fails the null test below, which gives a
    // different message from a missing key.
    if (bundle.containsKey("recentlyPlayed")) {
      String recentlyPlayed;
      recentlyPlayed = bundle.getString("recentlyPlayed");
      if (recentlyPlayed == null) {
        throw new IllegalArgumentException("Argument \"recentlyPlayed\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recentlyPlayed", recentlyPlayed);
    } else {
      throw new IllegalArgumentException("Required argument \"recentlyPlayed\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRecentlyPlayed() {
    // Never null on any shown construction path, since each one stores a non-null string or throws
    // first.
    return (String) arguments.get("recentlyPlayed");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances made by fromBundle or Builder, so the output Bundle always has the
    // key.
    if (arguments.containsKey("recentlyPlayed")) {
      String recentlyPlayed = (String) arguments.get("recentlyPlayed");
      __result.putString("recentlyPlayed", recentlyPlayed);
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
    RecentlyPlayedFragmentArgs that = (RecentlyPlayedFragmentArgs) object;
    // Key presence is compared first; the value is then compared with a null-safe equals.
    if (arguments.containsKey("recentlyPlayed") != that.arguments.containsKey("recentlyPlayed")) {
      return false;
    }
    if (getRecentlyPlayed() != null ? !getRecentlyPlayed().equals(that.getRecentlyPlayed()) : that.getRecentlyPlayed() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For the value "ab", whose String hash is 3105, the result is 31 * 1 + 3105 = 3136. A null
    // value would give 31.
    result = 31 * result + (getRecentlyPlayed() != null ? getRecentlyPlayed().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecentlyPlayedFragmentArgs{"
        + "recentlyPlayed=" + getRecentlyPlayed()
        + "}";
  }

  /**
   * Mutable counterpart used to assemble an instance. It keeps its own map, separate from any
   * instance it copies or builds.
   */
  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(RecentlyPlayedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String recentlyPlayed) {
      if (recentlyPlayed == null) {
        throw new IllegalArgumentException("Argument \"recentlyPlayed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recentlyPlayed", recentlyPlayed);
    }

    @NonNull
    public RecentlyPlayedFragmentArgs build() {
      // The new instance copies the map, so later setter calls on this builder do not change
      // instances already built.
      RecentlyPlayedFragmentArgs result = new RecentlyPlayedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRecentlyPlayed(@NonNull String recentlyPlayed) {
      if (recentlyPlayed == null) {
        throw new IllegalArgumentException("Argument \"recentlyPlayed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recentlyPlayed", recentlyPlayed);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecentlyPlayed() {
      return (String) arguments.get("recentlyPlayed");
    }
  }
}
