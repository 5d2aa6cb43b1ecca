/*
 * Loads each sign's picture from the app assets using the item's image path, decodes it into a
 * bitmap while the row is being bound, and shows it with the item's title in item_traffic_sign
 * rows.
 */
package com.lorrato.drivertestapp.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrato.drivertestapp.domian.CourseBean;
import com.obvetro.drivertestapp.R;

import java.io.IOException;
import java.io.InputStream;

public class TrafficSignsListAdapter extends BaseQuickAdapter<CourseBean.DataDTO.ListDTO, BaseViewHolder> {
    public TrafficSignsListAdapter() {
        super(R.layout.item_traffic_sign);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseBean.DataDTO.ListDTO item) {
        ImageView imageView=holder.getView(R.id.traffic_img_iv);
        // An asset that cannot be opened raises IOException, which is rethrown unchecked, so the
        // bind fails instead of showing an empty row; the title is set only after the image has
        // been shown.
        try {
            // assets文件夹下的文件夹路径
            InputStream inputStream = getContext().getAssets().open(item.getImgUrl());

            // 将 InputStream 转换为 Bitmap
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            // 在 ImageView 中显示图像
            imageView.setImageBitmap(bitmap);
            holder.setText(R.id.traffic_name_tv,item.getTitle());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
