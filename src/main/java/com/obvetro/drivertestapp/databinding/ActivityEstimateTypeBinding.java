/*
 * View binding for activity_estimate_type: a LinearLayout root with two rows, correct and error,
 * each a LinearLayout with a TextView, exposed as final fields. Both inflate overloads pass the
 * inflated root to bind. bind finds all four children before calling the private constructor, so
 * every field is non-null once built.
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

public final class ActivityEstimateTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The correct pair comes from estimate_correct_ll and estimate_correct_tv.
   */
  @NonNull
  public final LinearLayout estimateCorrectLl;

  @NonNull
  public final TextView estimateCorrectTv;

  /**
   * The error pair comes from estimate_error_ll and estimate_error_tv.
   */
  @NonNull
  public final LinearLayout estimateErrorLl;

  @NonNull
  public final TextView estimateErrorTv;

  private ActivityEstimateTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout estimateCorrectLl, @NonNull TextView estimateCorrectTv,
      @NonNull LinearLayout estimateErrorLl, @NonNull TextView estimateErrorTv) {
    this.rootView = rootView;
    this.estimateCorrectLl = estimateCorrectLl;
    this.estimateCorrectTv = estimateCorrectTv;
    this.estimateErrorLl = estimateErrorLl;
    this.estimateErrorTv = estimateErrorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstimateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstimateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself so bind gets the layout root; attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_estimate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstimateTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Checks the correct pair before the error pair; a layout missing both estimate_correct_tv and
    // estimate_error_ll reports only estimate_correct_tv.
    missingId: {
      id = R.id.estimate_correct_ll;
      LinearLayout estimateCorrectLl = ViewBindings.findChildViewById(rootView, id);
      if (estimateCorrectLl == null) {
        break missingId;
      }

      id = R.id.estimate_correct_tv;
      TextView estimateCorrectTv = ViewBindings.findChildViewById(rootView, id);
      if (estimateCorrectTv == null) {
        break missingId;
      }

      id = R.id.estimate_error_ll;
      LinearLayout estimateErrorLl = ViewBindings.findChildViewById(rootView, id);
      if (estimateErrorLl == null) {
        break missingId;
      }

      id = R.id.estimate_error_tv;
      TextView estimateErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (estimateErrorTv == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityEstimateTypeBinding((LinearLayout) rootView, estimateCorrectLl,
          estimateCorrectTv, estimateErrorLl, estimateErrorTv);
    }
    // Turns the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
