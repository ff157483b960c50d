/*
 * Binds the content_list_item_radio layout, exposing its country, creator and title text views,
 * the cover art image and the card that holds it. Callers either inflate the layout through an
 * inflate overload or attach to an already inflated view with bind. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which do the actual work through ViewDataBinding.
 */
package com.zalnevia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnevia.mobile.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ContentListItemRadioBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final ImageView coverArtImgView;

  @NonNull
  public final TextView creatorTextView;

  @NonNull
  public final MaterialCardView imageContainerCard;

  @NonNull
  public final TextView titleTextView;

  /**
   * Each view is stored once in a final field, so a binding always refers to the views it was
   * built with; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ContentListItemRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryTextView, ImageView coverArtImgView, TextView creatorTextView,
      MaterialCardView imageContainerCard, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryTextView = countryTextView;
    this.coverArtImgView = coverArtImgView;
    this.creatorTextView = creatorTextView;
    this.imageContainerCard = imageContainerCard;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ContentListItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentListItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_list_item_radio against root; when attachToRoot is false, root is
    // used only to supply layout parameters and the view is not added to it.
    return ViewDataBinding.<ContentListItemRadioBinding>inflateInternal(inflater, R.layout.content_list_item_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ContentListItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentListItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view has no parent and layout parameters from a
    // parent are not applied.
    return ViewDataBinding.<ContentListItemRadioBinding>inflateInternal(inflater, R.layout.content_list_item_radio, null, false, component);
  }

  public static ContentListItemRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentListItemRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this binding type.
    return (ContentListItemRadioBinding)bind(component, view, R.layout.content_list_item_radio);
  }
}
