/*
 * Publishes a story to Facebook for the request bean. It checks for an open active session, the
 * required text fields, and a picture file under 300 KB. It then uploads the picture to the
 * channel server and opens a Facebook feed dialog that uses the returned picture address. run is
 * the entry point, and publishFeed is called only from the upload success callback, so the dialog
 * never opens before the upload ends. Each failure reports through onSdkFailure with a code from
 * FacebookErrorCodeEnum and returns. A posted story reports onSdkSuccess and then sends a record
 * request. requestBean is read both in run and in the asynchronous callbacks.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.publish_feed;

import android.os.Bundle;
import android.text.TextUtils;

import cn.dalvotra.channel.EngineHelperFactoryMethod;
import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.facebook.FacebookErrorCodeEnum;
import cn.dalvotra.channel.facebook.UrlForFacebook;
import cn.dalvotra.channel.facebook.networkInterface_model.record_feed_log.FacebookRecordFeedLogRequestBean;
import cn.dalvotra.channel.facebook.networkInterface_model.record_feed_log.FacebookRecordFeedLogRespondBean;
import cn.dalvotra.my_network_engine.IFileUploadAsyncHttpResponseListener;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.toolutils.DebugLog;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FacebookPublishFeedHandleStrategy extends
		PublisherHandleStrategy<FacebookPublishFeedRequestBean, FacebookPublishFeedRespondBean> {

	/**
	 * Holds the runtime class's simple name, which is passed to onSdkFailure and to the debug log
	 * lines.
	 */
	private final String TAG = getClass().getSimpleName();

	@Override
	public void run() {
		// Step1: 验证参数
		DalvotraErrorBean errorBean = null;

		// 校验登陆状态
		Session session = Session.getActiveSession();
		// A missing or unopened session fails with the login code before any input is checked.
		if (session == null || !session.isOpened()) {
			errorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Login_Failed.getCode(),
					FacebookErrorCodeEnum.Facebook_Login_Failed.getMessage());
			onSdkFailure(TAG, errorBean);
			return;
		}

		// 校验入参
		boolean reasonFaild = true;
		// The first failing check in the chain sets the message, so the order decides what is
		// reported; with a null activity and an empty caption, only the activity message is
		// returned.
		String message = "";
		if (requestBean.getActivity() == null) {
			message = "入参Activity不可为空";
		} else if (TextUtils.isEmpty(requestBean.getFeedCaption())) {
			message = "FeedCaption为空!请传入正确的分享信息!";
		} else if (TextUtils.isEmpty(requestBean.getFeedDescription())) {
			message = "FeedDescription为空!请传入正确的分享信息!";
		} else if (TextUtils.isEmpty(requestBean.getFeedLink())) {
			message = "FeedLink为空!请传入正确的分享信息!";
		} else if (TextUtils.isEmpty(requestBean.getFeedName())) {
			message = "FeedName为空!请传入正确的分享信息!";
		} else {
			reasonFaild = false;
		}

		if (reasonFaild) {
			errorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Publish_Feed_Failed.getCode(), message);
			onSdkFailure(TAG, errorBean);
			return;
		}

		// 检测分享图片是否存在
		File pictureFile = requestBean.getFeedPicture();
		// The picture is null when no setter took effect or when the byte-array write failed; a
		// path that does not name a regular file also fails here.
		if (pictureFile == null || !pictureFile.isFile() || !pictureFile.exists()) {
			message = "分享图片不存在";
			errorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Publish_Feed_Failed.getCode(), message);
			onSdkFailure(TAG, errorBean);
			return;
		}

		// 分享图片须小于300Kb
		if (pictureFile.length() >= 307200) {
			message = "分享图片大小超过300Kb";
			errorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Publish_Feed_Failed.getCode(), message);
			onSdkFailure(TAG, errorBean);
			return;
		}

		// Step2: 分享到Facebook
		/**
		 * 先上传分享图片, 再用返回的图片地址分享到Facebook
		 */
		// 1.上传图片
		Map<String, String> dataDictionary = new HashMap<String, String>();

		// The upload URL is the channel's main URL plus the upload path, and the empty map sends
		// no extra fields. A failure forwards the network error bean unchanged.
		SimpleNetworkEngineSingleton.getInstance.requestFileUpload(EngineHelperFactoryMethod.getEngineHelper()
				.getUrlForChannel().getMainUrl()
				+ UrlForFacebook.kUrlConstant_SpecialPath_uploadImg, dataDictionary, pictureFile, new IFileUploadAsyncHttpResponseListener() {

			@Override
			public void onSuccess(File responseFileObject, String adressOfFile) {
				publishFeed(adressOfFile);
			}

			@Override
			public void onFailure(DalvotraErrorBean errorBean) {
				onSdkFailure(TAG, errorBean);
			}

		});
	}

	/**
	 * feedPicture is the address returned by the upload, not the local file. The active session is
	 * fetched again here rather than reusing the one checked in run.
	 */
	private void publishFeed(String feedPicture) {

		Bundle params = new Bundle();
		params.putString("name", requestBean.getFeedName());
		params.putString("caption", requestBean.getFeedCaption());
		params.putString("description", requestBean.getFeedDescription());
		params.putString("link", requestBean.getFeedLink());
		params.putString("picture", feedPicture);

		// The outcome arrives only through onComplete after the user acts in the dialog; building
		// the dialog does nothing until show is called.
		WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(requestBean.getActivity(), Session.getActiveSession(),
				params)).setOnCompleteListener(new WebDialog.OnCompleteListener() {

			@Override
			public void onComplete(Bundle values, FacebookException error) {

				DalvotraErrorBean errorBean = null;
				// Success needs both no exception and a post_id in the returned values; any other
				// combination takes the failure branch.
				if (error == null && values.getString("post_id") != null) {
					// Success is reported as soon as the dialog closes with a post id, before the
					// log request runs. That request's result is only written to the debug log and
					// never changes the outcome.
					onSdkSuccess(new FacebookPublishFeedRespondBean(requestBean.getFeedPicture()));

					String post_id = values.getString("post_id");
					// The post id is the only data the record request carries.
					FacebookRecordFeedLogRequestBean netWokRequestBean = new FacebookRecordFeedLogRequestBean(post_id);
					SimpleNetworkEngineSingleton.getInstance.requestDomainBean(netWokRequestBean,
							new IRespondBeanAsyncResponseListener<FacebookRecordFeedLogRespondBean>() {

								@Override
								public void onSuccess(FacebookRecordFeedLogRespondBean respondBean) {
									DebugLog.e(TAG, ">>>>> 分享操作记录成功 <<<<<");
								}

								@Override
								public void onFailure(DalvotraErrorBean errorBean) {
									DebugLog.e(TAG, ">>>>> 分享操作记录失败 <<<<<");
								}

							});
				} else {
					// A user cancel, by closing the dialog or by its cancel button (no error and no
					// post id), gets its own code; any other error uses the failed code with the
					// exception's localized message.
					if (error == null || error instanceof FacebookOperationCanceledException) {
						errorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Publish_Feed_Canceled.getCode(),
								FacebookErrorCodeEnum.Facebook_Publish_Feed_Canceled.getMessage());
					} else {
						errorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Publish_Feed_Failed.getCode(),
								error.getLocalizedMessage());
					}

					onSdkFailure(TAG, errorBean);
				}

			}

		}).build();
		feedDialog.show();

	}

}
