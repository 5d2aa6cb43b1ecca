/*
 * Gives typed access to the ImageView and TextView of the item_traffic_sign layout under its
 * LinearLayout root. The two inflate overloads create the tree and end in bind, the single place
 * where children are resolved by id and the private constructor is called.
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

public final class ItemTrafficSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView trafficImgIv;

  @NonNull
  public final TextView trafficNameTv;

  private ItemTrafficSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView trafficImgIv,
      @NonNull TextView trafficNameTv) {
    this.rootView = rootView;
    this.trafficImgIv = trafficImgIv;
    this.trafficNameTv = trafficNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrafficSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrafficSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root, not the parent. The
    // addView below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_traffic_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficSignBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // If traffic_img_iv is found but traffic_name_tv is not, the break leaves id at
    // R.id.traffic_name_tv. getResourceName then turns it into the package:type/entry name that
    // the exception carries.
    missingId: {
      id = R.id.traffic_img_iv;
      ImageView trafficImgIv = ViewBindings.findChildViewById(rootView, id);
      if (trafficImgIv == null) {
        break missingId;
      }

      id = R.id.traffic_name_tv;
      TextView trafficNameTv = ViewBindings.findChildViewById(rootView, id);
      if (trafficNameTv == null) {
        break missingId;
      }

      return new ItemTrafficSignBinding((LinearLayout) rootView, trafficImgIv, trafficNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
