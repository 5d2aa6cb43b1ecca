/*
 * Gives typed access to layout item_car_type, whose LinearLayout root contains two ImageViews and
 * a TextView found by ID. inflate builds the tree and hands its root to bind. bind looks up the
 * three children and throws a NullPointerException naming the first one absent; otherwise it
 * stores them.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

public final class ItemCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carIv;

  @NonNull
  public final TextView carName;

  @NonNull
  public final ImageView carTypeIv;

  /**
   * Not a separate child: bind sets it to the root itself, so container and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout container;

  private ItemCarTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView carIv,
      @NonNull TextView carName, @NonNull ImageView carTypeIv, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.carIv = carIv;
    this.carName = carName;
    this.carTypeIv = carTypeIv;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.car_iv;
      ImageView carIv = ViewBindings.findChildViewById(rootView, id);
      if (carIv == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_type_iv;
      ImageView carTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (carTypeIv == null) {
        break missingId;
      }

      // The root doubles as container, so no lookup or missing-ID check applies to it; a root that
      // is not a LinearLayout throws a ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      // Both root arguments are the same reference.
      return new ItemCarTypeBinding((LinearLayout) rootView, carIv, carName, carTypeIv, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
