/*
 * Binds the exit dialog layout to typed fields. inflate finds each required child by id in a fixed
 * order and builds the binding only when all four are found. The first missing id stops the search
 * and raises an exception that names it.
 */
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
 * Binding for dialog_exit_v3.
 */
public final class DialogExitV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnExit;

  /**
   * Only inflate calls this, and by then it has checked every view for null, so no field is ever
   * null.
   */
  private DialogExitV3Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView btnCancel, @NonNull TextView btnClose, @NonNull TextView btnExit) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnExit = btnExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflated without a parent, as a dialog's content. */
  @NonNull
  public static DialogExitV3Binding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_exit_v3, null, false);
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Labelled block: a break skips the constructor and falls through to the exception below, and
    // finding every view returns from inside it.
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
      // The cast requires dialog_exit_v3's root element to be a LinearLayout; any other root
      // throws ClassCastException here.
      return new DialogExitV3Binding((LinearLayout) root, adContainer, btnCancel, btnClose, btnExit);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
