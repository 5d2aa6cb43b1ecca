/*
 * Toolbar that inflates the headview layout into itself and exposes its parts through public
 * fields. These parts are a status-bar spacer at the top, a left button, a title, two right
 * buttons with their click areas, a bottom view and an about section. The constructor inflates the
 * layout, binds every child and sizes the spacer to the status bar height, so all setters assume
 * the layout holds each id. The color setters differ: setLeftColor and setRightColor take a color
 * resource id, while setTitleColor takes a color value.
 */
package com.lorrato.drivertestapp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.core.StatusBarUtils;

import com.obvetro.drivertestapp.R;

public class HeaderView extends Toolbar {

    private Context context;
    public TextView leftButton;
    public TextView rightButton;
    public TextView rightSecondButton;
    public TextView titleView;
    public View rightView;
    public View rightSecondView;
    public View bottomView;
    public View topView;
    public RelativeLayout aboutLayout;
    /**
     * Layout ids exposed as non-final statics for use outside the class.
     */
    public static int btnLeftId = R.id.btn_left;
    public static int titleId = R.id.title;
    public static int viewRightId = R.id.view_right;
    public static int aboutRelaId = R.id.personal_my_about_rela;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Stored before init, since init and adjustStatusBarHeight read this.context.
        this.context = context;
        init(context);
    }

    private void bindViews(View v) {
        // Each lookup yields null if headview lacks that id, and later setters on that field then
        // throw NullPointerException.
        this.leftButton = v.findViewById(R.id.btn_left);
        this.titleView = v.findViewById(R.id.title);
        this.rightButton = v.findViewById(R.id.btn_right);
        this.rightSecondButton = v.findViewById(R.id.btn_right_second);
        this.rightView = v.findViewById(R.id.view_right);
        this.rightSecondView = v.findViewById(R.id.view_right_second);
        this.topView = v.findViewById(R.id.view_top);
        this.bottomView = v.findViewById(R.id.view_bottom);
        this.aboutLayout = v.findViewById(R.id.personal_my_about_rela);
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel before truncation: 10dp at density 2.75 is 27.5 +
        // 0.5, which gives 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    private void adjustStatusBarHeight() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this.context);
        // The cast requires view_top's parent in headview to be a LinearLayout; otherwise it
        // throws ClassCastException.
        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topView.getLayoutParams();
        topParams.height = statusBarHeight;
        topView.setLayoutParams(topParams);

        // Clears Toolbar's default start and end content insets so the inflated layout starts at
        // the left edge.
        this.setContentInsetsRelative(0, 0);
    }

    public void setOnRightClickListener(final OnRightClickListener listener) {
        // Bound to rightView, the clickable area, not to rightButton; a null listener fails only
        // when the area is clicked.
        this.rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightClick();
            }
        });
    }

    protected void init(Context context) {
        // With this view as the root, the layout is attached as children and the returned view is
        // this toolbar, so bindViews searches the header itself.
        View v = View.inflate(this.context, R.layout.headview, this);
        bindViews(v);
        adjustStatusBarHeight();
    }

    public void setAboutBackground(int resId) {
        this.aboutLayout.setBackgroundResource(resId);
    }

    public void setTopAndAboutVisibility(boolean topVisible, boolean aboutVisible) {
        this.topView.setVisibility(topVisible ? View.VISIBLE : View.GONE);
        this.aboutLayout.setVisibility(aboutVisible ? View.VISIBLE : View.GONE);
    }

    public void setLeftClick(View.OnClickListener listener) {
        this.leftButton.setOnClickListener(listener);
    }

    /**
     * 设置左侧Title字体颜色
     *
     * @param leftC 颜色
     */
    public void setLeftColor(int leftC) {
        // leftC is a color resource id that is resolved here, not a color value.
        this.leftButton.setTextColor(context.getResources().getColor(leftC));
    }

    /**
     * 设置左侧图标
     *
     * @param res 图标
     */
    public void setLeftIcon(int res) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Replaces all four compound drawables, which clears any top, right or bottom icon.
        this.leftButton.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 设置左侧图标是否显示
     *
     * @param vs 是否显示
     */
    public void setLeftIconVisibility(int vs) {
        this.leftButton.setVisibility(vs);
    }

    public void setLeftText(String txt) {
        if (txt != null) {
            // Prefixes two spaces; a null argument keeps the current text.
            this.leftButton.setText("  " + txt);
        }
    }

    /**
     * 设置右侧背景
     *
     * @param res
     */
    public void setRightBackground(int res) {
        this.rightView.setBackgroundResource(res);
    }

    public void setRightBackgroundSecond(int res) {
        this.rightSecondView.setBackgroundResource(res);
    }

    /**
     * 设置右侧文字颜色
     *
     * @param rightC 右侧颜色
     */
    public void setRightColor(int rightC) {
        this.rightButton.setTextColor(context.getResources().getColor(rightC));
    }

    public void setRightColorSecond(int rightC) {
        this.rightSecondButton.setTextColor(context.getResources().getColor(rightC));
    }

    /**
     * 设置右侧图标
     *
     * @param res 图标
     */
    public void setRightIcon(int res) {
        // A value of 0 clears all compound drawables on the button.
        if (res != 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), res);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            this.rightButton.setCompoundDrawables(null, null, drawable, null);
        } else {
            this.rightButton.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setRightIconSecond(int res) {
        if (res != 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), res);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            this.rightSecondButton.setCompoundDrawables(null, null, drawable, null);
        } else {
            this.rightSecondButton.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 设置右侧图标左对齐
     *
     * @param res 图标
     */
    public void setRightLeftIcon(int res) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Same button as setRightIcon, but with the icon on the start side; since all four slots
        // are replaced, this removes any end icon.
        this.rightButton.setCompoundDrawables(drawable, null, null, null);
    }

    public void setRightLeftIconSecond(int res) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.rightSecondButton.setCompoundDrawables(drawable, null, null, null);
    }

    public void setRightSize(int size) {
        // TextView.setTextSize(float) reads the value as sp.
        this.rightButton.setTextSize(size);
    }

    public void setRightSizeSecond(int size) {
        this.rightSecondButton.setTextSize(size);
    }

    public void setRightText(String text) {
        if (text != null) {
            // Appends a trailing space; a null argument keeps the current text.
            this.rightButton.setText(text+" ");
        }
    }

    public void setRightTextSecond(String text) {
        if (text != null) {
            this.rightSecondButton.setText(text+" ");
        }
    }

    /**
     * 设置头部颜色
     *
     * @param id res
     */
    public void setStatusColor(int id) {
        this.topView.setBackgroundResource(id);
    }

    public void setTitle(@NonNull String txt) {
        // Null and empty both give an empty title, despite the @NonNull annotation.
        if (TextUtils.isEmpty(txt)) {
            this.titleView.setText("");
        } else {
            this.titleView.setText(txt);
        }
    }

    /**
     * 设置Title颜色
     *
     * @param color 颜色
     */
    public void setTitleColor(int color) {
        // Takes a color value, unlike the resource-id setters above.
        this.titleView.setTextColor(color);
    }

    public void setViewBottomVisibility(boolean vs) {
        // false uses GONE, so the view takes up no space.
        this.bottomView.setVisibility(vs ? View.VISIBLE : View.GONE);
    }

    public interface OnRightClickListener {
        void onRightClick();
    }
}
