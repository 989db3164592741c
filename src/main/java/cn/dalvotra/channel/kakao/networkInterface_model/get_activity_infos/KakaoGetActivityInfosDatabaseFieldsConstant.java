/*
 * Holds the JSON key names for the activity-info response; the parser reads every key by calling
 * name(), so each constant must be spelled exactly as the server sends it.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_activity_infos;

public final class KakaoGetActivityInfosDatabaseFieldsConstant {

	private KakaoGetActivityInfosDatabaseFieldsConstant() {}

	public static enum RequestBean {

	}

	public static enum RespondBean {
		gift_infos,
		level,
		level_description,
		gift_description,
		gift_img_url,
		state,
		batch_id,
		invited_num,
		total_invite_num,
		invite_rate_description,
		invite_rule_description,
		activity_rule_description,
        activity_remain_time;
	}

}
