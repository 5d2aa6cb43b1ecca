/*
 * Collects the seven TextViews of the layout_pop layout, under a LinearLayout root, into typed
 * final fields. inflate builds the tree and always finishes in bind, which walks the seven ids in
 * field order. It calls the private constructor only when all are found, and otherwise throws a
 * NullPointerException naming the first id it could not find. bind may also be applied to a view
 * already inflated from this layout.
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

public final class LayoutPopBinding implements ViewBinding {
  /**
   * The root passed to bind, held as LinearLayout because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueTv;

  @NonNull
  public final TextView examTimeTv;

  @NonNull
  public final TextView popExamErrorNum;

  @NonNull
  public final TextView popExamNotNum;

  @NonNull
  public final TextView popExamScore;

  @NonNull
  public final TextView popExamTv;

  @NonNull
  public final TextView sureTv;

  private LayoutPopBinding(@NonNull LinearLayout rootView, @NonNull TextView continueTv,
      @NonNull TextView examTimeTv, @NonNull TextView popExamErrorNum,
      @NonNull TextView popExamNotNum, @NonNull TextView popExamScore, @NonNull TextView popExamTv,
      @NonNull TextView sureTv) {
    // The constructor is private, so bind is the only way to obtain an instance, and it passes
    // only views it has checked for null.
    this.rootView = rootView;
    this.continueTv = continueTv;
    this.examTimeTv = examTimeTv;
    this.popExamErrorNum = popExamErrorNum;
    this.popExamNotNum = popExamNotNum;
    this.popExamScore = popExamScore;
    this.popExamTv = popExamTv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. With false, the inflater uses parent only
    // to generate layout params and returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.layout_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // A layout lacking both pop_exam_not_num and sure_tv reports only pop_exam_not_num. Its check
    // breaks first, leaving id at that value, and the later ids are never searched.
    missingId: {
      id = R.id.continue_tv;
      TextView continueTv = ViewBindings.findChildViewById(rootView, id);
      if (continueTv == null) {
        break missingId;
      }

      id = R.id.exam_time_tv;
      TextView examTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (examTimeTv == null) {
        break missingId;
      }

      id = R.id.pop_exam_error_num;
      TextView popExamErrorNum = ViewBindings.findChildViewById(rootView, id);
      if (popExamErrorNum == null) {
        break missingId;
      }

      id = R.id.pop_exam_not_num;
      TextView popExamNotNum = ViewBindings.findChildViewById(rootView, id);
      if (popExamNotNum == null) {
        break missingId;
      }

      id = R.id.pop_exam_score;
      TextView popExamScore = ViewBindings.findChildViewById(rootView, id);
      if (popExamScore == null) {
        break missingId;
      }

      id = R.id.pop_exam_tv;
      TextView popExamTv = ViewBindings.findChildViewById(rootView, id);
      if (popExamTv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      return new LayoutPopBinding((LinearLayout) rootView, continueTv, examTimeTv, popExamErrorNum,
          popExamNotNum, popExamScore, popExamTv, sureTv);
    }
    // getResourceName gives the full package:type/entry name of the id, which reads more clearly
    // in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
