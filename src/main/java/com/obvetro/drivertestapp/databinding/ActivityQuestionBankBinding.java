/*
 * Gives typed access to the question-bank screen. inflate creates activity_question_bank and hands
 * the root to bind. bind looks up ten required children in a fixed order and passes them, with the
 * root, to the private constructor. The root is cast to NestedScrollView, so the layout's top
 * element must be one. bind either returns a holder with every view set or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

/**
 * Holds references only; its fields are public and final and are never reassigned after
 * construction.
 */
public final class ActivityQuestionBankBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final RelativeLayout indexRandomRl;

  @NonNull
  public final TextView passRateTv;

  @NonNull
  public final TextView quesCarType;

  @NonNull
  public final TextView quesTv;

  @NonNull
  public final TextView questCollectTv;

  @NonNull
  public final TextView questErrorTv;

  @NonNull
  public final TextView questUnanswerTv;

  @NonNull
  public final TextView questionType;

  /**
   * Private and called only from bind, after all ten lookups have returned non-null views.
   */
  private ActivityQuestionBankBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView chapterTv,
      @NonNull RelativeLayout indexRandomRl, @NonNull TextView passRateTv,
      @NonNull TextView quesCarType, @NonNull TextView quesTv, @NonNull TextView questCollectTv,
      @NonNull TextView questErrorTv, @NonNull TextView questUnanswerTv,
      @NonNull TextView questionType) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.chapterTv = chapterTv;
    this.indexRandomRl = indexRandomRl;
    this.passRateTv = passRateTv;
    this.quesCarType = quesCarType;
    this.quesTv = quesTv;
    this.questCollectTv = questCollectTv;
    this.questErrorTv = questErrorTv;
    this.questUnanswerTv = questUnanswerTv;
    this.questionType = questionType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, while parent still supplies
    // its layout params. Attachment is then done by hand so bind receives that root.
    View root = inflater.inflate(R.layout.activity_question_bank, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to the error below.
    int id;
    // Example: if index_random_rl is missing, the ad_container and chapter_tv lookups pass and id
    // becomes R.id.index_random_rl. The break then leaves id holding that value, so the message
    // names it. Lookups after the failure do not run, so only the first missing ID is reported.
    missingId: {
      id = R.id.ad_container;
      // Each result is cast to the type of the variable it is assigned to, so an ID placed on a
      // view of another type throws ClassCastException instead of breaking out.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.chapter_tv;
      TextView chapterTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv == null) {
        break missingId;
      }

      id = R.id.index_random_rl;
      RelativeLayout indexRandomRl = ViewBindings.findChildViewById(rootView, id);
      if (indexRandomRl == null) {
        break missingId;
      }

      id = R.id.pass_rate_tv;
      TextView passRateTv = ViewBindings.findChildViewById(rootView, id);
      if (passRateTv == null) {
        break missingId;
      }

      id = R.id.ques_car_type;
      TextView quesCarType = ViewBindings.findChildViewById(rootView, id);
      if (quesCarType == null) {
        break missingId;
      }

      id = R.id.ques_tv;
      TextView quesTv = ViewBindings.findChildViewById(rootView, id);
      if (quesTv == null) {
        break missingId;
      }

      id = R.id.quest_collect_tv;
      TextView questCollectTv = ViewBindings.findChildViewById(rootView, id);
      if (questCollectTv == null) {
        break missingId;
      }

      id = R.id.quest_error_tv;
      TextView questErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (questErrorTv == null) {
        break missingId;
      }

      id = R.id.quest_unanswer_tv;
      TextView questUnanswerTv = ViewBindings.findChildViewById(rootView, id);
      if (questUnanswerTv == null) {
        break missingId;
      }

      id = R.id.question_type;
      TextView questionType = ViewBindings.findChildViewById(rootView, id);
      if (questionType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a NestedScrollView.
      return new ActivityQuestionBankBinding((NestedScrollView) rootView, adContainer, chapterTv,
          indexRandomRl, passRateTv, quesCarType, quesTv, questCollectTv, questErrorTv,
          questUnanswerTv, questionType);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
