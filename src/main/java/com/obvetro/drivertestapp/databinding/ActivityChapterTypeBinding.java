/*
 * View binding for the activity_chapter_type layout: it wraps a LinearLayout root and exposes
 * eight chapter rows, each a LinearLayout with a TextView, plus eight type TextViews as final
 * fields. Both inflate overloads funnel into bind, which looks up every child by resource ID in a
 * fixed order and only then calls the private constructor. An instance therefore always holds all
 * 24 children non-null. The root must be a LinearLayout, since bind casts it.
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

public final class ActivityChapterTypeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * chapterNLayout and chapterNText, for N from 1 to 8, come from the chapterN_ll and chapterN_tv
   * IDs.
   */
  @NonNull
  public final LinearLayout chapter1Layout;

  @NonNull
  public final TextView chapter1Text;

  @NonNull
  public final LinearLayout chapter2Layout;

  @NonNull
  public final TextView chapter2Text;

  @NonNull
  public final LinearLayout chapter3Layout;

  @NonNull
  public final TextView chapter3Text;

  @NonNull
  public final LinearLayout chapter4Layout;

  @NonNull
  public final TextView chapter4Text;

  @NonNull
  public final LinearLayout chapter5Layout;

  @NonNull
  public final TextView chapter5Text;

  @NonNull
  public final LinearLayout chapter6Layout;

  @NonNull
  public final TextView chapter6Text;

  @NonNull
  public final LinearLayout chapter7Layout;

  @NonNull
  public final TextView chapter7Text;

  @NonNull
  public final LinearLayout chapter8Layout;

  @NonNull
  public final TextView chapter8Text;

  /**
   * type1Text to type8Text come from type1_tv to type8_tv and, unlike the chapters, have no
   * container field.
   */
  @NonNull
  public final TextView type1Text;

  @NonNull
  public final TextView type2Text;

  @NonNull
  public final TextView type3Text;

  @NonNull
  public final TextView type4Text;

  @NonNull
  public final TextView type5Text;

  @NonNull
  public final TextView type6Text;

  @NonNull
  public final TextView type7Text;

  @NonNull
  public final TextView type8Text;

  /**
   * Private, so instances come only from bind, which passes each child only after finding it
   * non-null.
   */
  private ActivityChapterTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chapter1Layout, @NonNull TextView chapter1Text,
      @NonNull LinearLayout chapter2Layout, @NonNull TextView chapter2Text,
      @NonNull LinearLayout chapter3Layout, @NonNull TextView chapter3Text,
      @NonNull LinearLayout chapter4Layout, @NonNull TextView chapter4Text,
      @NonNull LinearLayout chapter5Layout, @NonNull TextView chapter5Text,
      @NonNull LinearLayout chapter6Layout, @NonNull TextView chapter6Text,
      @NonNull LinearLayout chapter7Layout, @NonNull TextView chapter7Text,
      @NonNull LinearLayout chapter8Layout, @NonNull TextView chapter8Text,
      @NonNull TextView type1Text, @NonNull TextView type2Text, @NonNull TextView type3Text,
      @NonNull TextView type4Text, @NonNull TextView type5Text, @NonNull TextView type6Text,
      @NonNull TextView type7Text, @NonNull TextView type8Text) {
    // Stores references only; no listeners or state are set up.
    this.rootView = rootView;
    this.chapter1Layout = chapter1Layout;
    this.chapter1Text = chapter1Text;
    this.chapter2Layout = chapter2Layout;
    this.chapter2Text = chapter2Text;
    this.chapter3Layout = chapter3Layout;
    this.chapter3Text = chapter3Text;
    this.chapter4Layout = chapter4Layout;
    this.chapter4Text = chapter4Text;
    this.chapter5Layout = chapter5Layout;
    this.chapter5Text = chapter5Text;
    this.chapter6Layout = chapter6Layout;
    this.chapter6Text = chapter6Text;
    this.chapter7Layout = chapter7Layout;
    this.chapter7Text = chapter7Text;
    this.chapter8Layout = chapter8Layout;
    this.chapter8Text = chapter8Text;
    this.type1Text = type1Text;
    this.type2Text = type2Text;
    this.type3Text = type3Text;
    this.type4Text = type4Text;
    this.type5Text = type5Text;
    this.type6Text = type6Text;
    this.type7Text = type7Text;
    this.type8Text = type8Text;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and its XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, because inflating
    // with attachment true would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_chapter_type, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants by ID, so rootView should be this layout's root, such as one
   * inflated from activity_chapter_type.
   */
  @NonNull
  public static ActivityChapterTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // break missingId skips the return and lands on the throw below, with id still holding the ID
    // that failed.
    missingId: {
      // IDs are tried in a fixed order: the eight chapter layout and text pairs, then the eight
      // type texts.
      id = R.id.chapter1_ll;
      LinearLayout chapter1Layout = ViewBindings.findChildViewById(rootView, id);
      if (chapter1Layout == null) {
        break missingId;
      }

      id = R.id.chapter1_tv;
      TextView chapter1Text = ViewBindings.findChildViewById(rootView, id);
      if (chapter1Text == null) {
        break missingId;
      }

      id = R.id.chapter2_ll;
      LinearLayout chapter2Layout = ViewBindings.findChildViewById(rootView, id);
      if (chapter2Layout == null) {
        break missingId;
      }

      id = R.id.chapter2_tv;
      TextView chapter2Text = ViewBindings.findChildViewById(rootView, id);
      if (chapter2Text == null) {
        break missingId;
      }

      id = R.id.chapter3_ll;
      LinearLayout chapter3Layout = ViewBindings.findChildViewById(rootView, id);
      if (chapter3Layout == null) {
        break missingId;
      }

      id = R.id.chapter3_tv;
      TextView chapter3Text = ViewBindings.findChildViewById(rootView, id);
      if (chapter3Text == null) {
        break missingId;
      }

      id = R.id.chapter4_ll;
      LinearLayout chapter4Layout = ViewBindings.findChildViewById(rootView, id);
      if (chapter4Layout == null) {
        break missingId;
      }

      id = R.id.chapter4_tv;
      TextView chapter4Text = ViewBindings.findChildViewById(rootView, id);
      if (chapter4Text == null) {
        break missingId;
      }

      id = R.id.chapter5_ll;
      LinearLayout chapter5Layout = ViewBindings.findChildViewById(rootView, id);
      if (chapter5Layout == null) {
        break missingId;
      }

      id = R.id.chapter5_tv;
      TextView chapter5Text = ViewBindings.findChildViewById(rootView, id);
      if (chapter5Text == null) {
        break missingId;
      }

      id = R.id.chapter6_ll;
      LinearLayout chapter6Layout = ViewBindings.findChildViewById(rootView, id);
      if (chapter6Layout == null) {
        break missingId;
      }

      id = R.id.chapter6_tv;
      TextView chapter6Text = ViewBindings.findChildViewById(rootView, id);
      if (chapter6Text == null) {
        break missingId;
      }

      id = R.id.chapter7_ll;
      LinearLayout chapter7Layout = ViewBindings.findChildViewById(rootView, id);
      if (chapter7Layout == null) {
        break missingId;
      }

      id = R.id.chapter7_tv;
      TextView chapter7Text = ViewBindings.findChildViewById(rootView, id);
      if (chapter7Text == null) {
        break missingId;
      }

      id = R.id.chapter8_ll;
      LinearLayout chapter8Layout = ViewBindings.findChildViewById(rootView, id);
      if (chapter8Layout == null) {
        break missingId;
      }

      id = R.id.chapter8_tv;
      TextView chapter8Text = ViewBindings.findChildViewById(rootView, id);
      if (chapter8Text == null) {
        break missingId;
      }

      // Example: a layout missing both chapter3_tv and type1_tv reports only chapter3_tv, since
      // the chapter pairs are checked first.
      id = R.id.type1_tv;
      TextView type1Text = ViewBindings.findChildViewById(rootView, id);
      if (type1Text == null) {
        break missingId;
      }

      id = R.id.type2_tv;
      TextView type2Text = ViewBindings.findChildViewById(rootView, id);
      if (type2Text == null) {
        break missingId;
      }

      id = R.id.type3_tv;
      TextView type3Text = ViewBindings.findChildViewById(rootView, id);
      if (type3Text == null) {
        break missingId;
      }

      id = R.id.type4_tv;
      TextView type4Text = ViewBindings.findChildViewById(rootView, id);
      if (type4Text == null) {
        break missingId;
      }

      id = R.id.type5_tv;
      TextView type5Text = ViewBindings.findChildViewById(rootView, id);
      if (type5Text == null) {
        break missingId;
      }

      id = R.id.type6_tv;
      TextView type6Text = ViewBindings.findChildViewById(rootView, id);
      if (type6Text == null) {
        break missingId;
      }

      id = R.id.type7_tv;
      TextView type7Text = ViewBindings.findChildViewById(rootView, id);
      if (type7Text == null) {
        break missingId;
      }

      id = R.id.type8_tv;
      TextView type8Text = ViewBindings.findChildViewById(rootView, id);
      if (type8Text == null) {
        break missingId;
      }

      // The cast runs only after all 24 children are found; a root that is not a LinearLayout then
      // throws ClassCastException.
      return new ActivityChapterTypeBinding((LinearLayout) rootView, chapter1Layout, chapter1Text,
          chapter2Layout, chapter2Text, chapter3Layout, chapter3Text, chapter4Layout, chapter4Text,
          chapter5Layout, chapter5Text, chapter6Layout, chapter6Text, chapter7Layout, chapter7Text,
          chapter8Layout, chapter8Text, type1Text, type2Text, type3Text, type4Text, type5Text,
          type6Text, type7Text, type8Text);
    }
    // getResourceName gives the full name in package:type/entry form, e.g. ending in
    // :id/chapter2_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
