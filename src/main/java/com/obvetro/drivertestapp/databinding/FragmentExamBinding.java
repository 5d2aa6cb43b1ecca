/*
 * Holds typed references to the root RelativeLayout and 17 child views of the fragment_exam
 * layout, among them a RecyclerView, a NestedScrollView and a RoundedImageView. Each inflate
 * overload builds the tree and passes its root to bind. bind finds every child by id in a fixed
 * order, stops at the first one missing and throws a NullPointerException naming it, and otherwise
 * constructs the binding. The fields are final and set once, so a binding stays tied to the single
 * view tree it was made from, and a new tree needs a new bind call.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is filled from the view with id answer_rl. Field names here do not always repeat
   * the id: answerText is answer_tv, estimateImage is estimate_iv and questionLayout is
   * question_rl. When changing the layout, search by id rather than by field name.
   */
  @NonNull
  public final RelativeLayout answerLayout;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView correctAnswerTv;

  @NonNull
  public final ImageView estimateImage;

  @NonNull
  public final TextView estimateText;

  /**
   * The view with id exam_img_iv must be a RoundedImageView from the makeramen library, or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView examImgIv;

  @NonNull
  public final RelativeLayout examImgRl;

  @NonNull
  public final RecyclerView examRv;

  @NonNull
  public final NestedScrollView examSll;

  @NonNull
  public final TextView examSureTv;

  @NonNull
  public final TextView examTypeTv;

  @NonNull
  public final TextView questionDetailTv;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView questionStemTv;

  @NonNull
  public final TextView readAloudTv;

  @NonNull
  public final TextView solutiontechniqueTv;

  @NonNull
  public final TextView techniqueTv;

  /**
   * The constructor is private, so instances come only from bind, which passes a view only after
   * finding it in the tree.
   */
  private FragmentExamBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout answerLayout, @NonNull TextView answerText,
      @NonNull TextView correctAnswerTv, @NonNull ImageView estimateImage,
      @NonNull TextView estimateText, @NonNull RoundedImageView examImgIv,
      @NonNull RelativeLayout examImgRl, @NonNull RecyclerView examRv,
      @NonNull NestedScrollView examSll, @NonNull TextView examSureTv, @NonNull TextView examTypeTv,
      @NonNull TextView questionDetailTv, @NonNull LinearLayout questionLayout,
      @NonNull TextView questionStemTv, @NonNull TextView readAloudTv,
      @NonNull TextView solutiontechniqueTv, @NonNull TextView techniqueTv) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.answerText = answerText;
    this.correctAnswerTv = correctAnswerTv;
    this.estimateImage = estimateImage;
    this.estimateText = estimateText;
    this.examImgIv = examImgIv;
    this.examImgRl = examImgRl;
    this.examRv = examRv;
    this.examSll = examSll;
    this.examSureTv = examSureTv;
    this.examTypeTv = examTypeTv;
    this.questionDetailTv = questionDetailTv;
    this.questionLayout = questionLayout;
    this.questionStemTv = questionStemTv;
    this.readAloudTv = readAloudTv;
    this.solutiontechniqueTv = solutiontechniqueTv;
    this.techniqueTv = techniqueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes are not turned into LayoutParams and
    // the root stays detached, so the caller must attach getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root, not parent, and bind can
    // cast it to RelativeLayout; a given parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_exam, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view that is a RelativeLayout and holds all 17 ids beneath it; it does not
   * check that the view came from fragment_exam.
   */
  @NonNull
  public static FragmentExamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id on the failing lookup.
    // Because lookups stop at the first null, if both exam_rv and technique_tv are absent, only
    // exam_rv is reported.
    missingId: {
      id = R.id.answer_rl;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but of another class throws ClassCastException instead of
      // reaching the null check.
      RelativeLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.answer_tv;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.correct_answer_tv;
      TextView correctAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerTv == null) {
        break missingId;
      }

      id = R.id.estimate_iv;
      ImageView estimateImage = ViewBindings.findChildViewById(rootView, id);
      if (estimateImage == null) {
        break missingId;
      }

      id = R.id.estimate_tv;
      TextView estimateText = ViewBindings.findChildViewById(rootView, id);
      if (estimateText == null) {
        break missingId;
      }

      id = R.id.exam_img_iv;
      RoundedImageView examImgIv = ViewBindings.findChildViewById(rootView, id);
      if (examImgIv == null) {
        break missingId;
      }

      id = R.id.exam_img_rl;
      RelativeLayout examImgRl = ViewBindings.findChildViewById(rootView, id);
      if (examImgRl == null) {
        break missingId;
      }

      id = R.id.exam_rv;
      RecyclerView examRv = ViewBindings.findChildViewById(rootView, id);
      if (examRv == null) {
        break missingId;
      }

      id = R.id.exam_sll;
      NestedScrollView examSll = ViewBindings.findChildViewById(rootView, id);
      if (examSll == null) {
        break missingId;
      }

      id = R.id.exam_sure_tv;
      TextView examSureTv = ViewBindings.findChildViewById(rootView, id);
      if (examSureTv == null) {
        break missingId;
      }

      id = R.id.exam_type_tv;
      TextView examTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (examTypeTv == null) {
        break missingId;
      }

      id = R.id.question_detail_tv;
      TextView questionDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (questionDetailTv == null) {
        break missingId;
      }

      id = R.id.question_rl;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.question_stem_tv;
      TextView questionStemTv = ViewBindings.findChildViewById(rootView, id);
      if (questionStemTv == null) {
        break missingId;
      }

      id = R.id.read_aloud_tv;
      TextView readAloudTv = ViewBindings.findChildViewById(rootView, id);
      if (readAloudTv == null) {
        break missingId;
      }

      id = R.id.solutiontechnique_tv;
      TextView solutiontechniqueTv = ViewBindings.findChildViewById(rootView, id);
      if (solutiontechniqueTv == null) {
        break missingId;
      }

      id = R.id.technique_tv;
      TextView techniqueTv = ViewBindings.findChildViewById(rootView, id);
      if (techniqueTv == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root class
      // throws ClassCastException even when all 17 children were found.
      return new FragmentExamBinding((RelativeLayout) rootView, answerLayout, answerText,
          correctAnswerTv, estimateImage, estimateText, examImgIv, examImgRl, examRv, examSll,
          examSureTv, examTypeTv, questionDetailTv, questionLayout, questionStemTv, readAloudTv,
          solutiontechniqueTv, techniqueTv);
    }
    // The label and this String can share the name missingId because Java keeps labels in their
    // own namespace. getResourceName turns the int id back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
