/*
 * Publishes a feed story through the Facebook feed dialog, using the name, caption, description,
 * link and picture passed as intent extras, then logs the published post on the server. A post_id
 * in the dialog result triggers the feed_log request with that id. A missing id or a dialog error
 * shows the share-failed message instead. Every path ends the activity: after the log reply, or at
 * once on failure, so the screen lives only as long as the dialog and the log call.
 */
package cn.dalvotra.channel.facebookCenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cn.dalvotra.channel.facebookCenter.Configs;
import cn.dalvotra.channel.facebookCenter.StringEnum;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.feed_log.FeedLogNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.feed_log.FeedLogNetRespondBean;
import cn.dalvotra.channel.facebookCenter.tools.FbSdkUtils;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.toolutils.DebugLog;

import com.facebook.FacebookException;

/**
 * 分享游戏: 用 get_feed_info 取得的内容弹出Feed对话框, 发布后把post_id记录到服务器 (feed_log)
 */
public class BeldelinFbShareActivity extends Activity {
    private final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        FbSdkUtils.publishFeedDialog(this, new FbSdkUtils.SendRequestListerner() {
            @Override
            public void onComplete(Bundle values) {
                String postId = values.getString("post_id");
                // 没有post_id (未发布) 时无可记录
                if (TextUtils.isEmpty(postId)) {
                    Toast.makeText(BeldelinFbShareActivity.this, Configs.getString(StringEnum.FB_SHARE_ERROR_MSG), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    feedLog(postId);
                }
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(BeldelinFbShareActivity.this, Configs.getString(StringEnum.FB_SHARE_ERROR_MSG), Toast.LENGTH_SHORT).show();
                finish();
            }
        }, intent.getStringExtra("feedName"), intent.getStringExtra("feedCaption"), intent.getStringExtra("feedDescription"),
                intent.getStringExtra("feedLink"), intent.getStringExtra("feedPicture"));
    }

    private void feedLog(String postId) {
        // The activity stays open until this reply arrives, so its toast shows over the screen;
        // both success and failure then finish.
        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(new FeedLogNetRequestBean(postId), new IRespondBeanAsyncResponseListener<FeedLogNetRespondBean>() {
            @Override
            public void onSuccess(FeedLogNetRespondBean respondDomainBean) {
                Toast.makeText(BeldelinFbShareActivity.this, Configs.getString(StringEnum.fB_SHARE_SUCCESS_MSG), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure(DalvotraErrorBean error) {
                // A failed log still finishes the screen. The post itself stays published and the
                // log is not retried.
                DebugLog.e(TAG, error.getMsg());
                Toast.makeText(BeldelinFbShareActivity.this, error.getMsg(), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
