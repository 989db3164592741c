/*
 * Parses the receive-gift reply text as JSON and copies four values from its data object into a
 * LineReceiveGiftRespondBean.
 */
package cn.dalvotra.channel.line.networkInterface_model.receive_gift;

import cn.dalvotra.channel.line.sdkcommand_model.receive_gift.LineReceiveGiftRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

import org.json.JSONObject;

/**
 * CLASS_NAME: LineReceiveGiftResponseToRespondBean<br>
 * 功能描述: 領取礼物NetResponse结构转换实现类<br>
 */

public final class LineReceiveGiftResponseToRespondBean
        implements IParseNetResponseDataToNetRespondBean<LineReceiveGiftRespondBean> {

    @Override
    public LineReceiveGiftRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {

        // The reply must arrive as a String, or a ClassCastException is thrown. Malformed JSON
        // throws JSONException, and both leave through the declared throws Exception.
        String netRespondString = (String) netRespondData;
        JSONObject result = new JSONObject(netRespondString);
        JSONObject data = result.optJSONObject(LineReceiveGiftDatabaseFieldsConstant.RespondBean.data.name());

        String day_receive_rate_description = data.optString(LineReceiveGiftDatabaseFieldsConstant.RespondBean.day_receive_rate_description.name());
        // optInt and optLong return 0 when a key is missing or not numeric, so a reply without
        // day_received_num reports zero instead of failing.
        int day_received_num = data.optInt(LineReceiveGiftDatabaseFieldsConstant.RespondBean.day_received_num.name());
        int day_total_receive_num = data.optInt(LineReceiveGiftDatabaseFieldsConstant.RespondBean.day_total_receive_num.name());

        long receive_cooldown = data.optLong(LineReceiveGiftDatabaseFieldsConstant.RespondBean.receive_cooldown.name());

        // The constructor takes cooldown, received count, total count and description, which is
        // not the order the values were read in.
        return new LineReceiveGiftRespondBean(receive_cooldown,day_received_num,day_total_receive_num,day_receive_rate_description);
    }
}
