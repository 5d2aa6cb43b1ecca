/*
 * Binds the policy dialog layout: an ad container, agree and cancel buttons, and content and title
 * text views. inflate checks all five in order and builds the binding only when each is present.
 * The first absent one ends the search with an exception naming it.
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
 * Binding for dialog_policy_v3.
 */
public final class DialogPolicyV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is inflate, which has already null-checked all
   * five views.
   */
  private DialogPolicyV3Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView btnAgree, @NonNull TextView btnCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflated without a parent, as a dialog's content. */
  @NonNull
  public static DialogPolicyV3Binding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_policy_v3, null, false);
    // Tracks the id of the lookup in progress. For example, if tv_content is absent, id still
    // equals R.id.tv_content when the block is left.
    int id;
    // Each failed lookup breaks out of this block. Only the path where all five lookups succeed
    // reaches the return inside it.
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
    // getResourceName turns the failed id into its full name, in the form package:id/tv_content,
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
