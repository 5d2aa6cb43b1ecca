/*
 * Holds typed references to the four TextViews of the layout_warm_reminder_pop layout under its
 * LinearLayout root. Both inflate overloads create the tree and delegate to bind. bind resolves
 * continue_answer_tv, exam_remain_time_tv, pop_exam_progress_tv and sure_leave_tv in that order
 * and builds the instance only when all four are found.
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

public final class LayoutWarmReminderPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueAnswerTv;

  @NonNull
  public final TextView examRemainTimeTv;

  @NonNull
  public final TextView popExamProgressTv;

  @NonNull
  public final TextView sureLeaveTv;

  /**
   * Private: instances come only from bind, after every view passed in has been checked for null.
   */
  private LayoutWarmReminderPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continueAnswerTv, @NonNull TextView examRemainTimeTv,
      @NonNull TextView popExamProgressTv, @NonNull TextView sureLeaveTv) {
    this.rootView = rootView;
    this.continueAnswerTv = continueAnswerTv;
    this.examRemainTimeTv = examRemainTimeTv;
    this.popExamProgressTv = popExamProgressTv;
    this.sureLeaveTv = sureLeaveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarmReminderPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout_ attributes are not applied, and the caller
    // adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarmReminderPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout root that bind expects. The addView
    // that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_warm_reminder_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarmReminderPopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.continue_answer_tv;
      TextView continueAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (continueAnswerTv == null) {
        break missingId;
      }

      id = R.id.exam_remain_time_tv;
      TextView examRemainTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (examRemainTimeTv == null) {
        break missingId;
      }

      id = R.id.pop_exam_progress_tv;
      TextView popExamProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (popExamProgressTv == null) {
        break missingId;
      }

      id = R.id.sure_leave_tv;
      TextView sureLeaveTv = ViewBindings.findChildViewById(rootView, id);
      if (sureLeaveTv == null) {
        break missingId;
      }

      return new LayoutWarmReminderPopBinding((LinearLayout) rootView, continueAnswerTv,
          examRemainTimeTv, popExamProgressTv, sureLeaveTv);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, it holds R.id.pop_exam_progress_tv when the first two views exist but that one does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
