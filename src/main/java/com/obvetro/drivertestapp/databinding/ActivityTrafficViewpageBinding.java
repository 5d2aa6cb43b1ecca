/*
 * Binds the activity_traffic_viewpage layout: a LinearLayout root with a ProgressBar, a TextView
 * and a ViewPager2. inflate always ends in bind, which resolves the three views in the order
 * progressBar, traffic_num_tv, video_viewpager and returns an instance only when all three are
 * found. Callers reach the views through the public final fields, and getRoot gives the
 * LinearLayout.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvetro.drivertestapp.R;

public final class ActivityTrafficViewpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView trafficNumTv;

  /**
   * The layout must declare a ViewPager2 under this id; a view of another class causes a
   * ClassCastException in bind when the lookup result is assigned.
   */
  @NonNull
  public final ViewPager2 videoViewpager;

  private ActivityTrafficViewpageBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView trafficNumTv,
      @NonNull ViewPager2 videoViewpager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.trafficNumTv = trafficNumTv;
    this.videoViewpager = videoViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_traffic_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficViewpageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // Lookup order decides what is reported: with traffic_num_tv and video_viewpager both
      // absent, the scan stops at traffic_num_tv and video_viewpager is never checked.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.traffic_num_tv;
      TextView trafficNumTv = ViewBindings.findChildViewById(rootView, id);
      if (trafficNumTv == null) {
        break missingId;
      }

      id = R.id.video_viewpager;
      ViewPager2 videoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (videoViewpager == null) {
        break missingId;
      }

      return new ActivityTrafficViewpageBinding((LinearLayout) rootView, progressBar, trafficNumTv,
          videoViewpager);
    }
    // getResourceName turns the id into its package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
