/*
 * Fetches one page of the current user's invitable Facebook friends and reports it through
 * onSdkSuccess or onSdkFailure. run either posts getInvitableFirends to the main looper, or hands
 * this strategy to FacebookGetInvitableFriendsActivity through that activity's static strategy
 * field. getInvitableFirends turns the request bean's limit and cursors into parameters and sends
 * an asynchronous GET to /me/invitable_friends. The callback maps a null response or a Graph error
 * to a DalvotraErrorBean; otherwise it parses the body into a respond bean holding the friends and
 * the paging cursors.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.facebook.FacebookErrorCodeEnum;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.toolutils.JSONTools;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FacebookGetInvitableFriendsHandleStrategy extends PublisherHandleStrategy<FacebookGetInvitableFriendsRequestBean, FacebookGetInvitableFriendsRespondBean> {
    /**
     * The tag is the simple class name, and it is passed with every onSdkFailure call.
     */
    final String TAG = getClass().getSimpleName();

    @Override
    public void run() {
        // With no session (reported there as a login failure) or with user_friends granted, the
        // request is posted to the main looper at once. Otherwise the strategy is stored in the
        // activity's static field before startActivity, so it is in place when the activity runs.
        if(Session.getActiveSession() == null || Session.getActiveSession().isPermissionGranted("user_friends")) {
            handlerInMainLooper.post(new Runnable() {
                @Override
                public void run() {
                    getInvitableFirends();
                }
            }); 
        } else {
            try {
                FacebookGetInvitableFriendsActivity.strategy = this;
                final Activity activity = requestBean.getActivity();
                Intent intent = new Intent(activity, FacebookGetInvitableFriendsActivity.class);
                activity.startActivity(intent);
            } catch (Exception e) {
                // Any exception from reading the activity or starting it is reported as an SDK
                // failure instead of propagating.
                onSdkFailure(TAG, e);
            }
        }
    }

    /**
     * With no active session, or a closed one, the call reports Facebook_Login_Failed and returns
     * before any parameters are built.
     */
    void getInvitableFirends() {
    	final Session session = Session.getActiveSession();
    	if(session == null || session.isClosed()) {
    		final DalvotraErrorBean dalvotraErrorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Login_Failed.getCode(), FacebookErrorCodeEnum.Facebook_Login_Failed.getMessage());
    		onSdkFailure(TAG, dalvotraErrorBean);
    		return;
    	}
        final Bundle facebookRequestParams = new Bundle();
        // limit is always sent. The request bean's constructor guarantees it is at least 1.
        facebookRequestParams.putString("limit", String.valueOf(requestBean.getLimit()));
        // A cursor is sent only when it is non-empty. The request bean's setters blank the other
        // cursor, so at most one of before and after is ever added.
        if(!TextUtils.isEmpty(requestBean.getBefore())) {
            facebookRequestParams.putString("before", requestBean.getBefore());
        }
        if(!TextUtils.isEmpty(requestBean.getAfter())) {
            facebookRequestParams.putString("after", requestBean.getAfter());
        }
        
        final Request request = new Request(
        		session, 
        		"/me/invitable_friends", 
        		facebookRequestParams, 
        		HttpMethod.GET, 
        		new Request.Callback() {
                    @Override
                    public void onCompleted(Response response) {
                        DalvotraErrorBean dalvotraErrorBean = null;
                        // Exactly one outcome is reported. Success returns early, and both error
                        // branches fall through to the single onSdkFailure call below.
                        if (response == null) {
                        	dalvotraErrorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Inviteable_Friends_Response_Null.getCode(), FacebookErrorCodeEnum.Facebook_Inviteable_Friends_Response_Null.getMessage());
                        } else if (response.getError() != null) {
                        	// Graph errors keep Facebook's own code and message rather than
                        	// mapping to a FacebookErrorCodeEnum value.
                        	dalvotraErrorBean = new DalvotraErrorBean(response.getError().getErrorCode(), response.getError().getErrorMessage());
                        } else {
                            final FacebookGetInvitableFriendsRespondBean respondBean = getFacebookGetInvitableFriendsRespondBeanFromJSON(response.getGraphObject().getInnerJSONObject());
                            onSdkSuccess(respondBean);
							return;
                        } 
                        onSdkFailure(TAG, dalvotraErrorBean);
                    }                 
                    
                }                
            );          
        // executeAsync returns at once, and the callback above runs later.
        request.executeAsync();
            
    }

    /**
     * Maps the raw Graph JSON to the respond bean: data entries become friends, and the paging
     * cursors become before and after.
     */
    private FacebookGetInvitableFriendsRespondBean getFacebookGetInvitableFriendsRespondBeanFromJSON(JSONObject result) {
    	final JSONObject pagingJsonObject = JSONTools.safeJSONObject(result, "paging");
    	final JSONObject cursorsJsonObject = JSONTools.safeJSONObject(pagingJsonObject, "cursors");
    	String before = "";
    	// A cursor is kept only when paging also has the matching previous or next link. On the
    	// first page, for example, before stays "", and an empty string means there is no page in
    	// that direction.
    	if(pagingJsonObject.has("previous")) {
    		before = cursorsJsonObject.optString("before"); 
    	}
    	String after = "";
    	if(pagingJsonObject.has("next")) {
    		after = cursorsJsonObject.optString("after");
    	}
    	final List<FacebookInvitableFriend> facebookInvitableFriends = new ArrayList<FacebookInvitableFriend>();
		final JSONArray invitableFriendJsonArray = JSONTools.safeJSONArray(result, "data");
		// An empty data array skips the loop and yields an empty list, never null.
		if (invitableFriendJsonArray.length() > 0) {
			for (int i = 0; i < invitableFriendJsonArray.length(); ++i) {
				final JSONObject invitableFriendJSObject = invitableFriendJsonArray.optJSONObject(i);
				// The avatar URL is read from picture.data.url. optString returns "" for a missing
				// id, name or url, so a friend without a picture gets profile_image_url "".
				final JSONObject pictureDataJsonObject = JSONTools.safeJSONObject(JSONTools.safeJSONObject(invitableFriendJSObject, "picture"), "data");
				final FacebookInvitableFriend facebookInvitableFriend = 
						new FacebookInvitableFriend(invitableFriendJSObject.optString("id"), 
								invitableFriendJSObject.optString("name"), 
								pictureDataJsonObject.optString("url"));
				facebookInvitableFriends.add(facebookInvitableFriend);
			}
		}
        return new FacebookGetInvitableFriendsRespondBean(facebookInvitableFriends, before, after);
	}

}
