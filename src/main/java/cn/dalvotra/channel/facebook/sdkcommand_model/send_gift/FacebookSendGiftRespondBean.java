/*
 * Holds the send cooldown returned after a gift is sent and converts itself to JSON by delegating
 * to FacebookSendGiftRespondBeanToJSON.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.send_gift;

import cn.dalvotra.channel.IRespondDataTransform;
import cn.dalvotra.channel.facebook.sdkcommand_model.send_gift.toJSON.FacebookSendGiftRespondBeanToJSON;

import org.json.JSONObject;

public final class FacebookSendGiftRespondBean implements IRespondDataTransform {
	/**
	 * The initial 0 is always overwritten by the only constructor.
	 */
	private long send_cooldown = 0;

	public FacebookSendGiftRespondBean(long send_cooldown) {

		this.send_cooldown = send_cooldown;
	}

	public long getSendCooldown() {
		return send_cooldown;
	}

	@Override
	public String toString() {
		return "FacebookSendGiftRespondBean [send_cooldown=" + send_cooldown + "]";
	}

	@Override
	public JSONObject toJSON() {

		return new FacebookSendGiftRespondBeanToJSON(this).toJSON();
	}

}
