/*
 * Supplies the Kakao channel's base server address, switching between a test host and a production
 * host on the SDK debug flag, and defines the relative request paths for each server action.
 */
package cn.dalvotra.channel.kakao;

import cn.dalvotra.channel.IUrlForChannel;
import cn.dalvotra.dalvotra.DalvotraSDK;

/**  
 * <b>类名称</b>: UrlForKakao.java<br>
 * <b>类描述</b>: kakao 渠道网络请求接口地址主路径和 特殊参数路径 定义<br> 
 */
public final class UrlForKakao implements IUrlForChannel {
	private static final String mainUrl = "https://api.game-sdk.example/";
	private static final String debugMainUrl = "https://test-api.game-sdk.example/";


	// 以下字段 路径为相对于 游戏渠道主路径 的路径
	// 相对路径: 表示将web便于前后端对接安排的路径
	// 更改渠道 请求功能接口的路径时 请按照前面附加“index”的规则生成 相对路径
	public static final String kUrlConstant_SpecialPath_checkUserState = "index.php?act=index.checkUserState";
	/**
	 * None of these paths starts with a slash and both base URLs end with one, so appending a path
	 * to a base leaves exactly one slash between the host and index.php.
	 */
	public static final String kUrlConstant_SpecialPath_unRegister = "index.php?act=index.unRegister";
	public static final String kUrlConstant_SpecialPath_getUserInfo = "index.php?act=index.getUserInfo";
	public static final String kUrlConstant_SpecialPath_updateUserInfo = "index.php?act=index.updateUserInfo";
	public static final String kUrlConstant_SpecialPath_getInviteInfo = "index.php?act=index.getInviteInfo";
	public static final String kUrlConstant_SpecialPath_recoveryUserInfo = "index.php?act=index.recoveryUserInfo";
	public static final String kUrlConstant_SpecialPath_sendGift = "index.php?act=index.sendGift";
	public static final String kUrlConstant_SpecialPath_receiveGift = "index.php?act=index.receiveGift";
	public static final String kUrlConstant_SpecialPath_recordInviteLog = "index.php?act=index.recordInviteLog";
	public static final String kUrlConstant_SpecialPath_getActivityInfos = "index.php?act=index.getActivityInfos";
	public static final String kUrlConstant_SpecialPath_inviteOperationCheck = "index.php?act=index.inviteOperationCheck";
	public static final String kUrlConstant_SpecialPath_getAppFriends = "index.php?act=index.getAppFriends";
	public static final String kUrlConstant_SpecialPath_sendMessageCheck = "index.php?act=index.sendMessageCheck";

	/**
	 * @return 调试模式下为 测试 url ; 否则为 正式 url
	 */
	@Override
	public String getMainUrl() {
		// The debug flag is read on every call rather than cached, so switching DalvotraSDK's
		// debug mode changes the host returned from the next call on.
		return DalvotraSDK.getInstance.isDebugModel() ? debugMainUrl : mainUrl ;
	}
}
