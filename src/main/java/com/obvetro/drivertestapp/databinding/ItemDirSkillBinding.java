/*
 * Gives typed access to layout item_dir_skill: a LinearLayout root with two TextViews found by ID.
 * inflate builds the tree and passes its root to bind. bind looks up both views and throws a
 * NullPointerException naming the first ID not found; otherwise it stores them with the cast root.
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

public final class ItemDirSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dirContent;

  @NonNull
  public final TextView dirTitle;

  private ItemDirSkillBinding(@NonNull LinearLayout rootView, @NonNull TextView dirContent,
      @NonNull TextView dirTitle) {
    this.rootView = rootView;
    this.dirContent = dirContent;
    this.dirTitle = dirTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs. attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_dir_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirSkillBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // dir_content is looked up first, so when both views are absent the message names dir_content.
    missingId: {
      id = R.id.dir_content;
      TextView dirContent = ViewBindings.findChildViewById(rootView, id);
      if (dirContent == null) {
        break missingId;
      }

      id = R.id.dir_title;
      TextView dirTitle = ViewBindings.findChildViewById(rootView, id);
      if (dirTitle == null) {
        break missingId;
      }

      // dirContent and dirTitle are both TextViews, so their order here is checked against the
      // constructor only by position.
      return new ItemDirSkillBinding((LinearLayout) rootView, dirContent, dirTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
