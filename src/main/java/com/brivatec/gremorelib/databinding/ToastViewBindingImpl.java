/*
 * Ties the toast_view layout to its TextView through the data binding runtime. The layout has no
 * variables, so the dirty flags are the only state.
 */
package com.brivatec.gremorelib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivatec.gremorelib.R;

/**
 * Binding implementation for toast_view. The layout has no expressions, so there is nothing to
 * execute; the only mapped view is the TextView with id tv_toast.
 */
public class ToastViewBindingImpl extends ToastViewBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The root takes slot 0 of the bindings array and tv_toast takes slot 1, which the constructor
    // casts to TextView.
    sViewsWithIds.put(R.id.tv_toast, 1);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ToastViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the length of the bindings array: the root plus tv_toast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ToastViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    // the root's "layout/toast_view_0" tag has served its purpose
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit covers the whole layout because there are no variables to track separately.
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
    // There are no variables, so every id is refused.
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
