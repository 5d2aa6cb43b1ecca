/*
 * Abstract vertical page that stacks a HeaderView over a full-size FrameLayout. It fills that
 * frame with the view returned by createContentView and then calls onContentAttached. Subclasses
 * supply both methods, and the page exposes the header so it can be configured.
 */
package com.lorrato.drivertestapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class LoadingPage extends LinearLayout {

    private View successView;
    private HeaderView headerView;
    private FrameLayout contentContainer;

    public LoadingPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public LoadingPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingPage(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);

        headerView = new HeaderView(getContext());
        addView(headerView);

        // One params object serves both the frame inside the page and the content inside the
        // frame, each filling its parent.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentContainer = new FrameLayout(getContext());
        addView(contentContainer, lp);

        // This runs inside the superclass constructor, so subclass fields and their initializers
        // are not set yet when createContentView and onContentAttached run.
        if (successView == null) {
            successView = createContentView();
        }
        if (successView == null) {
            // createContentView must return a view. A null result ends construction with this
            // exception.
            throw new IllegalArgumentException("The method createContentView() can not return null!");
        }
        contentContainer.addView(successView, lp);

        // Passes the whole page as the argument, not the content view.
        onContentAttached(this);
    }

    public abstract View createContentView();

    protected abstract void onContentAttached(View content);

    public void setHeaderVisible(boolean status) {
        // One flag drives both the status-bar spacer and the about section.
        this.headerView.setTopAndAboutVisibility(status, status);
    }

    public HeaderView getHeaderView() {
        return this.headerView;
    }
}
