/*
 * Holds the two TextViews and one ImageView of the item_viewpage_traffic layout, rooted in a
 * LinearLayout, as typed final fields. Creating the view tree goes through inflate, which always
 * ends in bind. bind resolves each child id in turn and raises an error naming the first absent
 * id, so callers get either a full binding or an exception.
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

public final class ItemViewpageTrafficBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trafficContentTv;

  @NonNull
  public final ImageView trafficViewpageIv;

  @NonNull
  public final TextView trafficViewpageTv;

  private ItemViewpageTrafficBinding(@NonNull LinearLayout rootView,
      @NonNull TextView trafficContentTv, @NonNull ImageView trafficViewpageIv,
      @NonNull TextView trafficViewpageTv) {
    this.rootView = rootView;
    this.trafficContentTv = trafficContentTv;
    this.trafficViewpageIv = trafficViewpageIv;
    this.trafficViewpageTv = trafficViewpageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpageTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpageTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_viewpage_traffic, parent, false);
    // Done by hand after an unattached inflate, so bind always receives the layout root. A null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpageTrafficBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // With all three ids present, the block reaches the return and the code after it never runs.
    // With only traffic_viewpage_iv missing, the second check breaks out and the exception names
    // traffic_viewpage_iv.
    missingId: {
      id = R.id.traffic_content_tv;
      TextView trafficContentTv = ViewBindings.findChildViewById(rootView, id);
      if (trafficContentTv == null) {
        break missingId;
      }

      id = R.id.traffic_viewpage_iv;
      ImageView trafficViewpageIv = ViewBindings.findChildViewById(rootView, id);
      if (trafficViewpageIv == null) {
        break missingId;
      }

      id = R.id.traffic_viewpage_tv;
      TextView trafficViewpageTv = ViewBindings.findChildViewById(rootView, id);
      if (trafficViewpageTv == null) {
        break missingId;
      }

      return new ItemViewpageTrafficBinding((LinearLayout) rootView, trafficContentTv,
          trafficViewpageIv, trafficViewpageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
