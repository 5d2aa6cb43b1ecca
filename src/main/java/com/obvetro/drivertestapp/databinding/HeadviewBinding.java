/*
 * Gives typed access to layout headview: a LinearLayout root and nine required descendants, which
 * are four TextViews, three RelativeLayouts and two plain Views. inflate creates the tree and
 * passes its root to bind, and bind also works on a tree inflated elsewhere. bind looks the
 * descendants up by ID in order and throws a NullPointerException naming the first ID not found.
 * Otherwise it passes the views, with the cast root, to the private constructor.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

public final class HeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView btnRightSecond;

  @NonNull
  public final RelativeLayout personalMyAboutRela;

  /**
   * Bound to the view whose ID is R.id.title, not an ID derived from the field name, so renaming
   * that ID in the layout means changing the lookup in bind.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Typed only as View, so a view of any class with this ID satisfies bind; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final RelativeLayout viewRight;

  @NonNull
  public final RelativeLayout viewRightSecond;

  @NonNull
  public final View viewTop;

  private HeadviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull TextView btnRightSecond,
      @NonNull RelativeLayout personalMyAboutRela, @NonNull TextView titleText,
      @NonNull View viewBottom, @NonNull RelativeLayout viewRight,
      @NonNull RelativeLayout viewRightSecond, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnRightSecond = btnRightSecond;
    this.personalMyAboutRela = personalMyAboutRela;
    this.titleText = titleText;
    this.viewBottom = viewBottom;
    this.viewRight = viewRight;
    this.viewRightSecond = viewRightSecond;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself for bind, while parent, when
    // given, supplies the layout params. A null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the first absent view. For
    // example, a layout without view_right breaks after six successful lookups with id equal to
    // R.id.view_right.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_right_second;
      TextView btnRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnRightSecond == null) {
        break missingId;
      }

      id = R.id.personal_my_about_rela;
      RelativeLayout personalMyAboutRela = ViewBindings.findChildViewById(rootView, id);
      if (personalMyAboutRela == null) {
        break missingId;
      }

      // The field is titleText but the ID is title, so an error here names title.
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_right;
      RelativeLayout viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.view_right_second;
      RelativeLayout viewRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewRightSecond == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Positional arguments must keep the constructor's order; the four TextViews or the three
      // RelativeLayouts could be swapped without a compile error.
      return new HeadviewBinding((LinearLayout) rootView, btnLeft, btnRight, btnRightSecond,
          personalMyAboutRela, titleText, viewBottom, viewRight, viewRightSecond, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
