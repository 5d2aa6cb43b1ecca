/*
 * Shows a list of strings as item_car_type rows, each with its name, a picture picked by row
 * position, and a checked or unchecked look. The row whose layout position equals selectedPosition
 * gets the blue-stroke frame, blue text and the check_y icon, and every other row gets the plain
 * frame, dark text and check_n. setSelectedPosition only stores the index, so rows already bound
 * keep their look until they are bound again.
 */
package com.lorrato.drivertestapp.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvetro.drivertestapp.R;

public class CarTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row starts out selected.
     */
    private int selectedPosition=-1;
    public CarTypeAdapter() {
        super(R.layout.item_car_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        LinearLayout typell=holder.getView(R.id.car_type_ll);
        ImageView carIv=holder.getView(R.id.car_iv);
        TextView nameTv=holder.getView(R.id.car_name);
        ImageView carTypeIv=holder.getView(R.id.car_type_iv);
        nameTv.setText(item);
        // Only positions 0 to 3 pick a picture; at position 4 or later no case runs and carTypeIv
        // keeps whatever background the view already had.
        switch(holder.getLayoutPosition()){
            case 0:
                carTypeIv.setBackgroundResource(R.mipmap.image42);
                break;
            case 1:
                carTypeIv.setBackgroundResource(R.mipmap.image45);
                break;
            case 2:
                carTypeIv.setBackgroundResource(R.mipmap.image46);

                break;
            case 3:carTypeIv.setBackgroundResource(R.mipmap.image47);
                break;
        }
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
