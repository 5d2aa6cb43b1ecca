/*
 * Wraps the views of R.layout.activity_imgagetext_type so callers reach them through typed fields
 * instead of repeated lookups. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind finds the four required children by ID and builds the
 * binding only when all of them exist. If a child is absent it throws a NullPointerException that
 * names that child's resource.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

/**
 * View binding for activity_imgagetext_type with a text-only row and an image-and-text row, each
 * a container plus its count text view.
 */
public final class ActivityImgagetextTypeBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind casts it to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names do not follow the IDs: this field is R.id.img_ll and textOnlyNumTv is
   * R.id.img_tv, while the image-and-text pair are imgtext_ll and imgtext_tv.
   */
  @NonNull
  public final LinearLayout textOnlyLayout;

  @NonNull
  public final TextView textOnlyNumTv;

  @NonNull
  public final LinearLayout imageTextLayout;

  @NonNull
  public final TextView imageTextNumTv;

  private ActivityImgagetextTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout textOnlyLayout, @NonNull TextView textOnlyNumTv,
      @NonNull LinearLayout imageTextLayout, @NonNull TextView imageTextNumTv) {
    this.rootView = rootView;
    this.textOnlyLayout = textOnlyLayout;
    this.textOnlyNumTv = textOnlyNumTv;
    this.imageTextLayout = imageTextLayout;
    this.imageTextNumTv = imageTextNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgagetextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgagetextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned view is the layout's own
    // root; the parent still supplies its LayoutParams. Passing attachToParent true requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_imgagetext_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgagetextTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup leaves id set to the ID just tried before the break. For example, if
    // img_ll exists but img_tv does not, the code below reports R.id.img_tv.
    missingId: {
      id = R.id.img_ll;
      LinearLayout textOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (textOnlyLayout == null) {
        break missingId;
      }

      id = R.id.img_tv;
      TextView textOnlyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textOnlyNumTv == null) {
        break missingId;
      }

      id = R.id.imgtext_ll;
      LinearLayout imageTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageTextLayout == null) {
        break missingId;
      }

      id = R.id.imgtext_tv;
      TextView imageTextNumTv = ViewBindings.findChildViewById(rootView, id);
      if (imageTextNumTv == null) {
        break missingId;
      }

      return new ActivityImgagetextTypeBinding((LinearLayout) rootView, textOnlyLayout,
          textOnlyNumTv, imageTextLayout, imageTextNumTv);
    }
    // getResourceName returns the full "package:type/entry" form of the ID, so the message
    // identifies the layout child exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
