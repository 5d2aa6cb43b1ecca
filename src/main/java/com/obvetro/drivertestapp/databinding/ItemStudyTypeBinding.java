/*
 * Wraps the item_study_type layout, a LinearLayout root holding an ImageView and a TextView, in
 * typed fields. inflate builds the tree and delegates to bind, which checks both children by id
 * before calling the private constructor.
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

public final class ItemStudyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind sets it to the root itself, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView studyIv;

  @NonNull
  public final TextView studyName;

  private ItemStudyTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView studyIv, @NonNull TextView studyName) {
    this.rootView = rootView;
    this.container = container;
    this.studyIv = studyIv;
    this.studyName = studyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_study_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // study_iv is looked up before the root is cast, so a layout missing study_iv reports that id
    // even if its root is not a LinearLayout. With study_iv present, a root of another type throws
    // ClassCastException at the cast.
    missingId: {
      id = R.id.study_iv;
      ImageView studyIv = ViewBindings.findChildViewById(rootView, id);
      if (studyIv == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.study_name;
      TextView studyName = ViewBindings.findChildViewById(rootView, id);
      if (studyName == null) {
        break missingId;
      }

      return new ItemStudyTypeBinding((LinearLayout) rootView, container, studyIv, studyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
