/*
 * Data-binding class for a radio list row. It finds the card, the cover image and three text views
 * once and holds no bindable variables, so a rebind only clears its dirty flag.
 */
package com.zalnevia.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnevia.mobile.R;
import com.google.android.material.card.MaterialCardView;

public class ContentListItemRadioBindingImpl extends ContentListItemRadioBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, hence six slots for
    // five ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_container_card, 1);
    sViewsWithIds.put(R.id.cover_art_img_view, 2);
    sViewsWithIds.put(R.id.title_text_view, 3);
    sViewsWithIds.put(R.id.creator_text_view, 4);
    sViewsWithIds.put(R.id.countryTextView, 5);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ContentListItemRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ContentListItemRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast to the view types the layout must have; a mismatched layout makes the cast
    // throw.
    super(bindingComponent, root, 0,
        (TextView) bindings[5],
        (ImageView) bindings[2],
        (TextView) bindings[4],
        (MaterialCardView) bindings[1],
        (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks one pending rebind, so hasPendingBindings reports true until executeBindings clears
    // it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist here, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
