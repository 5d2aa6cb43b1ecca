/*
 * Binds the four tab TextViews of an inflated activity_home tree: inflate builds the tree, bind
 * looks up tv_index, tv_me, tv_study and tv_video, and the private constructor keeps them with the
 * LinearLayout root. Only these four children are checked, so bind requires no other view in the
 * layout.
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
 * Holds the four tab views of R.layout.activity_home; the fragments go into R.id.main_content,
 * which HomeActivity looks up by id.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexTab;

  @NonNull
  public final TextView meTab;

  @NonNull
  public final TextView studyTab;

  @NonNull
  public final TextView videoTab;

  /**
   * Called only from bind once all four tabs are found.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView indexTab,
      @NonNull TextView meTab, @NonNull TextView studyTab, @NonNull TextView videoTab) {
    this.rootView = rootView;
    this.indexTab = indexTab;
    this.meTab = meTab;
    this.studyTab = studyTab;
    this.videoTab = videoTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only shapes LayoutParams; addView below attaches when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each missing tab breaks out with id set to its lookup; e.g. without tv_study the message
    // names tv_study, even if tv_video is missing too.
    missingId: {
      id = R.id.tv_index;
      TextView indexTab = ViewBindings.findChildViewById(rootView, id);
      if (indexTab == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView meTab = ViewBindings.findChildViewById(rootView, id);
      if (meTab == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView studyTab = ViewBindings.findChildViewById(rootView, id);
      if (studyTab == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView videoTab = ViewBindings.findChildViewById(rootView, id);
      if (videoTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ActivityHomeBinding((LinearLayout) rootView, indexTab, meTab, studyTab, videoTab);
    }
    // getResourceName gives the full package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
