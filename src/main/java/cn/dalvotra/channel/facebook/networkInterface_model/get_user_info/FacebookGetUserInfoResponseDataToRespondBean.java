/*
 * Parses user-info response JSON text into a respond bean built from four string fields of its
 * data object.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.get_user_info;

import cn.dalvotra.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import org.json.JSONObject;

public final class FacebookGetUserInfoResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<FacebookGetUserInfoRespondBean>
{
    @Override
    public FacebookGetUserInfoRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception
    {
        // A non-String argument throws ClassCastException and invalid JSON throws JSONException,
        // and the throws clause passes both up to the caller.
        JSONObject result = new JSONObject((String) netRespondData);

        JSONObject data = JSONTools.safeJSONObject(result, FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.data.name());

        // Each missing key becomes an empty string through optString, so the bean receives empty
        // strings rather than null; for example, a data object without beldelin_id passes an empty
        // string for it.
        String facebook_id = data.optString(FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.facebook_id.name());
        String facebook_name = data.optString(FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.facebook_name.name());
        String beldelin_id = data.optString(FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.beldelin_id.name());
        String profile_image_url = data.optString(FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.profile_image_url.name());

        FacebookGetUserInfoRespondBean respondBean = new FacebookGetUserInfoRespondBean(facebook_id, facebook_name, beldelin_id, profile_image_url);

        return respondBean;
    }
}
