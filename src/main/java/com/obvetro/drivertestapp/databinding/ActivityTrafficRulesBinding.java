/*
 * Wraps the view tree of the activity_traffic_rules layout and exposes 28 named child views as
 * typed, non-null fields under a LinearLayout root. Callers either go through one of the inflate
 * overloads, which always end in bind, or pass an already inflated root straight to bind. bind
 * looks each id up in a fixed order and builds the object only when every lookup succeeds, so a
 * constructed instance never holds a null field. The views come in seven numbered sets, unsuffixed
 * and then 1 through 6, each naming a RelativeLayout, an ImageView and two TextViews.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

public final class ActivityTrafficRulesBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it was given to LinearLayout and stores that
   * same reference here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of seven content TextViews; the unsuffixed one and dirContent1 through dirContent6 have
   * separate ids and are looked up independently.
   */
  @NonNull
  public final TextView dirContent;

  @NonNull
  public final TextView dirContent1;

  @NonNull
  public final TextView dirContent2;

  @NonNull
  public final TextView dirContent3;

  @NonNull
  public final TextView dirContent4;

  @NonNull
  public final TextView dirContent5;

  @NonNull
  public final TextView dirContent6;

  /**
   * Seven ImageViews, dirIv and dirIv1 through dirIv6, one per numbered set; each must exist in
   * the layout or bind throws.
   */
  @NonNull
  public final ImageView dirIv;

  @NonNull
  public final ImageView dirIv1;

  @NonNull
  public final ImageView dirIv2;

  @NonNull
  public final ImageView dirIv3;

  @NonNull
  public final ImageView dirIv4;

  @NonNull
  public final ImageView dirIv5;

  @NonNull
  public final ImageView dirIv6;

  @NonNull
  public final TextView dirTitle;

  @NonNull
  public final TextView dirTitle1;

  @NonNull
  public final TextView dirTitle2;

  @NonNull
  public final TextView dirTitle3;

  @NonNull
  public final TextView dirTitle4;

  @NonNull
  public final TextView dirTitle5;

  @NonNull
  public final TextView dirTitle6;

  /**
   * Seven RelativeLayouts, trafficRl through trafficRl6; bind resolves them last, so a missing one
   * is reported only when all 21 views before it were found.
   */
  @NonNull
  public final RelativeLayout trafficRl;

  @NonNull
  public final RelativeLayout trafficRl1;

  @NonNull
  public final RelativeLayout trafficRl2;

  @NonNull
  public final RelativeLayout trafficRl3;

  @NonNull
  public final RelativeLayout trafficRl4;

  @NonNull
  public final RelativeLayout trafficRl5;

  @NonNull
  public final RelativeLayout trafficRl6;

  /**
   * Private, so bind is the only way to build an instance, and it passes nothing in until every
   * lookup has returned a view. Adding a field means adding a parameter here, an assignment below
   * and a lookup in bind, matching the argument order.
   */
  private ActivityTrafficRulesBinding(@NonNull LinearLayout rootView, @NonNull TextView dirContent,
      @NonNull TextView dirContent1, @NonNull TextView dirContent2, @NonNull TextView dirContent3,
      @NonNull TextView dirContent4, @NonNull TextView dirContent5, @NonNull TextView dirContent6,
      @NonNull ImageView dirIv, @NonNull ImageView dirIv1, @NonNull ImageView dirIv2,
      @NonNull ImageView dirIv3, @NonNull ImageView dirIv4, @NonNull ImageView dirIv5,
      @NonNull ImageView dirIv6, @NonNull TextView dirTitle, @NonNull TextView dirTitle1,
      @NonNull TextView dirTitle2, @NonNull TextView dirTitle3, @NonNull TextView dirTitle4,
      @NonNull TextView dirTitle5, @NonNull TextView dirTitle6, @NonNull RelativeLayout trafficRl,
      @NonNull RelativeLayout trafficRl1, @NonNull RelativeLayout trafficRl2,
      @NonNull RelativeLayout trafficRl3, @NonNull RelativeLayout trafficRl4,
      @NonNull RelativeLayout trafficRl5, @NonNull RelativeLayout trafficRl6) {
    this.rootView = rootView;
    this.dirContent = dirContent;
    this.dirContent1 = dirContent1;
    this.dirContent2 = dirContent2;
    this.dirContent3 = dirContent3;
    this.dirContent4 = dirContent4;
    this.dirContent5 = dirContent5;
    this.dirContent6 = dirContent6;
    this.dirIv = dirIv;
    this.dirIv1 = dirIv1;
    this.dirIv2 = dirIv2;
    this.dirIv3 = dirIv3;
    this.dirIv4 = dirIv4;
    this.dirIv5 = dirIv5;
    this.dirIv6 = dirIv6;
    this.dirTitle = dirTitle;
    this.dirTitle1 = dirTitle1;
    this.dirTitle2 = dirTitle2;
    this.dirTitle3 = dirTitle3;
    this.dirTitle4 = dirTitle4;
    this.dirTitle5 = dirTitle5;
    this.dirTitle6 = dirTitle6;
    this.trafficRl = trafficRl;
    this.trafficRl1 = trafficRl1;
    this.trafficRl2 = trafficRl2;
    this.trafficRl3 = trafficRl3;
    this.trafficRl4 = trafficRl4;
    this.trafficRl5 = trafficRl5;
    this.trafficRl6 = trafficRl6;
  }

  /**
   * Returns the root stored by bind; all 28 fields are descendants of this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; same as the three-argument form with null and false.
   */
  @NonNull
  public static ActivityTrafficRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the attach step
   * calls parent.addView directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityTrafficRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so LayoutInflater only uses parent to build
    // layout params and returns the layout's own root instead of parent; that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_traffic_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree; a layout missing any of the ids makes this throw
    // instead of returning.
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order: the seven contents, the seven images, the seven titles, then
   * the seven RelativeLayouts; the first failed lookup stops the scan. Example: if dir_content2
   * and traffic_rl5 are both absent, only dir_content2 is reported, since it is checked third and
   * the scan never reaches the other.
   */
  @NonNull
  public static ActivityTrafficRulesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an id set on the root does not satisfy any of these checks.
      id = R.id.dir_content;
      TextView dirContent = ViewBindings.findChildViewById(rootView, id);
      if (dirContent == null) {
        break missingId;
      }

      id = R.id.dir_content1;
      TextView dirContent1 = ViewBindings.findChildViewById(rootView, id);
      if (dirContent1 == null) {
        break missingId;
      }

      id = R.id.dir_content2;
      TextView dirContent2 = ViewBindings.findChildViewById(rootView, id);
      if (dirContent2 == null) {
        break missingId;
      }

      id = R.id.dir_content3;
      TextView dirContent3 = ViewBindings.findChildViewById(rootView, id);
      if (dirContent3 == null) {
        break missingId;
      }

      id = R.id.dir_content4;
      TextView dirContent4 = ViewBindings.findChildViewById(rootView, id);
      if (dirContent4 == null) {
        break missingId;
      }

      id = R.id.dir_content5;
      TextView dirContent5 = ViewBindings.findChildViewById(rootView, id);
      if (dirContent5 == null) {
        break missingId;
      }

      id = R.id.dir_content6;
      TextView dirContent6 = ViewBindings.findChildViewById(rootView, id);
      if (dirContent6 == null) {
        break missingId;
      }

      id = R.id.dir_iv;
      ImageView dirIv = ViewBindings.findChildViewById(rootView, id);
      if (dirIv == null) {
        break missingId;
      }

      id = R.id.dir_iv1;
      ImageView dirIv1 = ViewBindings.findChildViewById(rootView, id);
      if (dirIv1 == null) {
        break missingId;
      }

      id = R.id.dir_iv2;
      ImageView dirIv2 = ViewBindings.findChildViewById(rootView, id);
      if (dirIv2 == null) {
        break missingId;
      }

      id = R.id.dir_iv3;
      ImageView dirIv3 = ViewBindings.findChildViewById(rootView, id);
      if (dirIv3 == null) {
        break missingId;
      }

      id = R.id.dir_iv4;
      ImageView dirIv4 = ViewBindings.findChildViewById(rootView, id);
      if (dirIv4 == null) {
        break missingId;
      }

      id = R.id.dir_iv5;
      ImageView dirIv5 = ViewBindings.findChildViewById(rootView, id);
      if (dirIv5 == null) {
        break missingId;
      }

      id = R.id.dir_iv6;
      ImageView dirIv6 = ViewBindings.findChildViewById(rootView, id);
      if (dirIv6 == null) {
        break missingId;
      }

      id = R.id.dir_title;
      TextView dirTitle = ViewBindings.findChildViewById(rootView, id);
      if (dirTitle == null) {
        break missingId;
      }

      id = R.id.dir_title1;
      TextView dirTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (dirTitle1 == null) {
        break missingId;
      }

      id = R.id.dir_title2;
      TextView dirTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (dirTitle2 == null) {
        break missingId;
      }

      id = R.id.dir_title3;
      TextView dirTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (dirTitle3 == null) {
        break missingId;
      }

      id = R.id.dir_title4;
      TextView dirTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (dirTitle4 == null) {
        break missingId;
      }

      id = R.id.dir_title5;
      TextView dirTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (dirTitle5 == null) {
        break missingId;
      }

      id = R.id.dir_title6;
      TextView dirTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (dirTitle6 == null) {
        break missingId;
      }

      id = R.id.traffic_rl;
      RelativeLayout trafficRl = ViewBindings.findChildViewById(rootView, id);
      if (trafficRl == null) {
        break missingId;
      }

      id = R.id.traffic_rl1;
      RelativeLayout trafficRl1 = ViewBindings.findChildViewById(rootView, id);
      if (trafficRl1 == null) {
        break missingId;
      }

      id = R.id.traffic_rl2;
      RelativeLayout trafficRl2 = ViewBindings.findChildViewById(rootView, id);
      if (trafficRl2 == null) {
        break missingId;
      }

      id = R.id.traffic_rl3;
      RelativeLayout trafficRl3 = ViewBindings.findChildViewById(rootView, id);
      if (trafficRl3 == null) {
        break missingId;
      }

      id = R.id.traffic_rl4;
      RelativeLayout trafficRl4 = ViewBindings.findChildViewById(rootView, id);
      if (trafficRl4 == null) {
        break missingId;
      }

      id = R.id.traffic_rl5;
      RelativeLayout trafficRl5 = ViewBindings.findChildViewById(rootView, id);
      if (trafficRl5 == null) {
        break missingId;
      }

      id = R.id.traffic_rl6;
      RelativeLayout trafficRl6 = ViewBindings.findChildViewById(rootView, id);
      if (trafficRl6 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout, after the child checks have already passed.
      return new ActivityTrafficRulesBinding((LinearLayout) rootView, dirContent, dirContent1,
          dirContent2, dirContent3, dirContent4, dirContent5, dirContent6, dirIv, dirIv1, dirIv2,
          dirIv3, dirIv4, dirIv5, dirIv6, dirTitle, dirTitle1, dirTitle2, dirTitle3, dirTitle4,
          dirTitle5, dirTitle6, trafficRl, trafficRl1, trafficRl2, trafficRl3, trafficRl4,
          trafficRl5, trafficRl6);
    }
    // Turns the numeric id into its full resource name in package:id/entry form, so the message
    // names the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, never as a null
    // field, so callers do not get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
