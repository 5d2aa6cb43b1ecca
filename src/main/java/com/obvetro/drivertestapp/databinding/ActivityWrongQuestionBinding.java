/*
 * Binds the activity_wrong_question layout, whose root is a NestedScrollView instead of a
 * LinearLayout, and exposes nine views under it. The views form two matching sets, one prefixed
 * wrong and one prefixed his, each with a RelativeLayout, an ImageView and two TextViews, plus a
 * FrameLayout, adContainer. inflate always ends in bind, which looks the ids up in the order the
 * fields are declared and builds an instance only when all nine are found.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

public final class ActivityWrongQuestionBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind requires the layout root to
   * be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A plain FrameLayout found through ad_container; bind treats it as required, like every other
   * view here.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The his set: hisErrorRl, hisWrongImg, hisWrongNumTv and hisWrongTv, resolved before the wrong
   * set in bind.
   */
  @NonNull
  public final RelativeLayout hisErrorRl;

  @NonNull
  public final ImageView hisWrongImg;

  @NonNull
  public final TextView hisWrongNumTv;

  @NonNull
  public final TextView hisWrongTv;

  /**
   * The wrong set mirrors the his set field for field; bind resolves it last, after the four his
   * views.
   */
  @NonNull
  public final RelativeLayout wrongErrorRl;

  @NonNull
  public final ImageView wrongImg;

  @NonNull
  public final TextView wrongNumTv;

  @NonNull
  public final TextView wrongTv;

  private ActivityWrongQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull RelativeLayout hisErrorRl,
      @NonNull ImageView hisWrongImg, @NonNull TextView hisWrongNumTv,
      @NonNull TextView hisWrongTv, @NonNull RelativeLayout wrongErrorRl,
      @NonNull ImageView wrongImg, @NonNull TextView wrongNumTv, @NonNull TextView wrongTv) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.hisErrorRl = hisErrorRl;
    this.hisWrongImg = hisWrongImg;
    this.hisWrongNumTv = hisWrongNumTv;
    this.hisWrongTv = hisWrongTv;
    this.wrongErrorRl = wrongErrorRl;
    this.wrongImg = wrongImg;
    this.wrongNumTv = wrongNumTv;
    this.wrongTv = wrongTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the NestedScrollView root is returned; attaching, when asked,
    // goes through parent.addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wrong_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Scans nine ids in field order: ad_container first, then the four his views, then the four
   * wrong views. Example: with his_wrong_tv and wrong_img both absent, the scan stops at
   * his_wrong_tv, the fifth id, and the message names it.
   */
  @NonNull
  public static ActivityWrongQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.his_error_rl;
      RelativeLayout hisErrorRl = ViewBindings.findChildViewById(rootView, id);
      if (hisErrorRl == null) {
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

      id = R.id.his_wrong_tv;
      TextView hisWrongTv = ViewBindings.findChildViewById(rootView, id);
      if (hisWrongTv == null) {
        break missingId;
      }

      id = R.id.wrong_error_rl;
      RelativeLayout wrongErrorRl = ViewBindings.findChildViewById(rootView, id);
      if (wrongErrorRl == null) {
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

      id = R.id.wrong_tv;
      TextView wrongTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongTv == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all nine lookups pass, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new ActivityWrongQuestionBinding((NestedScrollView) rootView, adContainer, hisErrorRl,
          hisWrongImg, hisWrongNumTv, hisWrongTv, wrongErrorRl, wrongImg, wrongNumTv, wrongTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
