/*
 * Parses the init-user-info response JSON and builds a LineInitUserInfoRespondBean from the
 * popup_message field inside the data object.
 */
package cn.dalvotra.channel.line.networkInterface_model.init_user_info;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

import org.json.JSONObject;

public final class LineInitUserInfoResponseToRespondBean implements IParseNetResponseDataToNetRespondBean<LineInitUserInfoRespondBean> {

    @Override
    public LineInitUserInfoRespondBean parseNetResponseDataToNetRespondBean(
            Object netRespondData) throws Exception {
        String netRespondString = (String)netRespondData;
        // Throws JSONException on malformed text, and the exception passes out through throws
        // Exception.
        JSONObject result = new JSONObject(netRespondString);
        JSONObject data = result.optJSONObject(LineInitUserInfoDatabaseFieldsConstant.RespondBean.data.name());

        // optString returns an empty string when popup_message is absent, so the bean then gets an
        // empty message rather than null.
        return new LineInitUserInfoRespondBean(data.optString(LineInitUserInfoDatabaseFieldsConstant.RespondBean.popup_message.name()));
    }

}
