/*
 * Turns a send-gift respond bean into a JSON object with one key, the name of the send_cooldown
 * field constant, mapped to the bean's cooldown value. The bean is the one handed to the
 * superclass constructor.
 */
package cn.dalvotra.channel.line.sdkcommand_model.send_gift.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.line.networkInterface_model.send_gift.LineSendGiftDatabaseFieldsConstant;
import cn.dalvotra.channel.line.sdkcommand_model.send_gift.LineSendGiftRespondBean;

import org.json.JSONException;
import org.json.JSONObject;

public class LineSendGiftRespondBeanToJSON extends AbstractRespondDataTransform<LineSendGiftRespondBean> {
    public LineSendGiftRespondBeanToJSON(LineSendGiftRespondBean respondBean) {
        super(respondBean);
    }

    @Override
    public JSONObject toJSON() {
        JSONObject responseJsonObject = new JSONObject();
        try {
            // If put throws, the exception is swallowed and the still-empty object is returned, so
            // callers get no error signal.
            responseJsonObject.put(LineSendGiftDatabaseFieldsConstant.RespondBean.send_cooldown.name(), respondBean.getSendCooldown());
        } catch (JSONException e) {
        }
        return responseJsonObject;
    }

}
