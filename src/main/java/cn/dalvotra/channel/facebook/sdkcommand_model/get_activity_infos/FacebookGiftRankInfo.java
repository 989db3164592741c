/*
 * Holds one gift-ranking row: a rank number, rank and gift description texts, a gift image URL and
 * a GiftRankStateEnum state. The fields are set only in the constructor, and toJSON delegates to
 * FacebookGiftRankInfosToJSON, which writes the state as its code rather than its enum name.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos;

import cn.dalvotra.channel.IRespondDataTransform;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.toJSON.FacebookGiftRankInfosToJSON;
import cn.dalvotra.global_data_cache.GlobalConstant;

import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 排行榜对应的奖品 具体实现类
 * </pre>
 */
public class FacebookGiftRankInfo implements IRespondDataTransform{
	
	/**
	 * No range check is made, so any int, including zero or a negative value, is stored and
	 * serialized as given.
	 */
	private int rank;
	private String rank_description;
	private String gift_description;
	private String gift_img_url;
	/**
	 * Must be non-null before toJSON is called, because the converter reads state.getCode()
	 * without a check; toString prints the enum's own string form.
	 */
	private GlobalConstant.GiftRankStateEnum state;
	
	/**
	 * FacebookGiftRankInfo Construct
	 * @param rank
	 * @param rank_description
	 * @param gift_description
	 * @param gift_img_url
	 * @param state
	 */
	public FacebookGiftRankInfo(int rank, String rank_description,
			String gift_description, String gift_img_url, GlobalConstant.GiftRankStateEnum state) {
		super();
		this.rank = rank;
		this.rank_description = rank_description;
		this.gift_description = gift_description;
		this.gift_img_url = gift_img_url;
		this.state = state;
	}
	
	/**
	 * @return the rank
	 */
	public int getRank() {
		return rank;
	}

	/**
	 * @return the rank_description
	 */
	public String getRankDescription() {
		return rank_description;
	}

	/**
	 * @return the gift_description
	 */
	public String getGiftDescription() {
		return gift_description;
	}

	/**
	 * @return the gift_img_url
	 */
	public String getGiftImgUrl() {
		return gift_img_url;
	}

	/**
	 * @return the state
	 */
	public GlobalConstant.GiftRankStateEnum getState() {
		return state;
	}

	@Override
	public String toString() {
		return "FacebookGiftRankInfo ["
				+ "rank=" + rank
				+ ", rank_description=" + rank_description
				+ ", gift_description=" + gift_description
				+ ", gift_img_url=" + gift_img_url
				+ ", state=" + state + "]";
	}

	@Override
	public JSONObject toJSON() {
		return new FacebookGiftRankInfosToJSON(this).toJSON();
	}
}
