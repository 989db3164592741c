/*
 * Turns a claim result into a JSONObject whose keys are the names of the RespondBean enum
 * constants, one key per getter of the bean.
 */
package cn.dalvotra.channel.line.sdkcommand_model.receive_gift.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.line.networkInterface_model.receive_gift.LineReceiveGiftDatabaseFieldsConstant;
import cn.dalvotra.channel.line.sdkcommand_model.receive_gift.LineReceiveGiftRespondBean;

import org.json.JSONObject;

public class LineReceiveGiftRespondBeanToJSON extends AbstractRespondDataTransform<LineReceiveGiftRespondBean> {

    public LineReceiveGiftRespondBeanToJSON(LineReceiveGiftRespondBean respondBean) {
        super(respondBean);
    }

    @Override
    public JSONObject toJSON() {
        // Keys are added in order; if put throws the checked JSONException, the catch drops it and
        // the object is returned with whatever keys were already written.
        JSONObject responseJsonObject = new JSONObject();
        try {
            // Each getter throws IllegalAccessError for a bean built without a receive rate, and
            // that Error passes the catch below, so only four-argument beans convert.
            responseJsonObject.put(LineReceiveGiftDatabaseFieldsConstant.RespondBean.receive_cooldown.name(), this.respondBean.getReceiveCooldown());
            responseJsonObject.put(LineReceiveGiftDatabaseFieldsConstant.RespondBean.day_received_num.name(), this.respondBean.getDayReceivedNum());
            responseJsonObject.put(LineReceiveGiftDatabaseFieldsConstant.RespondBean.day_total_receive_num.name(), this.respondBean.getDayTotalReceiveNum());
            responseJsonObject.put(LineReceiveGiftDatabaseFieldsConstant.RespondBean.day_receive_rate_description.name(), this.respondBean.getDayReceiveRateDescription());
        } catch (Exception e) {
            // ignore
        }

        return responseJsonObject;
    }


}
