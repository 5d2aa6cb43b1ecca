/*
 * Binds R.layout.activity_mock_exam to six typed TextView fields and its LinearLayout root. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and then
 * call bind. bind fills the fields in a fixed order and builds the binding only when all six
 * children are found. A missing child stops binding with a NullPointerException that carries that
 * child's resource name.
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
 * Holds the views of R.layout.activity_mock_exam: bank and car type labels, pass rate, question
 * count and the start button.
 */
public final class ActivityMockExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.mock_car_name_tv. Several fields are named differently from their IDs:
   * licenseTypeTv is mock_car_type_tv and questionBankTv is mock_car_tv.
   */
  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView licenseTypeTv;

  @NonNull
  public final TextView passRateTv;

  @NonNull
  public final TextView questionBankTv;

  /**
   * Found by R.id.exam_num_tv, not by an ID that contains "count".
   */
  @NonNull
  public final TextView questionCountTv;

  @NonNull
  public final TextView startExamTv;

  /**
   * Private, so every instance passes through bind's checks and no field is ever null.
   */
  private ActivityMockExamBinding(@NonNull LinearLayout rootView, @NonNull TextView carTypeTv,
      @NonNull TextView licenseTypeTv, @NonNull TextView passRateTv,
      @NonNull TextView questionBankTv, @NonNull TextView questionCountTv,
      @NonNull TextView startExamTv) {
    this.rootView = rootView;
    this.carTypeTv = carTypeTv;
    this.licenseTypeTv = licenseTypeTv;
    this.passRateTv = passRateTv;
    this.questionBankTv = questionBankTv;
    this.questionCountTv = questionCountTv;
    this.startExamTv = startExamTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the attributes on the layout's root produce no LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root itself is returned; the parent only shapes its
    // LayoutParams. attachToParent true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.activity_mock_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockExamBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mock_car_name_tv;
      TextView carTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTv == null) {
        break missingId;
      }

      id = R.id.mock_car_type_tv;
      TextView licenseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (licenseTypeTv == null) {
        break missingId;
      }

      id = R.id.mock_pass_rate_tv;
      TextView passRateTv = ViewBindings.findChildViewById(rootView, id);
      if (passRateTv == null) {
        break missingId;
      }

      id = R.id.mock_car_tv;
      TextView questionBankTv = ViewBindings.findChildViewById(rootView, id);
      if (questionBankTv == null) {
        break missingId;
      }

      id = R.id.exam_num_tv;
      TextView questionCountTv = ViewBindings.findChildViewById(rootView, id);
      if (questionCountTv == null) {
        break missingId;
      }

      id = R.id.start_exam_tv;
      TextView startExamTv = ViewBindings.findChildViewById(rootView, id);
      if (startExamTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMockExamBinding((LinearLayout) rootView, carTypeTv, licenseTypeTv,
          passRateTv, questionBankTv, questionCountTv, startExamTv);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null, so the
    // message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
