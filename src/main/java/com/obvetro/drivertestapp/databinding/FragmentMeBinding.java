/*
 * Gives typed access to the views of layout fragment_me. Both inflate overloads build the view
 * tree and pass its root to bind, which can also be called directly on a tree inflated elsewhere.
 * bind finds seven required descendants by ID, casts the root to NestedScrollView and hands
 * everything to the private constructor, which stores them in final fields. A missing ID ends in a
 * NullPointerException naming it, and a root of any other type ends in a ClassCastException.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView feedTv;

  @NonNull
  public final RoundedImageView meLogo;

  @NonNull
  public final TextView meName;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView userTv;

  @NonNull
  public final TextView versionName;

  private FragmentMeBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView feedTv, @NonNull RoundedImageView meLogo, @NonNull TextView meName,
      @NonNull TextView privacyTv, @NonNull TextView userTv, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.feedTv = feedTv;
    this.meLogo = meLogo;
    this.meName = meName;
    this.privacyTv = privacyTv;
    this.userTv = userTv;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own root, which bind needs,
    // while parent still supplies the layout params. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the ID just tried, so only a full set of
    // views reaches the return.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.feed_tv;
      TextView feedTv = ViewBindings.findChildViewById(rootView, id);
      if (feedTv == null) {
        break missingId;
      }

      id = R.id.me_logo;
      RoundedImageView meLogo = ViewBindings.findChildViewById(rootView, id);
      if (meLogo == null) {
        break missingId;
      }

      id = R.id.me_name;
      TextView meName = ViewBindings.findChildViewById(rootView, id);
      if (meName == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.user_tv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. The children are looked up
      // first, so a missing child is reported before a wrong root type.
      return new FragmentMeBinding((NestedScrollView) rootView, adContainer, feedTv, meLogo, meName,
          privacyTv, userTv, versionName);
    }
    // getResourceName yields the package:id/name form, so a missing feed_tv gives a message ending
    // in id/feed_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
