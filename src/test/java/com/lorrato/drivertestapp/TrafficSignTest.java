/*
 * Drives the traffic-sign screens end to end in one test. From the home screen it taps the
 * traffic-sign row, checks the category list, opens one category, checks its sign rows and image,
 * then taps a sign and checks that the pager lands on it. Each screen is reached with follow on
 * the screen before it, so the steps must run in this order. The helpers row and text read views
 * out of RecyclerView rows and layouts.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrato.drivertestapp.activity.HomeActivity;
import com.lorrato.drivertestapp.activity.TrafficSignListActivity;
import com.lorrato.drivertestapp.activity.TrafficSignTypeActivity;
import com.lorrato.drivertestapp.activity.TrafficViewpageActivity;
import com.obvetro.drivertestapp.R;

import org.junit.Test;

/** Index's traffic-sign row → 16 categories → a category's signs (its trafficN.json) → pager. */
public class TrafficSignTest extends AppTest {

    @Test
    public void signCategoryListsItsSignsAndOpensThePagerAtTheTappedSign() {
        chooseBank("小车", "1", "科目一", 0);
        HomeActivity home = launch(HomeActivity.class);
        click(home.findViewById(R.id.index_traffic_sign_ll));
        Activity types = follow(home);
        assertEquals(TrafficSignTypeActivity.class, types.getClass());
        RecyclerView categories = types.findViewById(R.id.traffic_rv);
        // Sixteen is the number of categories the screen must show, so any change to the category
        // data changes this number.
        assertEquals(16, categories.getAdapter().getItemCount());

        // the fifth category, 警告标志, reads traffic5.json
        View category = row(categories, 4);
        assertEquals("警告标志", text(category, R.id.traffic_title_tv));
        click(category);
        Activity list = follow(types);
        assertEquals(TrafficSignListActivity.class, list.getClass());
        assertEquals("警告标志", text(list.getWindow().getDecorView(), R.id.title));
        RecyclerView signs = list.findViewById(R.id.traffic_rv);
        // The category holds three signs, so position 2 is the last row.
        assertEquals(3, signs.getAdapter().getItemCount());
        View first = row(signs, 0);
        assertEquals("注意行人", text(first, R.id.traffic_name_tv));
        assertNotNull(((ImageView) first.findViewById(R.id.traffic_img_iv)).getDrawable());

        View third = row(signs, 2);
        assertEquals("注意落石", text(third, R.id.traffic_name_tv));
        click(third);
        Activity pager = follow(list);
        assertEquals(TrafficViewpageActivity.class, pager.getClass());
        View window = pager.getWindow().getDecorView();
        assertEquals("警告标志", text(window, R.id.title));
        // Tapping position 2 of 3 must show page "3/3" and a full progress bar at 100.
        assertEquals("3/3", text(window, R.id.traffic_num_tv));
        assertEquals(100, ((ProgressBar) pager.findViewById(R.id.progressBar)).getProgress());
        ViewPager2 pages = pager.findViewById(R.id.video_viewpager);
        assertEquals(2, pages.getCurrentItem());
        // The pager's first child is read as its inner RecyclerView, and the shown page is fetched
        // from it by adapter position 2.
        View page = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(2).itemView;
        assertEquals("注意落石", text(page, R.id.traffic_viewpage_tv));
    }

    /**
     * Scrolls and idles first so the row is laid out and bound. findViewHolderForAdapterPosition
     * gives null for an unbound position, and reading itemView from it would then throw
     * NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The id must name a TextView under root. A missing id fails with NullPointerException and
     * another view type fails with ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
