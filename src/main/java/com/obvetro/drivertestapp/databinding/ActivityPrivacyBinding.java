/*
 * Wraps the privacy screen's layout. inflate builds activity_privacy and passes its root to bind,
 * which finds the single WebView by ID and stores it with the root, or throws naming the absent
 * ID. The root is cast to LinearLayout, so the layout's top element must be one.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView userWebview;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull WebView userWebview) {
    this.rootView = rootView;
    this.userWebview = userWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than parent. The addView below
    // performs the attachment and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to the error below.
    int id;
    missingId: {
      id = R.id.user_webview;
      // The result is cast to WebView through this variable's type, so if user_webview names a
      // different kind of view, this throws ClassCastException rather than reaching the break.
      WebView userWebview = ViewBindings.findChildViewById(rootView, id);
      if (userWebview == null) {
        break missingId;
      }

      // Only reached when the WebView was found; the root cast fails with ClassCastException if
      // the top element is not a LinearLayout.
      return new ActivityPrivacyBinding((LinearLayout) rootView, userWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
