/*
 * Data-binding class for a radio region header holding one text view. It has no bindable
 * variables, so executeBindings only clears the dirty flag.
 */
package com.zalnevia.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnevia.mobile.R;
import com.google.android.material.textview.MaterialTextView;

public class RadioHeaderItemBindingImpl extends RadioHeaderItemBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The one mapped id takes slot 1 while the root takes slot 0, so two slots are allocated.
    sViewsWithIds.put(R.id.txt_radio_region, 1);
  }

  /**
   * Starts with all bits set and is narrowed to one bit by invalidateAll in the constructor; reads
   * and writes happen under the instance lock.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RadioHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RadioHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (MaterialTextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
