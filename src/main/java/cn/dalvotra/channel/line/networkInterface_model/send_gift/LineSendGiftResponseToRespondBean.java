/*
 * Reads the send-gift reply string as JSON and returns a LineSendGiftRespondBean holding the
 * send_cooldown value from the data object.
 */
package cn.dalvotra.channel.line.networkInterface_model.send_gift;

import cn.dalvotra.channel.line.sdkcommand_model.send_gift.LineSendGiftRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

import org.json.JSONObject;

/**
 * CLASS_NAME: LineSendGiftResponseToRespondBean<br>
 * 功能描述: 發送礼物NetResponse结构转换实现类<br>
 */

public final class LineSendGiftResponseToRespondBean
        implements IParseNetResponseDataToNetRespondBean<LineSendGiftRespondBean> {

    @Override
    public LineSendGiftRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {

        // The reply must be a String, or a ClassCastException is thrown. Malformed JSON throws
        // JSONException.
        String netRespondString = (String) netRespondData;
        JSONObject result = new JSONObject(netRespondString);
        JSONObject data = result.optJSONObject(LineSendGiftDatabaseFieldsConstant.RespondBean.data.name());

        // optLong yields 0 when send_cooldown is absent or not a number. For example, {"data":{}}
        // gives a cooldown of 0.
        long send_cooldown = data.optLong(LineSendGiftDatabaseFieldsConstant.RespondBean.send_cooldown.name());
        return new LineSendGiftRespondBean(send_cooldown);
    }
}
