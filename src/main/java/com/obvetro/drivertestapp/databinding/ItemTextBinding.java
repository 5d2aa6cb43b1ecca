/*
 * Binds the item_text layout, a FrameLayout root with one required child found under
 * video_item_player, to typed fields. inflate creates the tree and passes the root to bind, which
 * looks up that child and builds the instance.
 */
package com.obvetro.drivertestapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrato.drivertestapp.view.CoverVideo;
import com.obvetro.drivertestapp.R;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root FrameLayout again; bind assigns the same object here and to rootView.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CoverVideo videoItemPlayer;

  private ItemTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull CoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.frame = frame;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the layout_ attributes of the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // The root is cast before the only lookup, so a root of another type fails with
    // ClassCastException before the missing-id check. A missing video_item_player yields a
    // NullPointerException naming that id.
    missingId: {
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.video_item_player;
      CoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      return new ItemTextBinding((FrameLayout) rootView, frame, videoItemPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
