package com.lorrato.drivertestapp;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetro.drivertestapp.R;

/** The user's steps on the practice screens: read a text, click into the next screen, answer on a question page. */
abstract class PracticeSteps extends AppTest {

    /**
     * Throws if the view is missing or is not a TextView, so a wrong id fails at the cast.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Clicks {@code id} on {@code from} and builds the screen the click started. */
    static Activity open(Activity from, int id) {
        click(from.findViewById(id));
        return follow(from);
    }

    /** The view of ExamActivity's question page at {@code position}, once the pager has made it. */
    static View page(Activity exam, int position) {
        // FragmentStateAdapter tags each page "f" plus its item id, which equals the position
        // unless the adapter overrides getItemId.
        Fragment page = ((FragmentActivity) exam).getSupportFragmentManager().findFragmentByTag("f" + position);
        // Null until the pager has built the page, which is why callers poll with waitUntil.
        return page == null ? null : page.getView();
    }

    /** Taps option row {@code option} (0 = A) on the question page at {@code position}. */
    static void tap(Activity exam, int position, int option) {
        RecyclerView options = page(exam, position).findViewById(R.id.exam_rv);
        // The row must already be laid out, or the holder is null and this throws.
        click(options.findViewHolderForAdapterPosition(option).itemView);
    }
}
