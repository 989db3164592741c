/*
 * Shows a promotion page in a WebView and lets that page call back into the app. onCreate shows a
 * progress dialog, sets up the WebView with a JS bridge named js2java, and starts MyTask. MyTask
 * fetches JSON keyed by product id; when retcode is 0, retmsg is the page URL. The task stores
 * that URL's host in spreadHost, then loads the page with the public request parameters added as a
 * query string. Links to that host stay in the WebView and all other links open externally, while
 * the bridge can publish a Facebook feed (logging in first if needed), open the SMS composer, open
 * a URL or close the page.
 */
package cn.dalvotra.channel.facebookCenter.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.dalvotra.channel.facebookCenter.Configs;
import cn.dalvotra.channel.facebookCenter.FacebookCenterSdkParams;
import cn.dalvotra.channel.facebookCenter.StringEnum;
import cn.dalvotra.channel.facebookCenter.engine_helper.DomainBeanRequestPublicParameterForFacebookCenter;
import cn.dalvotra.channel.facebookCenter.tools.FbSdkUtils;
import cn.dalvotra.channel.facebookCenter.tools.MResource;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.toolutils.DebugLog;

import com.facebook.FacebookException;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;
import com.loopj.android.http.RequestParams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * sdk内部扩展页
 */
public class BeldelinFbSpreadPageActivity extends Activity {


    //TAG
    private final String TAG = getClass().getSimpleName();

    //facebook帐号生命钩子
    private UiLifecycleHelper uiHelper;
    //定义WebView
    private WebView webView;
    //progressDialog
    private ProgressDialog progressDialog;
    //推荐页的域名: 只有它的页面在带JS接口的webView中打开
    private String spreadHost;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The helper is built before super.onCreate and its status callback does nothing, so
        // session state is only read through Session.getActiveSession. Each lifecycle override
        // below forwards to it, so those forwards must be kept together.
        uiHelper = new UiLifecycleHelper(this, new Session.StatusCallback() {
            @Override
            public void call(Session session, SessionState sessionState, Exception e) {
            }
        });
        super.onCreate(savedInstanceState);

