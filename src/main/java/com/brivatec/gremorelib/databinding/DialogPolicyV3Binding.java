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
 * Binding for dialog_policy_v3, under the short names its caller (AppDialogs) uses: c is the
 * banner container, d the agree button, e the decline button, m the policy text, n the title.
 */
public final class DialogPolicyV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** ad_container */
  @NonNull
  public final FrameLayout c;

  /** btn_agree */
  @NonNull
  public final TextView d;

  /** btn_cancel */
  @NonNull
  public final TextView e;

  /** tv_content */
  @NonNull
  public final TextView m;

  /** tv_title */
  @NonNull
  public final TextView n;

  private DialogPolicyV3Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout c,
      @NonNull TextView d, @NonNull TextView e, @NonNull TextView m, @NonNull TextView n) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
    this.m = m;
    this.n = n;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** inflate(LayoutInflater): inflated without a parent, as a dialog's content. */
  @NonNull
  public static DialogPolicyV3Binding c(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_policy_v3, null, false);
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(root, id);
      if (adContainer == null) {
        break missingId;
      }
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
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new DialogPolicyV3Binding((LinearLayout) root, adContainer, btnAgree, btnCancel,
          tvContent, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
