package com.brivatec.gremorelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivatec.gremorelib.R;

/**
 * Binding for dialog_exit_v3, under the short names its caller (AppDialogs) uses: b is the banner
 * container, c the stay button, d the close button, e the exit button.
 */
public final class DialogExitV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** ad_container */
  @NonNull
  public final FrameLayout b;

  /** btn_cancel */
  @NonNull
  public final TextView c;

  /** btn_close */
  @NonNull
  public final TextView d;

  /** btn_exit */
  @NonNull
  public final TextView e;

  private DialogExitV3Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout b,
      @NonNull TextView c, @NonNull TextView d, @NonNull TextView e) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** inflate(LayoutInflater): inflated without a parent, as a dialog's content. */
  @NonNull
  public static DialogExitV3Binding c(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_exit_v3, null, false);
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(root, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(root, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(root, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(root, id);
      if (btnExit == null) {
        break missingId;
      }
      return new DialogExitV3Binding((LinearLayout) root, adContainer, btnCancel, btnClose, btnExit);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
