/*
 * Gives typed access to the question-bank selection screen: a completion TextView, two
 * RecyclerViews and one more TextView. inflate builds activity_select_question_bank and passes the
 * root to bind. bind finds the four children in a fixed order, casts the root to RelativeLayout
 * and builds the holder. It throws a NullPointerException naming the first absent ID.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

public final class ActivitySelectQuestionBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final RecyclerView sqbCarTypeRv;

  @NonNull
  public final RecyclerView sqbStudyRv;

  @NonNull
  public final TextView sqbStudyTv;

  private ActivitySelectQuestionBankBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView completeTv, @NonNull RecyclerView sqbCarTypeRv,
      @NonNull RecyclerView sqbStudyRv, @NonNull TextView sqbStudyTv) {
    this.rootView = rootView;
    this.completeTv = completeTv;
    this.sqbCarTypeRv = sqbCarTypeRv;
    this.sqbStudyRv = sqbStudyRv;
    this.sqbStudyTv = sqbStudyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, while parent still supplies
    // the root's layout params. The attachment is done below so bind gets that root.
    View root = inflater.inflate(R.layout.activity_select_question_bank, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectQuestionBankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to the error below.
    int id;
    // Example: if sqb_study_rv is missing, complete_tv and sqb_car_type_rv pass, id becomes
    // R.id.sqb_study_rv, and the break keeps it for the message. The sqb_study_tv lookup is
    // skipped.
    missingId: {
      id = R.id.complete_tv;
      TextView completeTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.sqb_car_type_rv;
      RecyclerView sqbCarTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (sqbCarTypeRv == null) {
        break missingId;
      }

      id = R.id.sqb_study_rv;
      RecyclerView sqbStudyRv = ViewBindings.findChildViewById(rootView, id);
      if (sqbStudyRv == null) {
        break missingId;
      }

      id = R.id.sqb_study_tv;
      TextView sqbStudyTv = ViewBindings.findChildViewById(rootView, id);
      if (sqbStudyTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ActivitySelectQuestionBankBinding((RelativeLayout) rootView, completeTv,
          sqbCarTypeRv, sqbStudyRv, sqbStudyTv);
    }
    // Resolves the failed numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
