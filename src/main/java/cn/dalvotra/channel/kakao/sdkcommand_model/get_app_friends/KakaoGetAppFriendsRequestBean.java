/*
 * Holds no fields; an instance is passed as the app-friends server request.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends;

//kakao获取应用好友信息的请求领域模型	
public final class KakaoGetAppFriendsRequestBean{

	public KakaoGetAppFriendsRequestBean() {
		super();
	}
	
}
