/*
 * Gives typed access to the views of the my-collection screen. The inflate methods turn the
 * activity_my_collection layout into a view tree and pass its root to bind. bind finds nine
 * required children by ID and hands them, with the root, to the private constructor. Callers that
 * already hold an inflated tree can call bind directly. A holder either has every view or is not
 * created, because bind throws on the first ID it cannot find, and the root must be a LinearLayout
 * because bind casts it.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

/**
 * Holds references only; every field is public, final and assigned once in the constructor.
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView hisWrongImg;

  @NonNull
  public final TextView hisWrongNumTv;

  @NonNull
  public final RelativeLayout hisWrongRl;

  @NonNull
  public final TextView hisWrongTv;

  @NonNull
  public final ImageView wrongImg;

  @NonNull
  public final TextView wrongNumTv;

  @NonNull
  public final RelativeLayout wrongRl;

  @NonNull
  public final TextView wrongTv;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView hisWrongImg,
      @NonNull TextView hisWrongNumTv, @NonNull RelativeLayout hisWrongRl,
      @NonNull TextView hisWrongTv, @NonNull ImageView wrongImg, @NonNull TextView wrongNumTv,
      @NonNull RelativeLayout wrongRl, @NonNull TextView wrongTv) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.hisWrongImg = hisWrongImg;
    this.hisWrongNumTv = hisWrongNumTv;
    this.hisWrongRl = hisWrongRl;
    this.hisWrongTv = hisWrongTv;
    this.wrongImg = wrongImg;
    this.wrongNumTv = wrongNumTv;
    this.wrongRl = wrongRl;
    this.wrongTv = wrongTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout's own root rather than the parent.
    // The parent is still passed so the inflater can build the root's layout params from it. The
    // manual addView below gives the attachment while bind still receives the layout root.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to the error below.
    int id;
    // id lives outside the block, so after a break it still holds the ID that failed. For example,
    // if wrong_img is absent, the first five lookups pass, id is set to R.id.wrong_img, and the
    // thrown message names that entry. Later lookups never run, so only the first missing ID is
    // reported.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.his_wrong_img;
      ImageView hisWrongImg = ViewBindings.findChildViewById(rootView, id);
      if (hisWrongImg == null) {
        break missingId;
      }

      id = R.id.his_wrong_num_tv;
      TextView hisWrongNumTv = ViewBindings.findChildViewById(rootView, id);
      if (hisWrongNumTv == null) {
        break missingId;
      }

      id = R.id.his_wrong_rl;
      RelativeLayout hisWrongRl = ViewBindings.findChildViewById(rootView, id);
      if (hisWrongRl == null) {
        break missingId;
      }

      id = R.id.his_wrong_tv;
      TextView hisWrongTv = ViewBindings.findChildViewById(rootView, id);
      if (hisWrongTv == null) {
        break missingId;
      }

      id = R.id.wrong_img;
      ImageView wrongImg = ViewBindings.findChildViewById(rootView, id);
      if (wrongImg == null) {
        break missingId;
      }

      id = R.id.wrong_num_tv;
      TextView wrongNumTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongNumTv == null) {
        break missingId;
      }

      id = R.id.wrong_rl;
      RelativeLayout wrongRl = ViewBindings.findChildViewById(rootView, id);
      if (wrongRl == null) {
        break missingId;
      }

      id = R.id.wrong_tv;
      TextView wrongTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongTv == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the layout's top element is
      // not a LinearLayout.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, adContainer, hisWrongImg,
          hisWrongNumTv, hisWrongRl, hisWrongTv, wrongImg, wrongNumTv, wrongRl, wrongTv);
    }
    // Converts the numeric ID to its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
