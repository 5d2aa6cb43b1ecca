/*
 * Binds the layout_hint_pop layout, a LinearLayout root with three TextViews, to typed fields. The
 * inflate overloads create the tree and pass its root to bind, which resolves the children by id
 * and can also be used on an already inflated root.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

public final class LayoutHintPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView sureText;

  private LayoutHintPopBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView hintText, @NonNull TextView sureText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.hintText = hintText;
    this.sureText = sureText;
  }

  /**
   * Returns the LinearLayout that bind received; callers that inflated without attaching add this
   * view themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHintPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHintPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to during inflation.
    View root = inflater.inflate(R.layout.layout_hint_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHintPopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Ids are checked in the order pop_cancel_tv, pop_hint_tv, pop_sure_tv. Only the first missing
    // one is reported, since the break skips the rest.
    missingId: {
      id = R.id.pop_cancel_tv;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.pop_hint_tv;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.pop_sure_tv;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      return new LayoutHintPopBinding((LinearLayout) rootView, cancelText, hintText, sureText);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
