/*
 * Gives typed access to the question-type screen. inflate builds activity_question_type and passes
 * the root to bind. bind finds five required children in a fixed order and gives them, with the
 * root, to the private constructor. The root is cast to NestedScrollView. bind throws a
 * NullPointerException naming the first ID it cannot find, so a returned holder always has every
 * field set.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

public final class ActivityQuestionTypeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout questionTypeEstimateLl;

  @NonNull
  public final TextView questionTypeEstimateTv;

  @NonNull
  public final LinearLayout questionTypeSingleLl;

  @NonNull
  public final TextView questionTypeSingleTv;

  /**
   * Private; bind calls it only once every lookup has produced a non-null view.
   */
  private ActivityQuestionTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout questionTypeEstimateLl,
      @NonNull TextView questionTypeEstimateTv, @NonNull LinearLayout questionTypeSingleLl,
      @NonNull TextView questionTypeSingleTv) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.questionTypeEstimateLl = questionTypeEstimateLl;
    this.questionTypeEstimateTv = questionTypeEstimateTv;
    this.questionTypeSingleLl = questionTypeSingleLl;
    this.questionTypeSingleTv = questionTypeSingleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, while parent still shapes
    // the root's layout params. The addView below handles attachment.
    View root = inflater.inflate(R.layout.activity_question_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to the error below.
    int id;
    // Example: with question_type_single_ll absent, the first three lookups pass and id is set to
    // R.id.question_type_single_ll. The break keeps that value, the single_tv lookup is skipped,
    // and the message names single_ll.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.question_type_estimate_ll;
      // The found view is cast to LinearLayout through this variable's type, so an ID on some
      // other kind of view throws ClassCastException rather than breaking out.
      LinearLayout questionTypeEstimateLl = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeEstimateLl == null) {
        break missingId;
      }

      id = R.id.question_type_estimate_tv;
      TextView questionTypeEstimateTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeEstimateTv == null) {
        break missingId;
      }

      id = R.id.question_type_single_ll;
      LinearLayout questionTypeSingleLl = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeSingleLl == null) {
        break missingId;
      }

      id = R.id.question_type_single_tv;
      TextView questionTypeSingleTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeSingleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // NestedScrollView.
      return new ActivityQuestionTypeBinding((NestedScrollView) rootView, adContainer,
          questionTypeEstimateLl, questionTypeEstimateTv, questionTypeSingleLl,
          questionTypeSingleTv);
    }
    // Resolves the failed numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
