/*
 * Binds the activity_web layout, a LinearLayout root holding one WebView. inflate always ends in
 * bind, which returns an instance only after finding user_webview under the root and otherwise
 * throws NullPointerException naming that id.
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

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the life of the binding, since bind throws before constructing one without it.
   */
  @NonNull
  public final WebView userWebview;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull WebView userWebview) {
    this.rootView = rootView;
    this.userWebview = userWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; parent, when given,
    // only shapes its layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      id = R.id.user_webview;
      WebView userWebview = ViewBindings.findChildViewById(rootView, id);
      if (userWebview == null) {
        break missingId;
      }

      // The cast to LinearLayout means a layout whose root is another view type fails here with
      // ClassCastException even though the WebView was found.
      return new ActivityWebBinding((LinearLayout) rootView, userWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
