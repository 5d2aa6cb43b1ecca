/*
 * Shows sign category titles in item_traffic_sign_type rows, pairing each title with a fixed count
 * label that is chosen by row position, not by the item.
 */
package com.lorrato.drivertestapp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvetro.drivertestapp.R;

public class TrafficSignsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TrafficSignsAdapter() {
        super(R.layout.item_traffic_sign_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.traffic_title_tv,item);
        TextView textView=holder.getView(R.id.traffic_sifn_num_tv);
        // The counts are tied to position, so the titles must come in the matching order;
        // reordering or filtering the list pairs titles with the wrong counts. Positions 0 to 15
        // each have a label, for example position 7 shows "138张". At position 16 or beyond no case
        // runs, and the count view keeps whatever text it already held.
        switch(holder.getLayoutPosition()){
            case 0:
                textView.setText("8张");
                break;
            case 1:
                textView.setText("21张");
                break;
            case 2:
                textView.setText("19张");
                break;
            case 3:
                textView.setText("6张");
                break;
            case 4:
                textView.setText("67张");
                break;
            case 5:
                textView.setText("44张");
                break;
            case 6:
                textView.setText("51张");
                break;
            case 7:
                textView.setText("138张");
                break;
            case 8:
                textView.setText("15张");
                break;
            case 9:
                textView.setText("20张");
                break;
            case 10:
                textView.setText("16张");
                break;
            case 11:
                textView.setText("31张");
                break;
            case 12:
                textView.setText("24张");
                break;
            case 13:
                textView.setText("13张");
                break;
            case 14:
                textView.setText("35张");
                break;
            case 15:
                textView.setText("15张");
                break;
        }
    }
}
