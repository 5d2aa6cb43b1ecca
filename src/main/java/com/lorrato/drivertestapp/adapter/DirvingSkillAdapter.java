/*
 * Fills each item_dir_skill row with a DrivingSkillBean's title and content text, keeping no state
 * of its own beyond the list held by the base adapter.
 */
package com.lorrato.drivertestapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrato.drivertestapp.domian.DrivingSkillBean;
import com.obvetro.drivertestapp.R;

public class DirvingSkillAdapter extends BaseQuickAdapter<DrivingSkillBean, BaseViewHolder> {
    public DirvingSkillAdapter() {
        super(R.layout.item_dir_skill);
    }

    @Override
    protected void convert(BaseViewHolder holder, DrivingSkillBean item) {
        holder.setText(R.id.dir_title,item.getTitle());
        holder.setText(R.id.dir_content,item.getContent());
    }
}
