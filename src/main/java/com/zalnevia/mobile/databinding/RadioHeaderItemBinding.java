/*
 * Binds the radio_header_item layout, whose one exposed view is the MaterialTextView
 * txtRadioRegion. Instances come from an inflate overload that builds the view or from bind, which
 * wraps a view already inflated. The overloads without a component argument use DataBindingUtil's
 * default component and forward to the deprecated versions, which call ViewDataBinding.
 */
package com.zalnevia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnevia.mobile.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class RadioHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView txtRadioRegion;

  /**
   * Stores the single text view in a final field; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected RadioHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView txtRadioRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtRadioRegion = txtRadioRegion;
  }

  @NonNull
  public static RadioHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.radio_header_item; root supplies layout parameters, and the view is added
    // to it only if attachToRoot is true.
    return ViewDataBinding.<RadioHeaderItemBinding>inflateInternal(inflater, R.layout.radio_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static RadioHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned view is unattached until the caller adds it
    // somewhere.
    return ViewDataBinding.<RadioHeaderItemBinding>inflateInternal(inflater, R.layout.radio_header_item, null, false, component);
  }

  public static RadioHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id to this type.
    return (RadioHeaderItemBinding)bind(component, view, R.layout.radio_header_item);
  }
}
