/*
 * Holds typed references to the root RelativeLayout and four child views of the
 * dialog_privacy_bottom layout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id and either calls the private constructor or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvetro.drivertestapp.R;

public final class DialogPrivacyBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final ImageView shieldIv;

  @NonNull
  public final TextView unagreeTv;

  private DialogPrivacyBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeTv,
      @NonNull TextView privacyTv, @NonNull ImageView shieldIv, @NonNull TextView unagreeTv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.privacyTv = privacyTv;
    this.shieldIv = shieldIv;
    this.unagreeTv = unagreeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which bind needs in order to cast it to RelativeLayout. When parent is given, it
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_privacy_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.agree_tv;
      TextView agreeTv = ViewBindings.findChildViewById(rootView, id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.shield_iv;
      ImageView shieldIv = ViewBindings.findChildViewById(rootView, id);
      if (shieldIv == null) {
        break missingId;
      }

      id = R.id.unagree_tv;
      TextView unagreeTv = ViewBindings.findChildViewById(rootView, id);
      if (unagreeTv == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a RelativeLayout; any other root class
      // throws ClassCastException here.
      return new DialogPrivacyBottomBinding((RelativeLayout) rootView, agreeTv, privacyTv, shieldIv,
          unagreeTv);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. If agree_tv is found but privacy_tv is not, the message names privacy_tv in
    // getResourceName's <package>:id/privacy_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
