/*
 * Pages a list of ExamFragment objects through a ViewPager2, handing back the list's fragment at
 * each position and using the list size as the page count.
 */
package com.lorrato.drivertestapp.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorrato.drivertestapp.fragment.ExamFragment;

import java.util.List;

public class ExamAdapter extends FragmentStateAdapter {

    List<ExamFragment> fragments;
    public ExamAdapter(@NonNull FragmentActivity fragmentActivity, List<ExamFragment> datas) {
        super(fragmentActivity);
        // The caller's list is kept by reference, not copied, so later changes to it change what
        // the pager creates and counts.
        fragments=datas;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
