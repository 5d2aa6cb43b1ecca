/*
 * Gives typed access to layout item_exam_select, whose root is itself a TextView. bind performs no
 * ID lookups and exposes that root both through getRoot and as textView.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvetro.drivertestapp.R;

public final class ItemExamSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemExamSelectBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exam_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamSelectBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing to fail by ID, so a null root is the only check and
    // it is reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound TextView; a root of any other class throws a ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ItemExamSelectBinding((TextView) rootView, textView);
  }
}
