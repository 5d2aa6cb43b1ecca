/*
 * Resolves the four required children of the item_traffic_sign_type layout, under its
 * RelativeLayout root, into typed final fields. Both inflate overloads build the tree and call
 * bind. bind searches the ids one by one and calls the private constructor only once every child
 * is found, so no instance holds a null field.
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

import com.obvetro.drivertestapp.R;

public final class ItemTrafficSignTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView signNumber;

  /**
   * Found under traffic_title_rl and typed as RelativeLayout, so the view with that id must be
   * one.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so bind accepts any kind of view under traffic_view.
   */
  @NonNull
  public final View trafficView;

  private ItemTrafficSignTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView signNumber, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleText, @NonNull View trafficView) {
    this.rootView = rootView;
    this.signNumber = signNumber;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.trafficView = trafficView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrafficSignTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrafficSignTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_traffic_sign_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficSignTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each found child is assigned through the generic return type of findChildViewById, so a view
    // of the wrong class under one of these ids fails with ClassCastException rather than the
    // missing-view error. Lookup order decides which id a miss reports: traffic_sifn_num_tv first,
    // traffic_view last.
    missingId: {
      id = R.id.traffic_sifn_num_tv;
      TextView signNumber = ViewBindings.findChildViewById(rootView, id);
      if (signNumber == null) {
        break missingId;
      }

      id = R.id.traffic_title_rl;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.traffic_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.traffic_view;
      View trafficView = ViewBindings.findChildViewById(rootView, id);
      if (trafficView == null) {
        break missingId;
      }

      return new ItemTrafficSignTypeBinding((RelativeLayout) rootView, signNumber, titleLayout,
          titleText, trafficView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
