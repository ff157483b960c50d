/*
 * Binds the item_recyclerview_radio layout, exposing a LinearLayout, a RecyclerView and a
 * MaterialTextView so callers can fill the list and set its label. Bindings come either from an
 * inflate overload, which creates the view, or from bind, which wraps an existing one. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated overloads, which call into ViewDataBinding with this layout id.
 */
package com.zalnevia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnevia.mobile.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemRecyclerviewRadioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRecentlyPlayed;

  @NonNull
  public final RecyclerView radioRecyler;

  @NonNull
  public final MaterialTextView textviewRadioRegion;

  /**
   * The three view fields are final and set only here, so they stay tied to the views this binding
   * was built for; _localFieldCount is forwarded to the superclass.
   */
  protected ItemRecyclerviewRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRecentlyPlayed, RecyclerView radioRecyler,
      MaterialTextView textviewRadioRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecentlyPlayed = layoutRecentlyPlayed;
    this.radioRecyler = radioRecyler;
    this.textviewRadioRegion = textviewRadioRegion;
  }

  @NonNull
  public static ItemRecyclerviewRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerviewRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters; with true, the inflated
    // view is added to root.
    return ViewDataBinding.<ItemRecyclerviewRadioBinding>inflateInternal(inflater, R.layout.item_recyclerview_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerviewRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerviewRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ItemRecyclerviewRadioBinding>inflateInternal(inflater, R.layout.item_recyclerview_radio, null, false, component);
  }

  public static ItemRecyclerviewRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerviewRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this binding type.
    return (ItemRecyclerviewRadioBinding)bind(component, view, R.layout.item_recyclerview_radio);
  }
}
