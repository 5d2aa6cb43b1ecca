/*
 * Lists VideoBean.DataDTO entries with a single view type, inflating item_text with the Context it
 * was given and leaving each row to RecyclerItemNormalHolder. On bind the holder first gets this
 * adapter, then the position and entry, so the holder fills its own views. The list is kept by
 * reference and read on every count and bind.
 */
package com.lorrato.drivertestapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrato.drivertestapp.domian.VideoBean;
import com.lorrato.drivertestapp.view.holder.RecyclerItemNormalHolder;
import com.obvetro.drivertestapp.R;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "RecyclerBaseAdapter";
    private List<VideoBean.DataDTO> dataList;
    private Context context;

    public VideoAdapter(Context context, List<VideoBean.DataDTO> list) {
        this.dataList = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 1, so onCreateViewHolder always builds a
        // RecyclerItemNormalHolder, and the cast in onBindViewHolder depends on that.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((RecyclerItemNormalHolder) holder).setAdapter(this);
        ((RecyclerItemNormalHolder) holder).bindData(position, dataList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        return new RecyclerItemNormalHolder(context, view);
    }


}
