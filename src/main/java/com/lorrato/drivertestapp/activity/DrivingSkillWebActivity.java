/*
 * Shows one bundled HTML page in a WebView, chosen by the integer "type" extra. Values 0 to 7 map
 * to the driving-skill pages dirving1 to dirving8, and 8 to 14 map to the regulation pages
 * traffic1 to traffic7. getTitleText reads the extra into skillType and returns the matching
 * title, and initViews then picks the page from that same field. The title lookup therefore has to
 * run before initViews for the right page to load.
 */
package com.lorrato.drivertestapp.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.obvetro.drivertestapp.databinding.ActivityWebBinding;

public class DrivingSkillWebActivity extends BaseActivity {
    private ActivityWebBinding binding;
    /**
     * Keeps its default of 0 until getTitleText assigns it; if initViews ran earlier, the first
     * page would load.
     */
    private int skillType;

    @Override
    protected View createContentView() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        WebSettings webSettings = binding.userWebview.getSettings();
        // JavaScript and DOM storage are turned on for the bundled pages. Zoom is supported, but
        // the built-in on-screen zoom buttons are hidden.
        webSettings.setJavaScriptEnabled(true);
        // 启用缩放
        webSettings.setSupportZoom(true); // 设置为true
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM); // 设置默认缩放为中等

        // 关闭缩放控件
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        // Links clicked inside a page are loaded in this same WebView through the client below.
        binding.userWebview.setWebViewClient(new SkillWebViewClient());
        // A value outside 0 to 14 matches no case, so nothing is loaded and the WebView stays
        // blank.
        switch (skillType){
            case 0:
                binding.userWebview.loadUrl("file:///android_asset/dirving1.html");
                break;
            case 1:
                binding.userWebview.loadUrl("file:///android_asset/dirving2.html");
                break;
            case 2:
                binding.userWebview.loadUrl("file:///android_asset/dirving3.html");
                break;
            case 3:
                binding.userWebview.loadUrl("file:///android_asset/dirving4.html");
                break;
            case 4:
                binding.userWebview.loadUrl("file:///android_asset/dirving5.html");
                break;
            case 5:
                binding.userWebview.loadUrl("file:///android_asset/dirving6.html");
                break;
            case 6:
                binding.userWebview.loadUrl("file:///android_asset/dirving7.html");
                break;
            case 7:
                binding.userWebview.loadUrl("file:///android_asset/dirving8.html");
                break;
            case 8:
                binding.userWebview.loadUrl("file:///android_asset/traffic1.html");
                break;
            case 9:
                binding.userWebview.loadUrl("file:///android_asset/traffic2.html");
                break;
            case 10:
                binding.userWebview.loadUrl("file:///android_asset/traffic3.html");
                break;
            case 11:
                binding.userWebview.loadUrl("file:///android_asset/traffic4.html");
                break;
            case 12:
                binding.userWebview.loadUrl("file:///android_asset/traffic5.html");
                break;
            case 13:
                binding.userWebview.loadUrl("file:///android_asset/traffic6.html");
                break;
            case 14:
                binding.userWebview.loadUrl("file:///android_asset/traffic7.html");
                break;

        }
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }

    @Override
    protected String getTitleText() {
        // A missing extra defaults to 0, the first driving-skill topic. An out-of-range value gets
        // an empty title and no page.
        skillType = getIntent().getIntExtra("type", 0);
        if(skillType == 0){
            return "车辆基本操作";
        }else if(skillType == 1){
            return "如何正确停车";
        }else if(skillType == 2){
            return "发生事故如何处理";
        }else if(skillType == 3){
            return "行车出现故障如何处理";
        }else if(skillType == 4){
            return "新手上路最容易犯的错";
        }else if(skillType == 5){
            return "开车十大注意事项";
        }else if(skillType == 6){
            return "安全刹车的八大技巧";
        }else if(skillType == 7){
            return "特殊情况行车要领";
        }else if (skillType == 8){
            return "机动车驾驶证申领和使用规定";
        }else if (skillType == 9){
            return "中华人民共和国道路交通安全法";
        }else if (skillType == 10){
            return "中华人民共和国道路交通安全法实施条例";
        }else if (skillType == 11){
            return "机动车登记规定";
        }else if (skillType == 12){
            return "机动车交通事故责任强制保险条例";
        }else if (skillType == 13){
            return "道路交通安全违法行为记分管理办法";
        }else if (skillType == 14){
            return "机动车驾驶员培训管理规定";
        }
        return "";
    }

    /**
     * Loading the URL itself and returning true keeps every navigation, including links to other
     * asset pages, inside this activity's WebView.
     */
    public class SkillWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
