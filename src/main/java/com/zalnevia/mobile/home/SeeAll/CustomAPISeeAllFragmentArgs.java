/*
 * Carries one required "custom" string into a screen: fromBundle reads it from a navigation
 * Bundle, toBundle writes it back, and the Builder creates or copies instances. Both fromBundle
 * and the Builder refuse a null value with IllegalArgumentException. fromBundle also refuses a
 * Bundle without the key, so any instance made through these paths holds a non-null custom.
 * Equality and hash are driven by that string alone.
 */
package com.zalnevia.mobile.home.SeeAll;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CustomAPISeeAllFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CustomAPISeeAllFragmentArgs() {
  }

  /**
   * Called from Builder.build; copying with putAll keeps the new instance independent of the
   * builder's map.
   */
  private CustomAPISeeAllFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CustomAPISeeAllFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CustomAPISeeAllFragmentArgs __result = new CustomAPISeeAllFragmentArgs();
    // Set before reading so that Bundle unparcelling resolves classes through this app's loader.
    bundle.setClassLoader(CustomAPISeeAllFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("custom")) {
      String custom;
      // A null here covers both a stored null and a value of another type, since Bundle.getString
      // returns null for either.
      custom = bundle.getString("custom");
      if (custom == null) {
        throw new IllegalArgumentException("Argument \"custom\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("custom", custom);
    } else {
      // A missing key fails here instead of falling back, because the argument has no default
      // value.
      throw new IllegalArgumentException("Required argument \"custom\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getCustom() {
    return (String) arguments.get("custom");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("custom")) {
      String custom = (String) arguments.get("custom");
      __outBundle.putString("custom", custom);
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
    CustomAPISeeAllFragmentArgs that = (CustomAPISeeAllFragmentArgs) object;
    if (arguments.containsKey("custom") != that.arguments.containsKey("custom")) {
      return false;
    }
    if (getCustom() != null ? !getCustom().equals(that.getCustom()) : that.getCustom() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: custom "a" hashes to 97, giving 31*1+97 = 128.
    result = 31 * result + (getCustom() != null ? getCustom().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomAPISeeAllFragmentArgs{"
        + "custom=" + getCustom()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies all entries of original; passing null throws NullPointerException on
     * original.arguments.
     */
    public Builder(CustomAPISeeAllFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String custom) {
      if (custom == null) {
        throw new IllegalArgumentException("Argument \"custom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("custom", custom);
    }

    @NonNull
    public CustomAPISeeAllFragmentArgs build() {
      CustomAPISeeAllFragmentArgs result = new CustomAPISeeAllFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCustom(@NonNull String custom) {
      if (custom == null) {
        throw new IllegalArgumentException("Argument \"custom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("custom", custom);
      return this;
    }

    @NonNull
    public String getCustom() {
      return (String) arguments.get("custom");
    }
  }
}
