/*
 * Package-private enum names that give the parameter key for the invite-check request and a
 * response key.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.invite_operation_check;

final class KakaoInviteOperationCheckDatabaseFieldsConstant {

	private KakaoInviteOperationCheckDatabaseFieldsConstant() {
	}

	public static enum RequestBean {
		friend_kkuid
	}

	public static enum RespondBean {
		data
	}
}
