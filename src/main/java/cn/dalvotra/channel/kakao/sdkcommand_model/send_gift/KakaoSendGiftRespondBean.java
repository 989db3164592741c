/*
 * Send-gift result holding one cooldown value as a long, fixed at construction. toJSON delegates
 * to KakaoSendGiftRespondBeanToJSON, which writes the value under the send_cooldown key.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.send_gift;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.kakao.sdkcommand_model.send_gift.toJSON.KakaoSendGiftRespondBeanToJSON;

import org.json.JSONObject;

public final class KakaoSendGiftRespondBean implements IRespondDataTransformForJSON {

	private final long sendCooldown;
	
	public KakaoSendGiftRespondBean(long sendCooldown) {
		this.sendCooldown = sendCooldown;
	}
	
	public long getSendCooldown() {
		return sendCooldown;
	}

	@Override
	public String toString() {
		return "KakaoSendGiftRespondBean [sendCooldown=" + sendCooldown + "]";
	}

	@Override
	public JSONObject toJSON() {
		return new KakaoSendGiftRespondBeanToJSON(this).toJSON();
	}

}
