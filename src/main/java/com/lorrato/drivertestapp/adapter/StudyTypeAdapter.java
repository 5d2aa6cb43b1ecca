/*
 * Shows a list of strings in item_study_type rows with a single highlighted choice. The row whose
 * layout position matches selectedPosition gets the blue-stroke frame, blue text and check_y. All
 * others get the plain frame, dark text and check_n. setSelectedPosition only stores the index, so
 * rows already on screen change their look only when they are bound again.
 */
package com.lorrato.drivertestapp.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvetro.drivertestapp.R;

public class StudyTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 means no row is selected at first.
     */
    private int selectedPosition=-1;
    public StudyTypeAdapter() {
        super(R.layout.item_study_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        LinearLayout typell=holder.getView(R.id.study_ll);
        ImageView carIv=holder.getView(R.id.study_iv);
        TextView nameTv=holder.getView(R.id.study_name);
        nameTv.setText(item);
        //设置选中状态
        if (selectedPosition == holder.getLayoutPosition()) {
            typell.setBackgroundResource(R.drawable.shape_com_blue_stroke_16);
            nameTv.setTextColor(getContext().getResources().getColor(R.color.blue));
            carIv.setBackgroundResource(R.mipmap.check_y);
        } else {
            typell.setBackgroundResource(R.drawable.shape_com_blue_16);
            nameTv.setTextColor(getContext().getResources().getColor(R.color.black_333));
            carIv.setBackgroundResource(R.mipmap.check_n);
        }
    }
    public void setSelectedPosition(int position){
        selectedPosition=position;
    }
}
