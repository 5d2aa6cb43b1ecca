/*
 * Pages through the signs in a NewBean, one page per element of its list. onCreateViewHolder
 * inflates item_viewpage_traffic, and the holder looks up its image, title and content views once.
 * onBindViewHolder then opens the element's image path in the app assets, decodes it, and sets the
 * bitmap and title. The content view is looked up but not filled here.
 */
package com.lorrato.drivertestapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrato.drivertestapp.domian.NewBean;
import com.obvetro.drivertestapp.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Pager over the signs in one NewBean, showing one sign's image and title per page.
 */
public class TrafficViewPageAdapter extends RecyclerView.Adapter<TrafficViewPageAdapter.ViewPagerHolder> {
    /**
     * Read on every bind and count, so changing its list needs the adapter to be notified before
     * the pager shows it.
     */
    NewBean trafficBean;

    public TrafficViewPageAdapter(NewBean trafficBean) {
        this.trafficBean = trafficBean;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewPagerHolder holder, int position) {
        // 设置视图内容
        try {
           Context context = holder.itemView.getContext();
            // Records the bound position on the holder, so code that reaches the holder through
            // the item view's tag can tell which sign it shows.
            holder.position = position;
            InputStream inputStream = context.getAssets().open(trafficBean.getList().get(position).getImgUrl());
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            holder.imageView.setImageBitmap(bitmap);
            holder.titleView.setText(trafficBean.getList().get(position).getTitle());
        } catch (IOException e) {
            // A missing asset rethrows as an unchecked exception; the title is set only if the
            // image was opened and decoded first.
            throw new RuntimeException(e);
        }
    }

    @NonNull
    @Override
    public ViewPagerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建新的视图holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viewpage_traffic, parent, false);
        return new ViewPagerHolder(view);
    }

    @Override
    public int getItemCount() {
        return trafficBean.getList().size();
    }
    public class ViewPagerHolder extends RecyclerView.ViewHolder {
        public int position;
        public ImageView imageView;
        public TextView titleView;
        public TextView contentView;

        public ViewPagerHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.traffic_viewpage_iv);
             titleView = itemView.findViewById(R.id.traffic_viewpage_tv);
             contentView = itemView.findViewById(R.id.traffic_content_tv);

            // Stores the holder as the item view's tag, so code that has only the View can get
            // back to its holder and bound position.
            itemView.setTag(this);
        }
    }
}
