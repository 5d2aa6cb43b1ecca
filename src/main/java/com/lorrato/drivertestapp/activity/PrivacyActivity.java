/*
 * Shows the user agreement when the "type" extra is 0 or absent, and the privacy policy for any
 * other value, in a WebView. The title is set directly on headerView, because getTitleText returns
 * null. The WebView has JavaScript, file access and DOM storage enabled, zoom without the built-in
 * controls, and a default font size of 16. UrlWebViewClient keeps followed links inside the same
 * view. SdkFacade tracks scrolling of the WebView and reports a duration when the activity is
 * destroyed.
 */
package com.lorrato.drivertestapp.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.obvetro.drivertestapp.databinding.ActivityPrivacyBinding;
import com.brivatec.gremorelib.outmanager.SdkFacade;

import config.UrlConfig;

public class PrivacyActivity extends BaseActivity {
    private ActivityPrivacyBinding binding;
    private int protocolType;
    @Override
    protected View createContentView() {
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // getIntExtra returns 0 when the extra is missing, so the agreement is the default.
        protocolType = getIntent().getIntExtra("type",0);
        if (protocolType == 0){
            headerView.setTitle("用户协议");
        } else {
            headerView.setTitle("隐私政策");
        }

        SdkFacade.trackWebScroll(binding.userWebview);
        WebSettings settings = binding.userWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setDefaultFontSize(16);
        // Set before loadUrl so that the first page and every link after it go through this
        // client.
        binding.userWebview.setWebViewClient(new UrlWebViewClient());
        if (protocolType == 0){
            binding.userWebview.loadUrl(UrlConfig.getUserAgreementUrl());
        } else {
            binding.userWebview.loadUrl(UrlConfig.getPrivacyPolicyUrl());
        }
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }

    @Override
    protected String getTitleText() {
        return null;
    }
    /**
     * Loads each requested URL in the same WebView. Returning true marks the navigation as handled
     * here.
     */
    public class UrlWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The duration report runs after the base class has finished its own teardown.
        SdkFacade.reportDuration();
    }
}
