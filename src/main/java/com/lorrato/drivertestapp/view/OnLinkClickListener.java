package com.lorrato.drivertestapp.view;

/**
 * Callback for clicks on spans created by ClickableTextHelper; the link value identifies which
 * span was clicked.
 */
public interface OnLinkClickListener {
    /**
     * 处理点击的回调
     * @param link 被点击链接对应的值，用以区分不同事件
     */
    void onLinkClick(String link);
}
