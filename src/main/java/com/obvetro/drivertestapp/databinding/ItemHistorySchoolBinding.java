/*
 * Holds typed references to the three TextViews of the item_history_school layout, whose root must
 * be a LinearLayout. Both inflate overloads build the view tree and hand its root to bind, which
 * finds each child by id and calls the private constructor. bind also works on a view already
 * inflated from that layout.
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

public final class ItemHistorySchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hisDate;

  @NonNull
  public final TextView hisGrade;

  @NonNull
  public final TextView hisTime;

  private ItemHistorySchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView hisDate,
      @NonNull TextView hisGrade, @NonNull TextView hisTime) {
    this.rootView = rootView;
    this.hisDate = hisDate;
    this.hisGrade = hisGrade;
    this.hisTime = hisTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while still
    // returning the layout root for bind. Attaching is then done by hand, so passing true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_history_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySchoolBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. If his_grade is absent, id still
    // holds R.id.his_grade at the break, his_time is never searched, and the message names
    // his_grade.
    missingId: {
      id = R.id.his_date;
      TextView hisDate = ViewBindings.findChildViewById(rootView, id);
      if (hisDate == null) {
        break missingId;
      }

      id = R.id.his_grade;
      TextView hisGrade = ViewBindings.findChildViewById(rootView, id);
      if (hisGrade == null) {
        break missingId;
      }

      id = R.id.his_time;
      TextView hisTime = ViewBindings.findChildViewById(rootView, id);
      if (hisTime == null) {
        break missingId;
      }

      return new ItemHistorySchoolBinding((LinearLayout) rootView, hisDate, hisGrade, hisTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
