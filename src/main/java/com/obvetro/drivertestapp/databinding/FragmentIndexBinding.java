/*
 * Holds typed references to the root LinearLayout and 32 child views of the fragment_index layout,
 * including two CircularProgressBar views, a FrameLayout and two views kept as plain View. Callers
 * create it through one of the inflate overloads, which build the tree, or through bind on an
 * existing tree. Both paths end in bind, which finds the children by id one after another. It then
 * either returns a binding whose final fields point into that tree or throws a
 * NullPointerException naming the first absent id.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrato.drivertestapp.view.CircularProgressBar;
import com.obvetro.drivertestapp.R;

public final class FragmentIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * This field and examClassifyView are declared as plain View, so the layout may use any view
   * class for classify_view and exam_classify_view. Callers get only View methods unless they
   * cast.
   */
  @NonNull
  public final View classifyView;

  @NonNull
  public final View examClassifyView;

  @NonNull
  public final TextView indexChapterTv;

  @NonNull
  public final LinearLayout indexCollectLl;

  @NonNull
  public final TextView indexDateTv;

  @NonNull
  public final LinearLayout indexErrorLl;

  @NonNull
  public final TextView indexEstimateTv;

  @NonNull
  public final ImageView indexExamIv;

  @NonNull
  public final RelativeLayout indexExamPracticeRela;

  /**
   * This is the CircularProgressBar from com.lorrato.drivertestapp.view. bind throws
   * ClassCastException if the view with id index_exam_progressBar_circle is of any other class.
   */
  @NonNull
  public final CircularProgressBar indexExamProgressBarCircle;

  @NonNull
  public final TextView indexExamTv;

  @NonNull
  public final TextView indexHaveTv;

  @NonNull
  public final TextView indexImageTextTv;

  /**
   * This field is bound from index_my_collection, while indexMycollectTv below comes from
   * index_mycollect_tv. Both are TextView, so mixing them up still compiles.
   */
  @NonNull
  public final TextView indexMyCollection;

  @NonNull
  public final TextView indexMycollectTv;

  @NonNull
  public final TextView indexMyerrorTv;

  @NonNull
  public final LinearLayout indexNumLine;

  @NonNull
  public final TextView indexPassTv;

  @NonNull
  public final RelativeLayout indexPracticeRela;

  @NonNull
  public final RelativeLayout indexPracticeRl;

  @NonNull
  public final TextView indexPracticeTv;

  @NonNull
  public final ImageView indexQuestionBankIv;

  @NonNull
  public final TextView indexQuestionType;

  @NonNull
  public final TextView indexSchoolReport;

  @NonNull
  public final TextView indexSubjectTv;

  @NonNull
  public final TextView indexTotalTv;

  @NonNull
  public final LinearLayout indexTrafficSignLl;

  @NonNull
  public final LinearLayout indexTypeLl;

  @NonNull
  public final TextView indexVehicleTypeTv;

  @NonNull
  public final TextView indexWrongTv;

  /**
   * This field is bound from progressBar_circle and is separate from indexExamProgressBarCircle,
   * which comes from index_exam_progressBar_circle.
   */
  @NonNull
  public final CircularProgressBar progressBarCircle;

  /**
   * The constructor takes the 32 child views by position, in the order bind finds them. Many
   * parameters share the TextView type, so swapping two of them in the call would compile and bind
   * the wrong views.
   */
  private FragmentIndexBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull View classifyView,
      @NonNull View examClassifyView, @NonNull TextView indexChapterTv,
      @NonNull LinearLayout indexCollectLl, @NonNull TextView indexDateTv,
      @NonNull LinearLayout indexErrorLl, @NonNull TextView indexEstimateTv,
      @NonNull ImageView indexExamIv, @NonNull RelativeLayout indexExamPracticeRela,
      @NonNull CircularProgressBar indexExamProgressBarCircle, @NonNull TextView indexExamTv,
      @NonNull TextView indexHaveTv, @NonNull TextView indexImageTextTv,
      @NonNull TextView indexMyCollection, @NonNull TextView indexMycollectTv,
      @NonNull TextView indexMyerrorTv, @NonNull LinearLayout indexNumLine,
      @NonNull TextView indexPassTv, @NonNull RelativeLayout indexPracticeRela,
      @NonNull RelativeLayout indexPracticeRl, @NonNull TextView indexPracticeTv,
      @NonNull ImageView indexQuestionBankIv, @NonNull TextView indexQuestionType,
      @NonNull TextView indexSchoolReport, @NonNull TextView indexSubjectTv,
      @NonNull TextView indexTotalTv, @NonNull LinearLayout indexTrafficSignLl,
      @NonNull LinearLayout indexTypeLl, @NonNull TextView indexVehicleTypeTv,
      @NonNull TextView indexWrongTv, @NonNull CircularProgressBar progressBarCircle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.classifyView = classifyView;
    this.examClassifyView = examClassifyView;
    this.indexChapterTv = indexChapterTv;
    this.indexCollectLl = indexCollectLl;
    this.indexDateTv = indexDateTv;
    this.indexErrorLl = indexErrorLl;
    this.indexEstimateTv = indexEstimateTv;
    this.indexExamIv = indexExamIv;
    this.indexExamPracticeRela = indexExamPracticeRela;
    this.indexExamProgressBarCircle = indexExamProgressBarCircle;
    this.indexExamTv = indexExamTv;
    this.indexHaveTv = indexHaveTv;
    this.indexImageTextTv = indexImageTextTv;
    this.indexMyCollection = indexMyCollection;
    this.indexMycollectTv = indexMycollectTv;
    this.indexMyerrorTv = indexMyerrorTv;
    this.indexNumLine = indexNumLine;
    this.indexPassTv = indexPassTv;
    this.indexPracticeRela = indexPracticeRela;
    this.indexPracticeRl = indexPracticeRl;
    this.indexPracticeTv = indexPracticeTv;
    this.indexQuestionBankIv = indexQuestionBankIv;
    this.indexQuestionType = indexQuestionType;
    this.indexSchoolReport = indexSchoolReport;
    this.indexSubjectTv = indexSubjectTv;
    this.indexTotalTv = indexTotalTv;
    this.indexTrafficSignLl = indexTrafficSignLl;
    this.indexTypeLl = indexTypeLl;
    this.indexVehicleTypeTv = indexVehicleTypeTv;
    this.indexWrongTv = indexWrongTv;
    this.progressBarCircle = progressBarCircle;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams and the root
    // is left detached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated LinearLayout, not parent, which
    // bind casts. A given parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    // Passing true for attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any LinearLayout that holds all 32 ids beneath it; it does not check which layout
   * the tree was inflated from.
   */
  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id naming the
    // lookup that returned null. Later ids are never searched once one is missing.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById is generic, so the result is cast to FrameLayout at this assignment. A
      // view with this id but of another class throws ClassCastException rather than reaching the
      // null check.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.classify_view;
      // Because this lookup asks only for a View, it can fail only when the id is absent, never on
      // the view's class.
      View classifyView = ViewBindings.findChildViewById(rootView, id);
      if (classifyView == null) {
        break missingId;
      }

      id = R.id.exam_classify_view;
      View examClassifyView = ViewBindings.findChildViewById(rootView, id);
      if (examClassifyView == null) {
        break missingId;
      }

      id = R.id.index_chapter_tv;
      TextView indexChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (indexChapterTv == null) {
        break missingId;
      }

      id = R.id.index_collect_ll;
      LinearLayout indexCollectLl = ViewBindings.findChildViewById(rootView, id);
      if (indexCollectLl == null) {
        break missingId;
      }

      id = R.id.index_date_tv;
      TextView indexDateTv = ViewBindings.findChildViewById(rootView, id);
      if (indexDateTv == null) {
        break missingId;
      }

      id = R.id.index_error_ll;
      LinearLayout indexErrorLl = ViewBindings.findChildViewById(rootView, id);
      if (indexErrorLl == null) {
        break missingId;
      }

      id = R.id.index_estimate_tv;
      TextView indexEstimateTv = ViewBindings.findChildViewById(rootView, id);
      if (indexEstimateTv == null) {
        break missingId;
      }

      id = R.id.index_exam_iv;
      ImageView indexExamIv = ViewBindings.findChildViewById(rootView, id);
      if (indexExamIv == null) {
        break missingId;
      }

      id = R.id.index_exam_practice_rela;
      RelativeLayout indexExamPracticeRela = ViewBindings.findChildViewById(rootView, id);
      if (indexExamPracticeRela == null) {
        break missingId;
      }

      // The id mixes cases, and resource ids are case-sensitive, so the layout must spell
      // index_exam_progressBar_circle exactly this way.
      id = R.id.index_exam_progressBar_circle;
      CircularProgressBar indexExamProgressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (indexExamProgressBarCircle == null) {
        break missingId;
      }

      id = R.id.index_exam_tv;
      TextView indexExamTv = ViewBindings.findChildViewById(rootView, id);
      if (indexExamTv == null) {
        break missingId;
      }

      id = R.id.index_have_tv;
      TextView indexHaveTv = ViewBindings.findChildViewById(rootView, id);
      if (indexHaveTv == null) {
        break missingId;
      }

      id = R.id.index_image_text_tv;
      TextView indexImageTextTv = ViewBindings.findChildViewById(rootView, id);
      if (indexImageTextTv == null) {
        break missingId;
      }

      id = R.id.index_my_collection;
      TextView indexMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (indexMyCollection == null) {
        break missingId;
      }

      id = R.id.index_mycollect_tv;
      TextView indexMycollectTv = ViewBindings.findChildViewById(rootView, id);
      if (indexMycollectTv == null) {
        break missingId;
      }

      id = R.id.index_myerror_tv;
      TextView indexMyerrorTv = ViewBindings.findChildViewById(rootView, id);
      if (indexMyerrorTv == null) {
        break missingId;
      }

      id = R.id.index_num_line;
      LinearLayout indexNumLine = ViewBindings.findChildViewById(rootView, id);
      if (indexNumLine == null) {
        break missingId;
      }

      id = R.id.index_pass_tv;
      TextView indexPassTv = ViewBindings.findChildViewById(rootView, id);
      if (indexPassTv == null) {
        break missingId;
      }

      // index_practice_rela and the next id, index_practice_rl, are two separate required
      // RelativeLayouts; removing either one from the layout makes bind throw.
      id = R.id.index_practice_rela;
      RelativeLayout indexPracticeRela = ViewBindings.findChildViewById(rootView, id);
      if (indexPracticeRela == null) {
        break missingId;
      }

      id = R.id.index_practice_rl;
      RelativeLayout indexPracticeRl = ViewBindings.findChildViewById(rootView, id);
      if (indexPracticeRl == null) {
        break missingId;
      }

      id = R.id.index_practice_tv;
      TextView indexPracticeTv = ViewBindings.findChildViewById(rootView, id);
      if (indexPracticeTv == null) {
        break missingId;
      }

      id = R.id.index_question_bank_iv;
      ImageView indexQuestionBankIv = ViewBindings.findChildViewById(rootView, id);
      if (indexQuestionBankIv == null) {
        break missingId;
      }

      id = R.id.index_question_type;
      TextView indexQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (indexQuestionType == null) {
        break missingId;
      }

      id = R.id.index_school_report;
      TextView indexSchoolReport = ViewBindings.findChildViewById(rootView, id);
      if (indexSchoolReport == null) {
        break missingId;
      }

      id = R.id.index_subject_tv;
      TextView indexSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (indexSubjectTv == null) {
        break missingId;
      }

      id = R.id.index_total_tv;
      TextView indexTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTotalTv == null) {
        break missingId;
      }

      id = R.id.index_traffic_sign_ll;
      LinearLayout indexTrafficSignLl = ViewBindings.findChildViewById(rootView, id);
      if (indexTrafficSignLl == null) {
        break missingId;
      }

      id = R.id.index_type_ll;
      LinearLayout indexTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (indexTypeLl == null) {
        break missingId;
      }

      id = R.id.index_vehicle_type_tv;
      TextView indexVehicleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (indexVehicleTypeTv == null) {
        break missingId;
      }

      id = R.id.index_wrong_tv;
      TextView indexWrongTv = ViewBindings.findChildViewById(rootView, id);
      if (indexWrongTv == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 32 ids were found.
      id = R.id.progressBar_circle;
      CircularProgressBar progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; a RelativeLayout root
      // holding every id would still throw ClassCastException here.
      return new FragmentIndexBinding((LinearLayout) rootView, adContainer, classifyView,
          examClassifyView, indexChapterTv, indexCollectLl, indexDateTv, indexErrorLl,
          indexEstimateTv, indexExamIv, indexExamPracticeRela, indexExamProgressBarCircle,
          indexExamTv, indexHaveTv, indexImageTextTv, indexMyCollection, indexMycollectTv,
          indexMyerrorTv, indexNumLine, indexPassTv, indexPracticeRela, indexPracticeRl,
          indexPracticeTv, indexQuestionBankIv, indexQuestionType, indexSchoolReport, indexSubjectTv,
          indexTotalTv, indexTrafficSignLl, indexTypeLl, indexVehicleTypeTv, indexWrongTv,
          progressBarCircle);
    }
    // If ad_container is present but classify_view is absent, id here is R.id.classify_view. The
    // message then ends with <package>:id/classify_view, and none of the 30 later lookups ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
