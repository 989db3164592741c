/*
 * Holds the Kakao channel's configuration read from manifest meta-data, plus per-user login state.
 * The constructor requires the client id, the client secret and an integer invite template id,
 * throwing with the offending key name if any is missing, and derives the redirect URI from the
 * client id. Tokens are kept in memory, written through to disk when set, and read back from disk
 * lazily while empty.
 */
package cn.dalvotra.channel.kakao;

import android.os.Bundle;
import android.text.TextUtils;

import cn.dalvotra.channel.DalvotraSNSChannelEnum;
import cn.dalvotra.channel.DalvotraSdkParams;
import cn.dalvotra.global_data_cache.GlobalDataCacheForNeedSaveToDisk;

public final class KakaoSdkParams extends DalvotraSdkParams {
	private final String DALVOTRA_KAKAO_CLIENTID = "Beldelin.kakao.clientId";
	private final String DALVOTRA_KAKAO_CLIENTSECRET = "Beldelin.kakao.clientSecret";
	private final String DALVOTRA_KAKAO_INVITETMEPLATEID = "Beldelin.kakao.inviteTmeplateId";

	private final String clientId;
	private final String clientSecret;
	private final String inviteTmeplateId;
	private final String clientRedirectUri;

	private String kkuid;

	// 是否是新用户
	private boolean isNewUser;

	private String accessToken;
	private String refreshToken;

	/**
	 * 构造函数
	 */
	public KakaoSdkParams(Bundle metaData) throws Exception {
		super(metaData);

		this.snsChannelEnum = DalvotraSNSChannelEnum.kakao;
		this.version = "3.0";

		// A missing key and an empty value are rejected alike, since TextUtils.isEmpty treats null
		// as empty.
		clientId = metaData.getString(DALVOTRA_KAKAO_CLIENTID);
		if (TextUtils.isEmpty(clientId)) {
			throw new Exception("请检查AndroidManifest.xml文件中配置的" + DALVOTRA_KAKAO_CLIENTID + "值是否正确");
		}

		clientSecret = metaData.getString(DALVOTRA_KAKAO_CLIENTSECRET);
		if (TextUtils.isEmpty(clientSecret)) {
			throw new Exception("请检查AndroidManifest.xml文件中配置的" + DALVOTRA_KAKAO_CLIENTSECRET + "值是否正确");
		}

		// A missing or non-integer template id becomes an empty string, which the check below refuses.
		inviteTmeplateId = metaData.get(DALVOTRA_KAKAO_INVITETMEPLATEID) instanceof Integer ? Integer.toString(metaData.getInt(DALVOTRA_KAKAO_INVITETMEPLATEID)) : "";
		if (TextUtils.isEmpty(inviteTmeplateId)) {
			throw new Exception("请检查AndroidManifest.xml文件中配置的" + DALVOTRA_KAKAO_INVITETMEPLATEID + "值是否正确");
		}

		clientRedirectUri = "kakao" + clientId + "://exec"; 
	}

	public String getClientId() {
		return clientId;
	}

	public String getClientSecret() {
		return clientSecret;
	}

	public String getInviteTmeplateId() {
		return inviteTmeplateId;
	}

 
	public String getClientRedirectUri() {
		return clientRedirectUri;
	}

	public String getKkuid() {
		return kkuid;
	}
	
	public void setKkuid(String kkuid) {
		this.kkuid = kkuid;
	}
 
	public boolean isNewUser() {
		return isNewUser;
	}

	public void setNewUser(boolean isNewUser) {
		this.isNewUser = isNewUser;
	}


	public String getAccessToken() {
		if (TextUtils.isEmpty(accessToken)) {
			// Falls back to disk only while the field is null or empty; a value set in memory
			// wins, and if disk has none either, the disk read repeats on every call.
			accessToken = GlobalDataCacheForNeedSaveToDisk.readKakaoAccessToken();
		}
		return accessToken;
	}

	public String getRefreshToken() {
		if (TextUtils.isEmpty(refreshToken)) {
			refreshToken = GlobalDataCacheForNeedSaveToDisk.readKakaoRefreshToken();
		}
		return refreshToken;
	}


	public void setTokenAndRefreshToken(String accessToken, String refreshToken) {
		this.accessToken = accessToken;
		this.refreshToken = refreshToken;

		// Writes both tokens through to disk so that getAccessToken and getRefreshToken can
		// recover them after this object is created again.
		GlobalDataCacheForNeedSaveToDisk.writeAccessTokenAndRefreshToken(accessToken, refreshToken);
	}

	@Override
	public String toString() {
		return "KakaoSdkParams [kkuid=" + kkuid + ", clientId=" + clientId + ", clientSecret="
				+ clientSecret + ", clientRedirectUri=" + clientRedirectUri + ", inviteTmeplateId="
				+ inviteTmeplateId + "]";
	}
}
