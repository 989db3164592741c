/*
 * Shows the page at the intent's url extra in a full-screen WebView with JavaScript enabled. The
 * layout and view are looked up by name through MResource at runtime. An empty or missing url
 * shows an error toast and closes the screen instead of loading anything.
 */
package cn.dalvotra.channel.facebookCenter.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.dalvotra.channel.facebookCenter.Configs;
import cn.dalvotra.channel.facebookCenter.StringEnum;
import cn.dalvotra.channel.facebookCenter.tools.MResource;

/**
 * 粉丝页: 在WebView中打开 extra "url" (jump_fanspage)
 */
public class BeldelinFbFansPageActivity extends Activity {

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 与推广页同一个布局: 一个全屏WebView
        setContentView(MResource.getIdByName(getApplication(), "layout", "beldelin_fb_spread_page_layout"));
        webView = (WebView) findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_spreadPage_webView"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // Loading every link in this same WebView keeps navigation inside the page rather than
            // handing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // 调用者拼接url失败时没有url
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, Configs.getString(StringEnum.BELDELIN_FB_HTTPERROR), Toast.LENGTH_SHORT).show();
            finish();
            // The return is needed because finish only schedules closing; without it loadUrl would
            // still run with the empty url.
            return;
        }
        webView.loadUrl(url);
    }
}
