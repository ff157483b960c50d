/*
 * Data-binding class for a radio list section: a region title above a RecyclerView inside a root
 * LinearLayout. It has no bindable variables, so rebinding only resets the dirty flag.
 */
package com.zalnevia.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnevia.mobile.R;
import com.google.android.material.textview.MaterialTextView;

public class ItemRecyclerviewRadioBindingImpl extends ItemRecyclerviewRadioBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Two ids take slots 1 and 2; slot 0 is the root, so mapBindings sizes the array at three.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textview_radio_region, 1);
    sViewsWithIds.put(R.id.radio_recyler, 2);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemRecyclerviewRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemRecyclerviewRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root itself is passed as layoutRecentlyPlayed, so that field is the LinearLayout at slot
    // 0.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[0],
        (RecyclerView) bindings[2],
        (MaterialTextView) bindings[1]);
    // The root's tag is cleared after mapping, before setRootTag stores this binding on the root.
    this.layoutRecentlyPlayed.setTag(null);
    setRootTag(root);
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
      // Pending only between invalidateAll setting the flag and executeBindings clearing it.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
