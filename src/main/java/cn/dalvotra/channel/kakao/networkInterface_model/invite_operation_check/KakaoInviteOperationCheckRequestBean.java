/*
 * Immutable request carrying the friend id for the invite check; the value is stored as given,
 * null included.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.invite_operation_check;

public class KakaoInviteOperationCheckRequestBean {

	private final String friendKkuid;

	public KakaoInviteOperationCheckRequestBean(String friendKkuids) {
		super();
		this.friendKkuid = friendKkuids;
	}

	public String getFriendKkuids() {
		return friendKkuid;
	}

	@Override
	public String toString()
	{
		return "CheckFriendKKuidsNetRequestBean [friendKkuid=" + friendKkuid + "]";
	}

}
