/*
 * Gives typed access to layout fragment_video, whose RelativeLayout root holds a TextView and a
 * ViewPager2 found by ID. inflate builds the tree and hands its root to bind. bind looks up both
 * children and throws a NullPointerException naming the first one absent; otherwise it stores them
 * with the cast root.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvetro.drivertestapp.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView indexVehicleTypeTv;

  @NonNull
  public final ViewPager2 videoViewpager;

  private FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView indexVehicleTypeTv, @NonNull ViewPager2 videoViewpager) {
    this.rootView = rootView;
    this.indexVehicleTypeTv = indexVehicleTypeTv;
    this.videoViewpager = videoViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If index_vehicle_type_tv is found but video_viewpager is not, id is left at
    // R.id.video_viewpager and that name goes into the message.
    missingId: {
      id = R.id.index_vehicle_type_tv;
      TextView indexVehicleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (indexVehicleTypeTv == null) {
        break missingId;
      }

      id = R.id.video_viewpager;
      ViewPager2 videoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (videoViewpager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a RelativeLayout.
      return new FragmentVideoBinding((RelativeLayout) rootView, indexVehicleTypeTv,
          videoViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
