/*
 * Result of a gift send, holding only the send cooldown value passed to the constructor; toJSON
 * delegates to LineSendGiftRespondBeanToJSON.
 */
package cn.dalvotra.channel.line.sdkcommand_model.send_gift;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.line.sdkcommand_model.send_gift.toJSON.LineSendGiftRespondBeanToJSON;

import org.json.JSONObject;

public final class LineSendGiftRespondBean implements IRespondDataTransformForJSON {

    /**
     * Final and set only in the constructor, so the bean cannot change after it is built.
     */
    private final long sendCooldown;

    public LineSendGiftRespondBean(long sendCooldown) {
        this.sendCooldown = sendCooldown;
    }

    public long getSendCooldown() {
        return sendCooldown;
    }
    @Override
    public String toString() {
        return "LineSendGiftRespondBean [sendCooldown=" + sendCooldown + "]";
    }

    @Override
    public JSONObject toJSON() {
        return new LineSendGiftRespondBeanToJSON(this).toJSON();
    }
}
