/*
 * Shows one GradeBean per item_history_school row: its date text as given, its time in
 * milliseconds formatted by CommonUtils.formatDuration, and its grade turned into text by
 * concatenating it with an empty string.
 */
package com.lorrato.drivertestapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrato.drivertestapp.domian.GradeBean;
import com.obvetro.drivertestapp.R;

import app.core.CommonUtils;

public class HistorySchoolAdapter extends BaseQuickAdapter<GradeBean, BaseViewHolder> {
    public HistorySchoolAdapter() {
        super(R.layout.item_history_school);
    }

    @Override
    protected void convert(BaseViewHolder holder, GradeBean item) {
        holder.setText(R.id.his_date,item.getDate());
        holder.setText(R.id.his_time,CommonUtils.formatDuration(item.getTimeMillis()));
        holder.setText(R.id.his_grade,item.getGrade()+"");
    }
}