        //view加载
        setContentView(MResource.getIdByName(getApplication(), "layout", "beldelin_fb_spread_page_layout"));
        // The dialog is shown at once and only closed by the page reaching 100% progress, by an
        // empty result in onPostExecute, or by onDestroy.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(Configs.getString(StringEnum.LOADING_MSG));
        progressDialog.show();
        webView = (WebView) findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_spreadPage_webView"));
        // Only methods annotated with @android.webkit.JavascriptInterface are callable from the
        // page, under the object name js2java.
        webView.addJavascriptInterface(new JavascriptInterface(), "js2java");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Any progress below 100 shows the dialog again, so every new navigation brings it
                // back until that page finishes.
                if (newProgress == 100) {
                    progressDialog.dismiss();
                } else {
                    progressDialog.show();
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Hosts must match exactly. With spreadHost "a.example", a link to "m.a.example"
                // opens externally. spreadHost is null until onPostExecute sets it, so until then
                // every navigation goes external. Returning true means the WebView never loads on
                // its own, which is why same-host URLs are loaded explicitly.
                if (spreadHost != null && spreadHost.equals(Uri.parse(url).getHost())) {
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }
        });

        //异步任务(获取推荐URL)
        MyTask myTask = new MyTask();
        // The argument is ignored by doInBackground.
        myTask.execute("");
    }

    /**
     * 异步任务
     */
    public class MyTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            // An empty string is the only failure signal. It stays empty on a network or JSON
            // error, or when retcode is non-zero.
            String spreadUrl = "";
            try {
                String spreadUrlObject = getSpreadUrlJSON();
                //获取spreadUrl URL
                JSONObject jsonObject = new JSONObject(spreadUrlObject);
                // optInt gives 0 for a missing retcode too, so then retmsg alone decides; a
                // missing retmsg yields "" and the failure path.
                if (jsonObject.optInt("retcode") == 0)
                    spreadUrl = jsonObject.optString("retmsg");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return spreadUrl;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // On failure the dialog is closed and a toast shown; the WebView stays blank.
                if (result.length() == 0) {
                    progressDialog.dismiss();
                    Toast.makeText(BeldelinFbSpreadPageActivity.this, Configs.getString(StringEnum.BELDELIN_FB_HTTPERROR), Toast.LENGTH_SHORT).show();
                    return;
                }
                spreadHost = Uri.parse(result).getHost();
                //加载URL
                webView.loadUrl(result + "?" + new RequestParams(new DomainBeanRequestPublicParameterForFacebookCenter().getPublicParameter()).toString());
            } catch (Exception e) {
                // getPublicParameter may throw, and any such exception lands here with the same
                // error toast as an empty result.
                DebugLog.e(TAG, e.getMessage());
                Toast.makeText(BeldelinFbSpreadPageActivity.this, Configs.getString(StringEnum.BELDELIN_FB_HTTPERROR), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * webView JS接口
     */
    private final class JavascriptInterface {

        public JavascriptInterface() {
        }


        @android.webkit.JavascriptInterface
        public void facebookPublishFeed(final String name, final String caption, final String description, final String link, final String picture) {
            // Bridge methods run on a WebView background thread, so the feed dialog is posted to
            // the UI thread.
            if (checkIsFacebookLogin(name, caption, description, link, picture)) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FbSdkUtils.publishFeedDialog(BeldelinFbSpreadPageActivity.this, new FbSdkUtils.SendRequestListerner() {
                            @Override
                            public void onError(FacebookException e) {
                                // FacebookException from the dialog is reported only as the
                                // share-error toast.
                                Toast.makeText(BeldelinFbSpreadPageActivity.this, Configs.getString(StringEnum.FB_SHARE_ERROR_MSG), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete(Bundle values) {
                                // 没有post_id: 用户点了对话框的取消, 未发布
                                Toast.makeText(BeldelinFbSpreadPageActivity.this, Configs.getString(values.getString("post_id") == null ? StringEnum.FB_SHARE_ERROR_MSG : StringEnum.fB_SHARE_SUCCESS_MSG), Toast.LENGTH_SHORT).show();
                            }
                        }, name, caption, description, link, picture);
                    }
                });
            }
        }


        /**
         * Returns true when an opened session exists. Otherwise it stores a callback in the static
         * BeldelinFbFBActivity.onCallback, starts that activity and returns false so nothing is
         * published yet. When called, the callback fetches the user, saves the Facebook id into
         * the SDK params and calls facebookPublishFeed again with the same arguments. The field
         * holds one callback, so a second request before login replaces the first.
         */
        private boolean checkIsFacebookLogin(final String name, final String caption, final String description, final String link, final String picture) {
            Session session = Session.getActiveSession();
            if (!(session != null && session.isOpened() && !session.isClosed())) {
                BeldelinFbFBActivity.onCallback = new BeldelinFbFBActivity.onCallbackListener() {
                    @Override
                    public void callback(final Activity activity) {
                        Request.newMeRequest(Session.getActiveSession(), new Request.GraphUserCallback() {
                            @Override
                            public void onCompleted(GraphUser user, Response response) {
                                if (user != null) {
                                    ((FacebookCenterSdkParams) DalvotraSDK.getInstance.getSdkParams()).setFacebookId(user.getId());
                                    // This re-entry runs off the UI thread; facebookPublishFeed
                                    // posts to the UI thread itself, and repeats the session check
                                    // first.
                                    JavascriptInterface.this.facebookPublishFeed(name, caption, description, link, picture);
                                }
                                // The login activity is finished whether or not a user came back,
                                // so a failed lookup ends without publishing.
                                activity.finish();
                            }
                        }).executeAsync();
                    }
                };
                Intent intent = new Intent(BeldelinFbSpreadPageActivity.this, BeldelinFbFBActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BeldelinFbSpreadPageActivity.this.startActivity(intent);
                return false;
            } else
                return true;
        }


        @android.webkit.JavascriptInterface
        public void sendSms(String smsBody) {
            // Null or empty text does nothing; the MIME type routes the intent to a messaging app
            // with the text prefilled.
            if (smsBody != null && !"".equals(smsBody)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra("sms_body", smsBody);
                intent.setType("vnd.android-dir/mms-sms");
                startActivity(intent);
            }
        }

        @android.webkit.JavascriptInterface
        public void startLine(String url) {
            // Any non-empty URL, whatever its scheme, is handed to ACTION_VIEW.
            if (url != null && !"".equals(url)) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        }

        @android.webkit.JavascriptInterface
        public void klWebLogin(String type) {
            // The type argument is ignored; the call just closes the page.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        uiHelper.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        uiHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        uiHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog may still be showing here, for example when the activity closes mid-load, so
        // it is dismissed before the window goes.
        progressDialog.dismiss();
        uiHelper.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        uiHelper.onSaveInstanceState(outState);
    }

    /**
     * 获取推荐URL
     *
     * @return 返回json
     * @throws Exception
     */
    private String getSpreadUrlJSON() throws Exception {
        String getSpreadUrl = "http://spread.example/geturlbypid.php?productid=";
        // The product id is appended as-is to the query string. The reply is expected to be JSON
        // with retcode and retmsg.
        HttpGet get = new HttpGet(getSpreadUrl + DalvotraSDK.getInstance.getSdkParams().getProductId());
        HttpResponse response = new DefaultHttpClient().execute(get);
        HttpEntity httpEntity = response.getEntity();
        InputStream inputStream = httpEntity.getContent();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line = null;
        StringBuilder returnString = new StringBuilder();
        try {
            // Each line gets "\n" back, so the result ends with a newline; JSONObject accepts the
            // trailing whitespace.
            while ((line = reader.readLine()) != null) {
                returnString.append(line + "\n");
            }
        } catch (IOException e) {
            // A read error is only logged. The text read so far is returned and doInBackground's
            // JSON parse decides.
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return returnString.toString();
    }
}
