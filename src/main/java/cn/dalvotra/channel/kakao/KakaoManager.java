/*
 * Lazily builds one shared Kakao client from the channel's KakaoSdkParams and keeps it in a static
 * field. On first creation it registers a listener that copies any new tokens back into the params
 * object, which writes them to disk, and then loads the stored tokens into the client, so a login
 * can carry over across restarts.
 */
package cn.dalvotra.channel.kakao;

import android.content.Context;

import cn.dalvotra.dalvotra.DalvotraSDK;

import com.kakao.api.Kakao;

/**
 * <b>类名称</b>: KakaoManager.java<br>
 * <b>类描述</b>: kakao第三方平台 SDK对象生成管理器，保证全局唯一<br>
 */
public class KakaoManager {

	/**
	 * <b>类描述</b>: 服务器返回的可解析data Json数据 封装用的 key名<br>
	 */
	public static enum KakaoDataKeys{
		message,
		imageWidth,
		imageHeight,
		image,
		user_id,
		nickname,
		profile_image_url,
		supported_device,
		message_blocked,
		friends_info,
		app_friends_info,
		friend_nickname,
		hashed_talk_user_id
		
	}
	
	private static Kakao kakao = null;
	
	
	/**
	 * 
	 * <pre>获取 Kakao对象，保证全局只有一个对象</pre>
	 * @param context
	 * @return
	 */
	public static Kakao getKakao(final Context context) {
		// Once built, the cached client is returned and the context argument is ignored on every
		// later call.
		if (kakao != null) {
			return kakao;
		} else {
			try {
				// getSdkParams() must hold a KakaoSdkParams here; a failure is passed on to the caller
				// with its cause.
				KakaoSdkParams psp = DalvotraSDK.getInstance.getSdkParams();
				kakao = new Kakao(context, psp.getClientId(), psp.getClientSecret(), psp.getClientRedirectUri());

			} catch (Exception e) {
				// If construction throws, the field stays null, so the next call tries to build
				// the client again.
				throw new IllegalStateException(e);
			}

			kakao.setLogLevel(Kakao.LogLevel.Debug);
			kakao.setTokenListener(new Kakao.KakaoTokenListener() {
				@Override
				public void onSetTokens(String accessToken, String refreshToken) {
					KakaoSdkParams psp = DalvotraSDK.getInstance.getSdkParams();
					psp.setTokenAndRefreshToken(accessToken, refreshToken);
				}
			}); 
			{
				String accessToken = ((KakaoSdkParams) DalvotraSDK.getInstance.getSdkParams()).getAccessToken();
				String refreshToken = ((KakaoSdkParams) DalvotraSDK.getInstance.getSdkParams()).getRefreshToken();
				kakao.setTokens(accessToken, refreshToken);
			}
 
			return kakao;
		}
	}
	
}
