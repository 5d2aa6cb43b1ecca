package com.brivatec.gremorelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivatec.gremorelib.R;

/**
 * Data binding for toast_view (no variables): one TextView for the toast text.
 */
public abstract class ToastViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView toastText;

  protected ToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toastText) {
    // The impl always passes 0 as _localFieldCount, because the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.toastText = toastText;
  }

  /**
   * Inflates the layout and binds it directly; toast_view has no variables, so no binding
   * component is needed.
   */
  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null binding component is enough because toast_view binds no variables, and the view is
    // inflated without a parent.
    return new ToastViewBindingImpl(null, inflater.inflate(R.layout.toast_view, null, false));
  }
}
