/*
 * Wraps Glide so callers can put an image from a URL, a resource id or a file path into an
 * ImageView in one call. Every method builds the same options: a black_fo colour as placeholder
 * and error image, and no disk caching. The variants differ only in the source passed to load and
 * in center or circle cropping.
 */
package app.core;

import android.content.Context;
import android.widget.ImageView;

import com.obvetro.drivertestapp.R;

import java.io.File;

public class ImageLoader {
    /**
     * 加载网络图片
     */
    public static void loadUrl(Context context, String url, ImageView imageView) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions
                .placeholder(R.color.black_fo);
        requestOptions
                .error(R.color.black_fo)
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        // Glide.with(context) ties the request to that context's lifecycle, and into() replaces
        // any earlier request on the same ImageView.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadResId(Context context, int resId, ImageView imageView) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions
                .placeholder(R.color.black_fo);
        requestOptions
                .error(R.color.black_fo)
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        com.bumptech.glide.Glide.with(context)
                .load(resId)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Same as loadResId except it calls circleCrop() instead of centerCrop().
     */
    public static void loadResIdCircle(Context context, int resId, ImageView imageView) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions
                .placeholder(R.color.black_fo);
        requestOptions
                .error(R.color.black_fo)
                .circleCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        com.bumptech.glide.Glide.with(context)
                .load(resId)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadFile(Context context, String path, ImageView imageView) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions
                .placeholder(R.color.black_fo);
        requestOptions
                .error(R.color.black_fo)
                .circleCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        // The path is wrapped in a File without checking that it exists; a missing file ends in
        // the error colour.
        File file = new File(path);
        com.bumptech.glide.Glide.with(context)
                .load(file)
                .apply(requestOptions)
                .into(imageView);
    }

}
