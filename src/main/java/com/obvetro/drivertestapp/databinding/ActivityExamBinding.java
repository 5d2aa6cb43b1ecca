/*
 * Turns an inflated activity_exam tree into typed references. inflate produces the tree, bind
 * looks up eleven children and hands them to the private constructor, and the final fields then
 * hold those views for the binding's lifetime. Callers get an instance only through inflate or
 * bind, so every field is non-null once one exists.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obvetro.drivertestapp.R;

/**
 * Holds the views of R.layout.activity_exam: the question pager, the top bar with the answer/recite
 * mode tabs and the countdown, and the bottom bar with collect, counts, progress and next/hand-in.
 */
public final class ActivityExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerModeTv;

  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView errorNumTv;

  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView reciteModeTv;

  @NonNull
  public final TextView successNumTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so only bind builds instances, after all eleven lookups have returned non-null views.
   */
  private ActivityExamBinding(@NonNull LinearLayout rootView, @NonNull TextView answerModeTv,
      @NonNull TextView backView, @NonNull TextView collectTv, @NonNull TextView errorNumTv,
      @NonNull LinearLayout modeLayout, @NonNull TextView nextTv, @NonNull TextView progressTv,
      @NonNull TextView reciteModeTv, @NonNull TextView successNumTv, @NonNull TextView timeTv,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.answerModeTv = answerModeTv;
    this.backView = backView;
    this.collectTv = collectTv;
    this.errorNumTv = errorNumTv;
    this.modeLayout = modeLayout;
    this.nextTv = nextTv;
    this.progressTv = progressTv;
    this.reciteModeTv = reciteModeTv;
    this.successNumTv = successNumTv;
    this.timeTv = timeTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies LayoutParams; the addView below does
    // the attaching, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the lines after the block, with id still naming the
    // lookup that failed; when all succeed the return leaves before reaching them.
    missingId: {
      // Field names differ from the XML ids: answerModeTv is ques_tv, backView is exam_back and
      // progressTv is topic_tv.
      id = R.id.ques_tv;
      TextView answerModeTv = ViewBindings.findChildViewById(rootView, id);
      if (answerModeTv == null) {
        break missingId;
      }

      id = R.id.exam_back;
      TextView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorNumTv = ViewBindings.findChildViewById(rootView, id);
      if (errorNumTv == null) {
        break missingId;
      }

      id = R.id.exam_top_ll;
      LinearLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      // nextTv comes from hand_over_tv and reciteModeTv, below, from study_tv; a view of another
      // type under any of these ids makes the assignment throw ClassCastException.
      id = R.id.hand_over_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.topic_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.study_tv;
      TextView reciteModeTv = ViewBindings.findChildViewById(rootView, id);
      if (reciteModeTv == null) {
        break missingId;
      }

      id = R.id.correct_tv;
      TextView successNumTv = ViewBindings.findChildViewById(rootView, id);
      if (successNumTv == null) {
        break missingId;
      }

      id = R.id.coutdown_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.exam_viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayout throws ClassCastException
      // even when all children exist.
      return new ActivityExamBinding((LinearLayout) rootView, answerModeTv, backView, collectTv,
          errorNumTv, modeLayout, nextTv, progressTv, reciteModeTv, successNumTv, timeTv,
          viewPager);
    }
    // If exam_viewpager were absent, the message would end with its full name, in the form
    // package:id/exam_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
