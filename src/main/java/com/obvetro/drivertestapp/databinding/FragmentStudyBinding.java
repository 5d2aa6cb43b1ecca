/*
 * Gives typed access to the views of layout fragment_study: twenty-three required descendants plus
 * the NestedScrollView root. inflate builds the tree from the layout and passes its root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind looks up each child by ID in a
 * fixed order and stops at the first absent one, throwing a NullPointerException that names it.
 * Otherwise it casts the root and passes everything, in constructor order, to the private
 * constructor that fills the final fields, so the stored references never change.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

public final class FragmentStudyBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed through getRoot; every other field is a descendant of it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each child field's declared type has to match the view class in the layout, because bind casts
   * the lookup result to it on assignment. A mismatch surfaces there as a ClassCastException.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * busRl, carRl, motorcycleRl, truckRl and drivingGetRl share the RelativeLayout type, so the
   * compiler cannot tell them apart when they are passed by position.
   */
  @NonNull
  public final RelativeLayout busRl;

  @NonNull
  public final RelativeLayout carRl;

  @NonNull
  public final TextView dirvSkillTv;

  @NonNull
  public final RelativeLayout drivingGetRl;

  @NonNull
  public final TextView drivingTv;

  @NonNull
  public final ImageView fmStudy2Iv;

  @NonNull
  public final TextView fmStudy2Tv;

  @NonNull
  public final ImageView fmStudyIv;

  @NonNull
  public final TextView fmStudyTv;

  @NonNull
  public final TextView fmStudyTv1;

  @NonNull
  public final TextView fmStudyTv3;

  @NonNull
  public final TextView hitRoadTv;

  @NonNull
  public final RelativeLayout motorcycleRl;

  @NonNull
  public final TextView replaceDriverTv;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final ImageView study2Iv;

  @NonNull
  public final LinearLayout studyLine;

  @NonNull
  public final TextView studyTv;

  @NonNull
  public final TextView studyTv1;

  @NonNull
  public final TextView studyTv4;

  @NonNull
  public final TextView trafficRulesTv;

  @NonNull
  public final RelativeLayout truckRl;

  /**
   * Parameters follow the field names in alphabetical order, and many share a type, so callers
   * must keep this exact order.
   */
  private FragmentStudyBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull RelativeLayout busRl,
      @NonNull RelativeLayout carRl, @NonNull TextView dirvSkillTv,
      @NonNull RelativeLayout drivingGetRl, @NonNull TextView drivingTv,
      @NonNull ImageView fmStudy2Iv, @NonNull TextView fmStudy2Tv, @NonNull ImageView fmStudyIv,
      @NonNull TextView fmStudyTv, @NonNull TextView fmStudyTv1, @NonNull TextView fmStudyTv3,
      @NonNull TextView hitRoadTv, @NonNull RelativeLayout motorcycleRl,
      @NonNull TextView replaceDriverTv, @NonNull TextView reportTv, @NonNull ImageView study2Iv,
      @NonNull LinearLayout studyLine, @NonNull TextView studyTv, @NonNull TextView studyTv1,
      @NonNull TextView studyTv4, @NonNull TextView trafficRulesTv,
      @NonNull RelativeLayout truckRl) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.busRl = busRl;
    this.carRl = carRl;
    this.dirvSkillTv = dirvSkillTv;
    this.drivingGetRl = drivingGetRl;
    this.drivingTv = drivingTv;
    this.fmStudy2Iv = fmStudy2Iv;
    this.fmStudy2Tv = fmStudy2Tv;
    this.fmStudyIv = fmStudyIv;
    this.fmStudyTv = fmStudyTv;
    this.fmStudyTv1 = fmStudyTv1;
    this.fmStudyTv3 = fmStudyTv3;
    this.hitRoadTv = hitRoadTv;
    this.motorcycleRl = motorcycleRl;
    this.replaceDriverTv = replaceDriverTv;
    this.reportTv = reportTv;
    this.study2Iv = study2Iv;
    this.studyLine = studyLine;
    this.studyTv = studyTv;
    this.studyTv1 = studyTv1;
    this.studyTv4 = studyTv4;
    this.trafficRulesTv = trafficRulesTv;
    this.truckRl = truckRl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the layout standalone, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout root rather than parent, and bind
    // searches the right tree; passing parent still lets the root's layout attributes become
    // params for it. Attaching is done by hand afterwards and needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before every lookup, so when a break leaves this block it holds the ID that
    // was not found. For example, a layout lacking report_tv passes the first fifteen lookups and
    // breaks with id equal to R.id.report_tv.
    missingId: {
      id = R.id.ad_container;
      // adContainer is checked first, so it is the one reported when the tree has none of these
      // IDs at all.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bus_rl;
      RelativeLayout busRl = ViewBindings.findChildViewById(rootView, id);
      if (busRl == null) {
        break missingId;
      }

      id = R.id.car_rl;
      RelativeLayout carRl = ViewBindings.findChildViewById(rootView, id);
      if (carRl == null) {
        break missingId;
      }

      id = R.id.dirv_skill_tv;
      TextView dirvSkillTv = ViewBindings.findChildViewById(rootView, id);
      if (dirvSkillTv == null) {
        break missingId;
      }

      id = R.id.driving_get_rl;
      RelativeLayout drivingGetRl = ViewBindings.findChildViewById(rootView, id);
      if (drivingGetRl == null) {
        break missingId;
      }

      id = R.id.driving_tv;
      TextView drivingTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingTv == null) {
        break missingId;
      }

      id = R.id.fm_study2_iv;
      ImageView fmStudy2Iv = ViewBindings.findChildViewById(rootView, id);
      if (fmStudy2Iv == null) {
        break missingId;
      }

      id = R.id.fm_study2_tv;
      TextView fmStudy2Tv = ViewBindings.findChildViewById(rootView, id);
      if (fmStudy2Tv == null) {
        break missingId;
      }

      id = R.id.fm_study_iv;
      ImageView fmStudyIv = ViewBindings.findChildViewById(rootView, id);
      if (fmStudyIv == null) {
        break missingId;
      }

      id = R.id.fm_study_tv;
      TextView fmStudyTv = ViewBindings.findChildViewById(rootView, id);
      if (fmStudyTv == null) {
        break missingId;
      }

      id = R.id.fm_study_tv1;
      TextView fmStudyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fmStudyTv1 == null) {
        break missingId;
      }

      id = R.id.fm_study_tv3;
      TextView fmStudyTv3 = ViewBindings.findChildViewById(rootView, id);
      if (fmStudyTv3 == null) {
        break missingId;
      }

      id = R.id.hit_road_tv;
      TextView hitRoadTv = ViewBindings.findChildViewById(rootView, id);
      if (hitRoadTv == null) {
        break missingId;
      }

      id = R.id.motorcycle_rl;
      RelativeLayout motorcycleRl = ViewBindings.findChildViewById(rootView, id);
      if (motorcycleRl == null) {
        break missingId;
      }

      id = R.id.replace_driver_tv;
      TextView replaceDriverTv = ViewBindings.findChildViewById(rootView, id);
      if (replaceDriverTv == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      id = R.id.study2_iv;
      ImageView study2Iv = ViewBindings.findChildViewById(rootView, id);
      if (study2Iv == null) {
        break missingId;
      }

      id = R.id.study_line;
      LinearLayout studyLine = ViewBindings.findChildViewById(rootView, id);
      if (studyLine == null) {
        break missingId;
      }

      id = R.id.study_tv;
      TextView studyTv = ViewBindings.findChildViewById(rootView, id);
      if (studyTv == null) {
        break missingId;
      }

      id = R.id.study_tv1;
      TextView studyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (studyTv1 == null) {
        break missingId;
      }

      id = R.id.study_tv4;
      TextView studyTv4 = ViewBindings.findChildViewById(rootView, id);
      if (studyTv4 == null) {
        break missingId;
      }

      id = R.id.traffic_rules_tv;
      TextView trafficRulesTv = ViewBindings.findChildViewById(rootView, id);
      if (trafficRulesTv == null) {
        break missingId;
      }

      id = R.id.truck_rl;
      RelativeLayout truckRl = ViewBindings.findChildViewById(rootView, id);
      if (truckRl == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping, say, two TextViews would
      // compile and bind the wrong views. The cast requires the layout root to be a
      // NestedScrollView.
      return new FragmentStudyBinding((NestedScrollView) rootView, adContainer, busRl, carRl,
          dirvSkillTv, drivingGetRl, drivingTv, fmStudy2Iv, fmStudy2Tv, fmStudyIv, fmStudyTv,
          fmStudyTv1, fmStudyTv3, hitRoadTv, motorcycleRl, replaceDriverTv, reportTv, study2Iv,
          studyLine, studyTv, studyTv1, studyTv4, trafficRulesTv, truckRl);
    }
    // Reached only through a break above; Resources.getResourceName turns the int ID into its
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
