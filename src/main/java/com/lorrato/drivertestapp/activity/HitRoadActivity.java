/*
 * Shows one of nine bundled HTML guides in a WebView, chosen by the integer "type" extra.
 * getTitleText picks the header text and also stores the type in roadType, which initViews then
 * uses to choose the asset file. initViews therefore relies on getTitleText having run first;
 * otherwise roadType is still 0 and no page loads. Links tapped inside a page open in the same
 * WebView.
 */
package com.lorrato.drivertestapp.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.obvetro.drivertestapp.databinding.ActivityWebBinding;

public class HitRoadActivity extends BaseActivity {

    private ActivityWebBinding binding;

    @Override
    protected View createContentView() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getTitleText() {
        // A missing extra defaults to 0, which matches no branch, so the title stays an empty
        // string.
        int type = getIntent().getIntExtra("type", 0);
        // The only write to roadType, so the title lookup is what sets which page initViews loads.
        roadType = type;
        String title = "";
        if (type == 1) {
            title = "上路事项";
        } else if (type == 2) {
            title = "驾驶事项";
        } else if (type == 3) {
            title = "驾驶换证";
        } else if (type == 4) {
            title = "遗失挂失";
        } else if (type == 5) {
            title = "哪里领";
        } else if (type == 6) {
            title = "客车驾照考取流程";
        } else if (type == 7) {
            title = "货车驾照考取流程";
        } else if (type == 8) {
            title = "摩托车驾照考取流程";
        } else if (type == 9) {
            title = "小车驾照考取流程";
        }
        return title;
    }

    /**
     * Values 1 to 9 select both the title and the asset; 0, or anything else, selects neither.
     */
    private int roadType;

    @Override
    protected void initViews() {
        WebSettings webSetting = binding.userWebview.getSettings();//设置WebView属性
        webSetting.setJavaScriptEnabled(true);//能够执行Javascript脚本
        webSetting.setAllowFileAccess(true);//设置可以访问文件
        webSetting.setSupportZoom(true);//设置支持缩放
        webSetting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDefaultFontSize(16);

        // Set before loadUrl so that the first page, and every link followed from it, goes through
        // SelfLoadWebViewClient.
        binding.userWebview.setWebViewClient(new SelfLoadWebViewClient());
        // Each type maps to one asset, from 1 for hitroad.html to 9 for car.html. There is no
        // default case, so other values leave the WebView blank.
        switch (roadType){
            case 1:
                binding.userWebview.loadUrl("file:///android_asset/hitroad.html");//访问Assets目录下的HTML文件
                break;
            case 2:
                binding.userWebview.loadUrl("file:///android_asset/drivingmatters.html");
                break;
            case 3:
                binding.userWebview.loadUrl("file:///android_asset/replacedriver.html");
                break;
            case 4:
                binding.userWebview.loadUrl("file:///android_asset/report.html");
                break;
            case 5:
                binding.userWebview.loadUrl("file:///android_asset/drivingget.html");
                break;
            case 6:
                binding.userWebview.loadUrl("file:///android_asset/bus.html");
                break;
            case 7:
                binding.userWebview.loadUrl("file:///android_asset/truck.html");
                break;
            case 8:
                binding.userWebview.loadUrl("file:///android_asset/motorcycle.html");
                break;
            case 9:
                binding.userWebview.loadUrl("file:///android_asset/car.html");
                break;
        }
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }

    //自己的webViewClient，这样显示网页不会跳到外部浏览器
    public class SelfLoadWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
            view.loadUrl(url);
            // Returning true after loading the URL here tells the WebView the navigation is
            // handled, and every URL, including non-asset ones, is loaded in this view.
            return true;
        }
    }
}
