/*
 * Gives typed access to an inflated activity_exam_results tree: inflate creates the tree, bind
 * resolves six children, and the private constructor stores them with the root in final fields.
 * The views are fixed when the binding is made, so re-inflating the layout needs a new binding.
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

/**
 * Holds the views of R.layout.activity_exam_results: score, time used, pass/fail and the report,
 * retake and close buttons.
 */
public final class ActivityExamResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView retakeButton;

  @NonNull
  public final TextView schoolReportButton;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  /**
   * Reached only from bind, so none of the six views is null.
   */
  private ActivityExamResultsBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton,
      @NonNull TextView resultText, @NonNull TextView retakeButton,
      @NonNull TextView schoolReportButton, @NonNull TextView scoreText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.resultText = resultText;
    this.retakeButton = retakeButton;
    this.schoolReportButton = schoolReportButton;
    this.scoreText = scoreText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only shapes LayoutParams; a true attachToParent then adds
    // the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exam_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // On a failed lookup the break skips the return, leaving id set to that lookup's id for the
    // message below.
    missingId: {
      // closeButton is looked up under exam_results_back_iv; the view with that id must be a
      // TextView or the assignment throws ClassCastException.
      id = R.id.exam_results_back_iv;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Names again differ from ids: resultText is report_type_tv, retakeButton is start_exam_tv
      // and schoolReportButton is report_card_tv.
      id = R.id.report_type_tv;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.start_exam_tv;
      TextView retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }

      id = R.id.report_card_tv;
      TextView schoolReportButton = ViewBindings.findChildViewById(rootView, id);
      if (schoolReportButton == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.report_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to pass.
      return new ActivityExamResultsBinding((LinearLayout) rootView, closeButton, resultText,
          retakeButton, schoolReportButton, scoreText, timeText);
    }
    // Turns the numeric id into its resource name, e.g. package:id/report_time when timeText is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
