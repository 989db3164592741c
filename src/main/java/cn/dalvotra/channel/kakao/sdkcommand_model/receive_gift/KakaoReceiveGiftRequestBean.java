/*
 * Request for claiming a reward, made only through two static factories that choose the reward
 * kind: an invite reward keyed by batch number and level, or a friend gift keyed by the friend's
 * uid with an empty level. Both factories set the action type code and take the server id from
 * Beldelin.SERVER_ID when the object is created. roleId and ext stay mutable and default to empty
 * strings, so callers can add game data after creation.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift;

import cn.dalvotra.global_data_cache.GlobalConstant;

import com.beldelin.platform.android.Beldelin;

public final class KakaoReceiveGiftRequestBean {

	/** 
	 * 存储好友的uid, 
	 * 或者领取邀请奖励的批次序号, 
	 *   在领取不同类型奖励时分别作为参数在请求时发送至服务端
	 */
	private final String keyId;
	/** 
	 * 存储玩家当前级别, 
	 *   在领取不同类型奖励时分别作为参数在请求时发送至服务端
	 */
	private final String level;
	// 记录领取奖励的类型
	private final String actionType;
	// 记录游戏服务器id
	private final String serverId;
	// 存储玩家当前角色id
	private String roleId = "";
	// 预留扩展字段
	private String ext = "";

	
	/**
	 * Private, so the factories are the only way to pair an actionType with a matching meaning of
	 * keyId and level.
	 */
	private KakaoReceiveGiftRequestBean(String keyId, String level, String actionType, String serverId) {
		this.keyId = keyId;
		this.level = level;
		this.actionType = actionType;
		this.serverId = serverId;
	}

	/**
	 * 创建领取好友邀请有礼物的请求对象
	 * @param batchId 批次序号
	 * @param level 玩家当前级别
	 * @return KakaoReceiveGiftRequestBean
	 */
	public static KakaoReceiveGiftRequestBean createReceiveInviteGiftRequestBean(int batchId, int level) {
		// Numbers become strings by concatenation; for example, batchId 3 and level 25 give keyId
		// "3" and level "25".
		return new KakaoReceiveGiftRequestBean(
				batchId + "",
				level + "",
				GlobalConstant.ActionTypeEnum.INVIT.getCode() + "",
				Beldelin.SERVER_ID);
	}
	
	/**
	 * 创建领取好友赠送&领取奖励的请求对象
	 * @param friendKkuid 好友在Kakao平台的uid(该参数在发送时需要在返回的 KakaoFriendBean中获得)
	 * @return KakaoReceiveGiftRequestBean
	 */
	public static KakaoReceiveGiftRequestBean createReceiveFriendGiftRequestBean(String friendKkuid) {
		// Level is the empty string here, because a friend-gift claim sends no level.
		return new KakaoReceiveGiftRequestBean(
				friendKkuid,
				"",
				GlobalConstant.ActionTypeEnum.SEND.getCode() + "",
				Beldelin.SERVER_ID);
	}
	
	
	public String getKeyId() {
		return keyId;
	}
	public String getLevel() {
		return level;
	}
	public String getActionType() {
		return actionType;
	}
	public String getServerId() {
		return serverId;
	}
	public String getRoleId() {
		return roleId;
	}
	public String getExt() {
		return ext;
	}
	/**
	 * 在自己的接口调用的Activity(或所在模块的代码)中, 将获取的游戏数据进行传入, 实现游戏与渠道无关
	 * @param roleId
	 */
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public void setExt(String ext) {
		this.ext = ext;
	}

	@Override
	public String toString() {
		return "KakaoReceiveGiftRequestBean [keyId=" + keyId + ", level="
				+ level + ", actionType=" + actionType + ", serverId="
				+ serverId + ", roleId=" + roleId + ", ext=" + ext + "]";
	}
	
}
