/*
 * Parses the graph API response text as JSON and takes the object under the data key. It wraps
 * that object's serialized text in a DalvotraGraphAPIRespondBean.
 */
package cn.dalvotra.channel.line.networkInterface_model.graph_api;

import cn.dalvotra.channel.facebook.networkInterface_model.get_user_info.FacebookGetUserInfoDatabaseFieldsConstant;
import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import org.json.JSONObject;

public final class LineGraphAPIResponseDataToRespondBean implements
        IParseNetResponseDataToNetRespondBean<DalvotraGraphAPIRespondBean> {

    @Override
    public DalvotraGraphAPIRespondBean parseNetResponseDataToNetRespondBean(
            Object netRespondData) throws Exception {

        // netRespondData must be a String, or the cast throws; malformed JSON makes the
        // constructor throw JSONException, which leaves through throws Exception.
        JSONObject result = new JSONObject((String) netRespondData);

        JSONObject data = JSONTools.safeJSONObject(result,
                FacebookGetUserInfoDatabaseFieldsConstant.RespondBean.data.name());

        // The bean receives data as JSON text rather than parsed fields.
        return new DalvotraGraphAPIRespondBean(data.toString());
    }
}
