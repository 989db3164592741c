/*
 * Wraps three Facebook SDK calls behind static methods, each of which needs the active Session to
 * be open: an app-request web dialog, a feed-publish web dialog and a paged Graph API read of
 * /me/invitable_friends. The two dialog methods copy their arguments into a Bundle, show a
 * WebDialog and forward its outcome to a SendRequestListerner. The friends query runs
 * asynchronously and reports through FbGraphApiListerner. Its after argument carries the paging
 * cursor, and the NO_ANY_MORE_FRIENDS sentinel sends the request without one.
 */
package cn.dalvotra.channel.facebookCenter.tools;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.FacebookRequestError;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

import org.json.JSONObject;

public class FbSdkUtils {
	/**
	 * 作为after传入时，请求不带游标
	 */
	public final static String NO_ANY_MORE_FRIENDS = "No any more friends!";
	
	
	/** 
	 * 弹出Request对话框
	 * 
	 * @param mContext
	 * @param requestBean	Request的内容
	 * @param listerner		监听器
	 */
	public static void sendRequestDialog(Context mContext, FbRequestBean requestBean, final SendRequestListerner listerner) {
		Session session = Session.getActiveSession();
		// With no session, or one not open, the listener is told "login error" and no dialog shows.
		if((session == null || !session.isOpened())) {
			if(listerner != null){
				listerner.onError(new FacebookException("login error"));
			}
			return;
		}

		Bundle params = new Bundle();
		params.putString("title", requestBean.title);
		params.putString("message", requestBean.message);
		params.putString("to", requestBean.toFbId);
		// Item parameters are added only to non-invite requests that carry an object id. Invites,
		// and requests built without setObjectId, send just the title, message and recipient.
		if(!requestBean.isInvite && !TextUtils.isEmpty(requestBean.objectId)){
			params.putString("action_type", requestBean.actionType.tag);
			params.putString("object_id", requestBean.objectId);
		}
		
		WebDialog requestsDialog = (
				new WebDialog.RequestsDialogBuilder(mContext,
						Session.getActiveSession(),
						params
				))
				.setOnCompleteListener(new WebDialog.OnCompleteListener() {
					
					@Override
					public void onComplete(Bundle values, FacebookException error) {
						if(listerner != null){
							if (error != null) {
								// A user cancel is dropped silently, so the listener gets neither
								// onError nor onComplete.
								if (!(error instanceof FacebookOperationCanceledException)) {
									listerner.onError(error);
								}
							} else {
								listerner.onComplete(values);
							}
						}
					}
				})
				.build();
		requestsDialog.show();
	}
	
	
	
	/**
	 * 获得可邀请的Facebook好友
	 * 
	 * @param after 	调出好友列表的游标，不可为null，为NO_ANY_MORE_FRIENDS时不带游标请求
	 * @param fbGraphApiListerner	界面callback回调函数
	 */
	public static void getInvitableFriends(
			String after,
			final FbGraphApiListerner fbGraphApiListerner) {
		
		// Null is rejected up front because the equals call below would throw on it. Callers ask
		// for the first page with NO_ANY_MORE_FRIENDS instead.
		if(after==null)
		throw new NullPointerException( "入参不合法：FbSdkUtils.getInvitableFriends的after不可为null！" );
		
		Session session = Session.getActiveSession();
		// With no open session the method returns without calling the listener. The dialog methods
		// differ here, since they report a login error.
		if (session != null && session.isOpened()) {

			Bundle bundle = new Bundle();
			// Page size is fixed at thirty friends per request.
			bundle.putString(
					"limit",
					"30"
			);
			if( !after.equals(NO_ANY_MORE_FRIENDS) ){
				bundle.putString(
						"after",
						after
				);
			}
			
			Request request = new Request(
					session,
					"/me/invitable_friends",
					bundle,
					HttpMethod.GET,
					new Request.Callback() {
						
						@Override
						public void onCompleted(Response response) {
							// Without a listener the response is discarded.
							if(fbGraphApiListerner != null){
								if(response == null){
									fbGraphApiListerner.onResponseIsNullException();
									return;
								}
								
								// A Graph error reaches the listener as its message text only. On
								// success, the response's whole inner JSON object goes to
								// onComplete.
								FacebookRequestError error = response.getError();
								if ( error != null ) {
									fbGraphApiListerner.onResponseErrorException( error.getErrorMessage() );
								} else {
									final JSONObject result = response.getGraphObject().getInnerJSONObject();
									fbGraphApiListerner.onComplete(result);
								}
							}
						}
					}
			);

			// Returns at once; the callback runs when the request completes.
			request.executeAsync();
		}
	}
	
	/**
	 * 回调监听器，在界面层使用
	 *
	 */
	public interface FbGraphApiListerner{
		public void onComplete(JSONObject object);
		public void onResponceInfoIsNullException();
		public void onResponseIsNullException();
		public void onResponseErrorException(String errorMsg);
	}
	
	/**
	 * 弹出Feed事件
	 * 
	 * @param context
	 * @param listerner
	 * @param feedName
	 * @param feedCaption
	 * @param feedDescription
	 * @param feedLink
	 * @param feedPicture
	 */
	public static void publishFeedDialog(Context context, final SendRequestListerner listerner, String feedName,
			String feedCaption, String feedDescription,
			String feedLink, String feedPicture) {
		Session session = Session.getActiveSession();
		if((session == null || !session.isOpened())) {
			if(listerner != null){
				listerner.onError(new FacebookException("login error"));
			}
			return;
		}
		Bundle params = new Bundle();
	    params.putString("name", feedName);
	    params.putString("caption", feedCaption);
	    params.putString("description", feedDescription);
	    params.putString("link", feedLink);
	    params.putString("picture", feedPicture);

	    WebDialog feedDialog = (
	        new WebDialog.FeedDialogBuilder(context,
	            session,
	            params))
	        .setOnCompleteListener(new WebDialog.OnCompleteListener() {

	        @Override
	        public void onComplete(Bundle values,
	            FacebookException error) {
	        	if(listerner != null){
					// Unlike sendRequestDialog, a user cancel reaches onError here, because every
					// non-null error is forwarded.
					if (error == null) {
						listerner.onComplete(values);
					} else {
						listerner.onError(error);
					}
				}
	        }

	        })
	        .build();
	    feedDialog.show();
	}
	
	/**
	 * 发送Request回调事件
	 */
	public interface SendRequestListerner{
		public void onComplete(Bundle object);
		public void onError(FacebookException error);
	}
}
