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
 * View binding for activity_chapter_type; every view is required, so bind fails if any id is
 * missing.
 */
public final class ActivityChapterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chapter1Ll;

  @NonNull
  public final TextView chapter1Tv;

  @NonNull
  public final LinearLayout chapter2Ll;

  @NonNull
  public final TextView chapter2Tv;

  @NonNull
  public final LinearLayout chapter3Ll;

  @NonNull
  public final TextView chapter3Tv;

  @NonNull
  public final LinearLayout chapter4Ll;

  @NonNull
  public final TextView chapter4Tv;

  @NonNull
  public final LinearLayout chapter5Ll;

  @NonNull
  public final TextView chapter5Tv;

  @NonNull
  public final LinearLayout chapter6Ll;

  @NonNull
  public final TextView chapter6Tv;

  @NonNull
  public final LinearLayout chapter7Ll;

  @NonNull
  public final TextView chapter7Tv;

  @NonNull
  public final LinearLayout chapter8Ll;

  @NonNull
  public final TextView chapter8Tv;

  @NonNull
  public final TextView type1Tv;

  @NonNull
  public final TextView type2Tv;

  @NonNull
  public final TextView type3Tv;

  @NonNull
  public final TextView type4Tv;

  @NonNull
  public final TextView type5Tv;

  @NonNull
  public final TextView type6Tv;

  @NonNull
  public final TextView type7Tv;

  @NonNull
  public final TextView type8Tv;

  private ActivityChapterTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chapter1Ll,
      @NonNull TextView chapter1Tv, @NonNull LinearLayout chapter2Ll, @NonNull TextView chapter2Tv,
      @NonNull LinearLayout chapter3Ll, @NonNull TextView chapter3Tv, @NonNull LinearLayout chapter4Ll,
      @NonNull TextView chapter4Tv, @NonNull LinearLayout chapter5Ll, @NonNull TextView chapter5Tv,
      @NonNull LinearLayout chapter6Ll, @NonNull TextView chapter6Tv, @NonNull LinearLayout chapter7Ll,
      @NonNull TextView chapter7Tv, @NonNull LinearLayout chapter8Ll, @NonNull TextView chapter8Tv,
      @NonNull TextView type1Tv, @NonNull TextView type2Tv, @NonNull TextView type3Tv,
      @NonNull TextView type4Tv, @NonNull TextView type5Tv, @NonNull TextView type6Tv,
      @NonNull TextView type7Tv, @NonNull TextView type8Tv) {
    this.rootView = rootView;
    this.chapter1Ll = chapter1Ll;
    this.chapter1Tv = chapter1Tv;
    this.chapter2Ll = chapter2Ll;
    this.chapter2Tv = chapter2Tv;
    this.chapter3Ll = chapter3Ll;
    this.chapter3Tv = chapter3Tv;
    this.chapter4Ll = chapter4Ll;
    this.chapter4Tv = chapter4Tv;
    this.chapter5Ll = chapter5Ll;
    this.chapter5Tv = chapter5Tv;
    this.chapter6Ll = chapter6Ll;
    this.chapter6Tv = chapter6Tv;
    this.chapter7Ll = chapter7Ll;
    this.chapter7Tv = chapter7Tv;
    this.chapter8Ll = chapter8Ll;
    this.chapter8Tv = chapter8Tv;
    this.type1Tv = type1Tv;
    this.type2Tv = type2Tv;
    this.type3Tv = type3Tv;
    this.type4Tv = type4Tv;
    this.type5Tv = type5Tv;
    this.type6Tv = type6Tv;
    this.type7Tv = type7Tv;
    this.type8Tv = type8Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false; attaching is done manually so bind receives the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_chapter_type, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labelled block: any missing view breaks out with id still holding that view's id, which is
    // reported below.
    missingId: {
      id = R.id.chapter1_ll;
      LinearLayout chapter1Ll = ViewBindings.findChildViewById(rootView, id);
      if (chapter1Ll == null) {
        break missingId;
      }

      id = R.id.chapter1_tv;
      TextView chapter1Tv = ViewBindings.findChildViewById(rootView, id);
      if (chapter1Tv == null) {
        break missingId;
      }

      id = R.id.chapter2_ll;
      LinearLayout chapter2Ll = ViewBindings.findChildViewById(rootView, id);
      if (chapter2Ll == null) {
        break missingId;
      }

      id = R.id.chapter2_tv;
      TextView chapter2Tv = ViewBindings.findChildViewById(rootView, id);
      if (chapter2Tv == null) {
        break missingId;
      }

      id = R.id.chapter3_ll;
      LinearLayout chapter3Ll = ViewBindings.findChildViewById(rootView, id);
      if (chapter3Ll == null) {
        break missingId;
      }

      id = R.id.chapter3_tv;
      TextView chapter3Tv = ViewBindings.findChildViewById(rootView, id);
      if (chapter3Tv == null) {
        break missingId;
      }

      id = R.id.chapter4_ll;
      LinearLayout chapter4Ll = ViewBindings.findChildViewById(rootView, id);
      if (chapter4Ll == null) {
        break missingId;
      }

      id = R.id.chapter4_tv;
      TextView chapter4Tv = ViewBindings.findChildViewById(rootView, id);
      if (chapter4Tv == null) {
        break missingId;
      }

      id = R.id.chapter5_ll;
      LinearLayout chapter5Ll = ViewBindings.findChildViewById(rootView, id);
      if (chapter5Ll == null) {
        break missingId;
      }

      id = R.id.chapter5_tv;
      TextView chapter5Tv = ViewBindings.findChildViewById(rootView, id);
      if (chapter5Tv == null) {
        break missingId;
      }

      id = R.id.chapter6_ll;
      LinearLayout chapter6Ll = ViewBindings.findChildViewById(rootView, id);
      if (chapter6Ll == null) {
        break missingId;
      }

      id = R.id.chapter6_tv;
      TextView chapter6Tv = ViewBindings.findChildViewById(rootView, id);
      if (chapter6Tv == null) {
        break missingId;
      }

      id = R.id.chapter7_ll;
      LinearLayout chapter7Ll = ViewBindings.findChildViewById(rootView, id);
      if (chapter7Ll == null) {
        break missingId;
      }

      id = R.id.chapter7_tv;
      TextView chapter7Tv = ViewBindings.findChildViewById(rootView, id);
      if (chapter7Tv == null) {
        break missingId;
      }

      id = R.id.chapter8_ll;
      LinearLayout chapter8Ll = ViewBindings.findChildViewById(rootView, id);
      if (chapter8Ll == null) {
        break missingId;
      }

      id = R.id.chapter8_tv;
      TextView chapter8Tv = ViewBindings.findChildViewById(rootView, id);
      if (chapter8Tv == null) {
        break missingId;
      }

      id = R.id.type1_tv;
      TextView type1Tv = ViewBindings.findChildViewById(rootView, id);
      if (type1Tv == null) {
        break missingId;
      }

      id = R.id.type2_tv;
      TextView type2Tv = ViewBindings.findChildViewById(rootView, id);
      if (type2Tv == null) {
        break missingId;
      }

      id = R.id.type3_tv;
      TextView type3Tv = ViewBindings.findChildViewById(rootView, id);
      if (type3Tv == null) {
        break missingId;
      }

      id = R.id.type4_tv;
      TextView type4Tv = ViewBindings.findChildViewById(rootView, id);
      if (type4Tv == null) {
        break missingId;
      }

      id = R.id.type5_tv;
      TextView type5Tv = ViewBindings.findChildViewById(rootView, id);
      if (type5Tv == null) {
        break missingId;
      }

      id = R.id.type6_tv;
      TextView type6Tv = ViewBindings.findChildViewById(rootView, id);
      if (type6Tv == null) {
        break missingId;
      }

      id = R.id.type7_tv;
      TextView type7Tv = ViewBindings.findChildViewById(rootView, id);
      if (type7Tv == null) {
        break missingId;
      }

      id = R.id.type8_tv;
      TextView type8Tv = ViewBindings.findChildViewById(rootView, id);
      if (type8Tv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityChapterTypeBinding((LinearLayout) rootView, chapter1Ll, chapter1Tv,
          chapter2Ll, chapter2Tv, chapter3Ll, chapter3Tv, chapter4Ll, chapter4Tv, chapter5Ll,
          chapter5Tv, chapter6Ll, chapter6Tv, chapter7Ll, chapter7Tv, chapter8Ll, chapter8Tv,
          type1Tv, type2Tv, type3Tv, type4Tv, type5Tv, type6Tv, type7Tv, type8Tv);
    }
    // Resource name of the first missing id, making the error point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
