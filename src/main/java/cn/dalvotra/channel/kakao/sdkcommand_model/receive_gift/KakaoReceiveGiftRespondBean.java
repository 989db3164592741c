/*
 * Result of a reward claim that either carries no data or carries three counts, held together in
 * an inner ReceiveRate. The constructor used decides whether the getters work: after the
 * no-argument constructor, each getter throws IllegalAccessException instead of returning a value.
 * toJSON delegates to KakaoReceiveGiftRespondBeanToJSON.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift.toJSON.KakaoReceiveGiftRespondBeanToJSON;

import org.json.JSONObject;

public final class KakaoReceiveGiftRespondBean implements IRespondDataTransformForJSON {

	/**
	 * Null exactly when the no-argument constructor was used; the getters test it to tell the two
	 * kinds of result apart.
	 */
	private final ReceiveRate receiveRate;
	
	/**
	 * 不带领取数据的结果
	 */
	public KakaoReceiveGiftRespondBean() {
		this.receiveRate = null;
	}
	public KakaoReceiveGiftRespondBean(int giftNum, int dayReceivedNum, int dayTotalReceiveNum) {
		this.receiveRate =  new ReceiveRate(giftNum, dayReceivedNum, dayTotalReceiveNum);
	}
	
	private class ReceiveRate {
		// 记录领取奖励后获得礼物数量
		private final int giftNum;
		// 记录当天已经领取的数量
		private final int dayReceivedNum;
		// 记录当天总共可以领取的数量
		private final int dayTotalReceiveNum;
		
		private ReceiveRate(int giftNum, int dayReceivedNum, int dayTotalReceiveNum) {
			this.giftNum = giftNum;
			this.dayReceivedNum = dayReceivedNum;
			this.dayTotalReceiveNum = dayTotalReceiveNum;
		}
	}
	
	/**
	 * All three getters share this null check, so a caller must either know which kind of result
	 * it holds or catch the checked exception.
	 */
	public int getGiftNum() throws IllegalAccessException {
		if (receiveRate == null) {
			throw new IllegalAccessException("只在领取好友奖励时才可以调用该方法");
		}
		return receiveRate.giftNum;
	}
	public int getDayReceivedNum() throws IllegalAccessException {
		if (receiveRate == null) {
			throw new IllegalAccessException("只在领取好友奖励时才可以调用该方法");
		}
		
		return receiveRate.dayReceivedNum;
	}
	public int getDayTotalReceiveNum() throws IllegalAccessException {
		if (receiveRate == null) {
			throw new IllegalAccessException("只在领取好友奖励时才可以调用该方法");
		}
		return receiveRate.dayTotalReceiveNum;
	}
	
	@Override
	public JSONObject toJSON() {
		return new KakaoReceiveGiftRespondBeanToJSON(this).toJSON();
	}
}
