/*
 * Configures a ZLoadingDialog entirely in its constructor: a rotating-circle animation, an
 * indicator color from the black_999 resource, white hint text showing a loading message, a white
 * dialog background, and no dismissal on an outside touch.
 */
package com.lorrato.drivertestapp.utils;

import android.content.Context;
import android.graphics.Color;

import com.obvetro.drivertestapp.R;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class LoadingDialog extends ZLoadingDialog {
    private Context context;

    public LoadingDialog(Context context) {
        super(context);
        setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE);
        //设置类型
        setLoadingColor(context.getResources().getColor(R.color.black_999));
        //设置颜色
        setHintTextColor(Color.WHITE);
        //设置文字颜色
        setCanceledOnTouchOutside(false);
        setHintText("加载中...");
        setDurationTime(1);
        setDialogBackgroundColor(context.getResources().getColor(R.color.white));
    }

}
