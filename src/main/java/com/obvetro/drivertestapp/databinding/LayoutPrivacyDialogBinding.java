/*
 * Wraps the layout_privacy_dialog layout, a LinearLayout root with a single required TextView, in
 * a typed field. inflate builds the tree and calls bind, which finds that child under
 * privacy_centent_tv or throws.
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

public final class LayoutPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the id privacy_centent_tv, which is the name to look for in the layout file.
   */
  @NonNull
  public final TextView privacyContentText;

  private LayoutPrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyContentText) {
    this.rootView = rootView;
    this.privacyContentText = privacyContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // With one lookup, the only possible missing-view message names privacy_centent_tv. A root
    // that is not a LinearLayout gets past the lookup and fails with ClassCastException at the
    // cast in the return.
    missingId: {
      id = R.id.privacy_centent_tv;
      TextView privacyContentText = ViewBindings.findChildViewById(rootView, id);
      if (privacyContentText == null) {
        break missingId;
      }

      return new LayoutPrivacyDialogBinding((LinearLayout) rootView, privacyContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
