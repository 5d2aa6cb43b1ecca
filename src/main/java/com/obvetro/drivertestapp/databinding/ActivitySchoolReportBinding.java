/*
 * Gives typed access to the school report screen, whose children include a LineChart and a
 * RecyclerView. inflate builds activity_school_report and passes the root to bind. bind finds six
 * required children in a fixed order and gives them, with the root, to the private constructor.
 * The root is cast to NestedScrollView, and a missing ID ends in a NullPointerException that names
 * it.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.obvetro.drivertestapp.R;

public final class ActivitySchoolReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView averageTv;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView examScore;

  @NonNull
  public final RecyclerView hisRl;

  @NonNull
  public final TextView schoolFourTv;

  @NonNull
  public final TextView schoolOneTv;

  /**
   * Private and reached only from bind after all six lookups succeed.
   */
  private ActivitySchoolReportBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView averageTv, @NonNull LineChart chart, @NonNull TextView examScore,
      @NonNull RecyclerView hisRl, @NonNull TextView schoolFourTv, @NonNull TextView schoolOneTv) {
    this.rootView = rootView;
    this.averageTv = averageTv;
    this.chart = chart;
    this.examScore = examScore;
    this.hisRl = hisRl;
    this.schoolFourTv = schoolFourTv;
    this.schoolOneTv = schoolOneTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, not parent. The addView below attaches it
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_school_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to the error below.
    int id;
    // Example: if his_rl is missing, average_tv, chart and exam_score pass, and id becomes
    // R.id.his_rl. The break leaves that value for the message, and the two TextView lookups after
    // it are skipped.
    missingId: {
      id = R.id.average_tv;
      TextView averageTv = ViewBindings.findChildViewById(rootView, id);
      if (averageTv == null) {
        break missingId;
      }

      id = R.id.chart;
      // The chart ID must sit on a LineChart, or the lookup throws ClassCastException instead of
      // the missing-view error.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.exam_score;
      TextView examScore = ViewBindings.findChildViewById(rootView, id);
      if (examScore == null) {
        break missingId;
      }

      id = R.id.his_rl;
      // As with the chart, the ID must sit on a RecyclerView, or the assignment's cast throws
      // ClassCastException.
      RecyclerView hisRl = ViewBindings.findChildViewById(rootView, id);
      if (hisRl == null) {
        break missingId;
      }

      id = R.id.school_four_tv;
      TextView schoolFourTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolFourTv == null) {
        break missingId;
      }

      id = R.id.school_one_tv;
      TextView schoolOneTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolOneTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // NestedScrollView.
      return new ActivitySchoolReportBinding((NestedScrollView) rootView, averageTv, chart,
          examScore, hisRl, schoolFourTv, schoolOneTv);
    }
    // Converts the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
