/*
 * Binds the activity_traffic_sign_type layout, a LinearLayout root with a single RecyclerView.
 * Both inflate overloads funnel into bind, which either returns a binding holding that
 * RecyclerView or throws NullPointerException naming the missing id.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

/**
 * 交通标志
 */
public final class ActivityTrafficSignTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView trafficRv;

  private ActivityTrafficSignTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView trafficRv) {
    this.rootView = rootView;
    this.trafficRv = trafficRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficSignTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated on its own, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficSignTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_traffic_sign_type, parent, false);
    // addView on parent runs only here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficSignTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // findChildViewById searches below rootView only, so the RecyclerView must be a descendant
      // of the root, not the root itself.
      id = R.id.traffic_rv;
      RecyclerView trafficRv = ViewBindings.findChildViewById(rootView, id);
      if (trafficRv == null) {
        break missingId;
      }

      return new ActivityTrafficSignTypeBinding((LinearLayout) rootView, trafficRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
