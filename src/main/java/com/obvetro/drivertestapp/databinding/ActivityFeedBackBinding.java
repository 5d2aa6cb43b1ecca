/*
 * Binds an inflated activity_feed_back tree to typed fields: inflate builds it, bind finds the
 * three children and the private constructor keeps them with the LinearLayout root. Callers read
 * the inputs and the button straight from the public final fields.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

/**
 * View binding for activity_feed_back: the suggestion and contact inputs and the submit button.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText suggestionEdit;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final Button submitButton;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText suggestionEdit,
      @NonNull EditText contactEdit, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.suggestionEdit = suggestionEdit;
    this.contactEdit = contactEdit;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order, so if both inputs are missing the message names feed_content_et,
    // not feed_phone_et.
    missingId: {
      id = R.id.feed_content_et;
      EditText suggestionEdit = ViewBindings.findChildViewById(rootView, id);
      if (suggestionEdit == null) {
        break missingId;
      }

      id = R.id.feed_phone_et;
      EditText contactEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactEdit == null) {
        break missingId;
      }

      // The view under sure_btn must be a Button, else the assignment throws ClassCastException.
      id = R.id.sure_btn;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting the root means a layout whose top element is not a LinearLayout fails here.
      return new ActivityFeedBackBinding((LinearLayout) rootView, suggestionEdit, contactEdit,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
