package cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos.toJSON.KakaoGiftInfoToJSON;
import cn.dalvotra.global_data_cache.GlobalConstant.GiftRankStateEnum;

import org.json.JSONObject;

public class KakaoGiftInfo implements IRespondDataTransformForJSON{
	
	private final int level;
	private final String levelDescription;
	private final String giftDescription;
	private final String giftImgUrl;
	private final GiftRankStateEnum state;
	
	public KakaoGiftInfo(int level, String levelDescription, String giftDescription, String giftImgUrl, int state) {
		this.level = level;
		this.levelDescription = levelDescription;
		this.giftDescription = giftDescription;
		this.giftImgUrl = giftImgUrl;
		// The conversion happens only here, and the int code itself is not kept.
		this.state = GiftRankStateEnum.valueOfCode(state);
	}

	public int getLevel() {
		return level;
	}

	public String getLevelDescription() {
		return levelDescription;
	}

	public String getGiftDescription() {
		return giftDescription;
	}

	public String getGiftImgUrl() {
		return giftImgUrl;
	}

	public GiftRankStateEnum getState() {
		return state;
	}
	
	@Override
	public String toString() {
		return "KakaoGiftInfo [level=" + level + ", levelDescription=" + levelDescription + ", giftDescription=" + giftDescription + ", giftImgUrl=" + giftImgUrl + ", state=" + state + "]";
	}

	@Override
	public JSONObject toJSON() {
		// JSON building is left to KakaoGiftInfoToJSON, which is created anew on each call.
		return new KakaoGiftInfoToJSON(this).toJSON();
	}
	
}
