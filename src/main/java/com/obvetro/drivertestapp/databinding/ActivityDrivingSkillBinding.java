/*
 * View binding for activity_driving_skill: a RelativeLayout root holding one RecyclerView,
 * dri_skill_rc, exposed as driSkillRc. Both inflate overloads pass the inflated root to bind. bind
 * looks up the RecyclerView and throws a NullPointerException naming the ID if it is absent;
 * otherwise it wraps both views.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

public final class ActivityDrivingSkillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView driSkillRc;

  private ActivityDrivingSkillBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView driSkillRc) {
    this.rootView = rootView;
    this.driSkillRc = driSkillRc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivingSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually, so bind receives the layout root rather than
    // parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_driving_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingSkillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.dri_skill_rc;
      RecyclerView driSkillRc = ViewBindings.findChildViewById(rootView, id);
      if (driSkillRc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityDrivingSkillBinding((RelativeLayout) rootView, driSkillRc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
