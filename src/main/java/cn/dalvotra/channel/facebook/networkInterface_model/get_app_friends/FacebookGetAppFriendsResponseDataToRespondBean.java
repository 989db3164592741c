/*
 * Parses the app-friends response text into a respond bean holding the friend list, the
 * receive-rate counters, the total friend count and the next-page URL. Every value is read from
 * the data object, using keys from FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean. Before
 * any of that, it writes the object id and the request dialog title and message into the shared
 * SDK params object held by the DalvotraSDK instance. Those writes happen first, so they stay in
 * place even when a later step throws.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.get_app_friends;

import cn.dalvotra.channel.facebook.FacebookSdkParams;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.FacebookAppFriend;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.FacebookGetAppFriendsRespondBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.FacebookReceiveRate;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FacebookGetAppFriendsResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<FacebookGetAppFriendsRespondBean>
{
    @Override
    public FacebookGetAppFriendsRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception
    {
        // The input must be a String of JSON text: other types throw ClassCastException and
        // malformed text throws JSONException, and the throws clause passes both up to the caller.
        JSONObject result = new JSONObject((String) netRespondData);

        JSONObject data = JSONTools.safeJSONObject(result, FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.data.name());

        //填充FacebookSdkParams
        FacebookSdkParams sdkParams = DalvotraSDK.getInstance.getSdkParams();

        // These three setters run before the friend list is read, so if parsing throws later, the
        // SDK params already hold this response's values; optString turns a missing key into an
        // empty string.
        String object_id = data.optString(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.object_id.name());
        sdkParams.setObjectId(object_id);

        String request_dialog_message = data.optString(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.request_dialog_message.name());
        sdkParams.setRequestDialogMessage(request_dialog_message);

        String request_dialog_title = data.optString(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.request_dialog_title.name());
        sdkParams.setRequestDialogTitle(request_dialog_title);

        //填充以下数据
        JSONArray appFriendJsonArray = JSONTools.safeJSONArray(data, FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.app_friends.name());
        List<FacebookAppFriend> app_friends = new ArrayList<>();
        // Each array element is cast to JSONObject, so an element of any other type throws
        // ClassCastException; an empty array gives an empty list, not null.
        for (int i = 0; i < appFriendJsonArray.length(); i++)
        {
            JSONObject appFriendJsonObject = (JSONObject) appFriendJsonArray.opt(i);
            String facebook_id = appFriendJsonObject.optString(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.facebook_id.name());
            String facebook_name = appFriendJsonObject.optString(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.facebook_name.name());
            String profile_image_url = appFriendJsonObject.optString(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.profile_image_url.name());

            // Missing or non-numeric cooldowns read as 0, and a missing is_boastful reads as
            // false, through the opt getters' defaults.
            long send_cooldown = appFriendJsonObject.optLong(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.send_cooldown.name());
            long receive_cooldown = appFriendJsonObject.optLong(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_cooldown.name());
            boolean is_boastful = appFriendJsonObject.optBoolean(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.is_boastful.name());

            FacebookAppFriend appFriend = new FacebookAppFriend(facebook_id, facebook_name, profile_image_url,
                                                                send_cooldown, receive_cooldown, is_boastful);

            app_friends.add(appFriend);
        }


        JSONObject receiveRateJsonObject = JSONTools.safeJSONObject(data, FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_rate.name());
        // Missing counters in receive_rate default to 0, and a missing description becomes an
        // empty string.
        int receive_num = receiveRateJsonObject.optInt(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_num.name());
        int remain_receive_num = receiveRateJsonObject.optInt(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.remain_receive_num.name());
        String receive_rate_description = receiveRateJsonObject.optString(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_rate_description.name());
        FacebookReceiveRate receive_rate = new FacebookReceiveRate(receive_num, remain_receive_num, receive_rate_description);


        // total_app_friends and more_url are read from data itself, not from receive_rate; for
        // example, a response with no more_url gives an empty string here.
        int total_app_friends = data.optInt(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.total_app_friends.name());
        String more_url = data.optString(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.more_url.name());

        //返回响应Bean
        FacebookGetAppFriendsRespondBean respondBean = new FacebookGetAppFriendsRespondBean(app_friends, receive_rate,
                                                                                         total_app_friends, more_url);

        return respondBean;
    }
}
