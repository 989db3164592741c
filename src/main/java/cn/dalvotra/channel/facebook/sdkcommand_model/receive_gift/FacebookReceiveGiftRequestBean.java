/*
 * Holds the parameters of a gift claim. The private constructor is reached only through two
 * factories, each pairing a key with a fixed action type. The constructor reads the server id from
 * the global SDK params at creation, and only the role id can change later.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.receive_gift;

import cn.dalvotra.channel.facebook.FacebookSdkParams;
import cn.dalvotra.global_data_cache.GlobalConstant.ActionTypeEnum;
import cn.dalvotra.dalvotra.DalvotraSDK;

public final class FacebookReceiveGiftRequestBean {

	private final String key_id;
	private final ActionTypeEnum action_type;
	private final String server_id;
	/**
	 * Starts empty and stays so unless setRoleId is called.
	 */
	private String role_id = "";

	private FacebookReceiveGiftRequestBean(String key_id, ActionTypeEnum actionTypeEnum) {
		// Read once here, so a later change to the SDK params does not reach an existing bean; the
		// cast requires the params to be FacebookSdkParams.
		this.server_id = ((FacebookSdkParams) DalvotraSDK.getInstance.getSdkParams()).getServerID();
		this.key_id = key_id;
		this.action_type = actionTypeEnum;
	}

	/**
	 * 
	 * @param rank
	 *            要领取的等级所对应的礼包的rank数
	 * @return FacebookReceiveGiftRequestBean
	 */
	public static FacebookReceiveGiftRequestBean createReceiveRankGiftRequestBean(int rank) {

		// The rank becomes a decimal string, so rank 3 gives key "3".
		return new FacebookReceiveGiftRequestBean(rank + "", ActionTypeEnum.INVIT);
	}

	/**
	 * 
	 * @param friendId
	 *            请求领取的好友礼品的好友的facebookId
	 * @return FacebookReceiveGiftRequestBean
	 */
	public static FacebookReceiveGiftRequestBean createReceiveFriendGiftRequestBean(String friendId) {

		return new FacebookReceiveGiftRequestBean(friendId, ActionTypeEnum.SEND);
	}

	public String getServerId() {
		return server_id;
	}

	public String getKeyId() {
		return key_id;
	}

	public ActionTypeEnum getActionTypeEnum() {
		return action_type;
	}

	public String getRoleId() {
		return role_id;
	}

	public void setRoleId(String roleId) {
		this.role_id = roleId;
	}

	@Override
	public String toString() {
		return "FacebookReceiveGiftRequestBean [key_id=" + key_id + ", action_type=" + action_type + ", server_id=" + server_id + ", role_id=" + role_id + "]";
	}

}
