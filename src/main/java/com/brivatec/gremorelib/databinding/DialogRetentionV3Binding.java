package com.brivatec.gremorelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivatec.gremorelib.R;

/**
 * Binding for dialog_retention_v3, under the short names its caller (AppDialogs) uses: b is the
 * agree button, c the refuse-and-exit button, d the tips text.
 */
public final class DialogRetentionV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** btn_agree */
  @NonNull
  public final TextView b;

  /** btn_cancel */
  @NonNull
  public final TextView c;

  /** tv_content */
  @NonNull
  public final TextView d;

  private DialogRetentionV3Binding(@NonNull LinearLayout rootView, @NonNull TextView b,
      @NonNull TextView c, @NonNull TextView d) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** inflate(LayoutInflater): inflated without a parent, as a dialog's content. */
  @NonNull
  public static DialogRetentionV3Binding c(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_retention_v3, null, false);
    int id;
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(root, id);
      if (btnAgree == null) {
        break missingId;
      }
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(root, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }
      return new DialogRetentionV3Binding((LinearLayout) root, btnAgree, btnCancel, tvContent);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
