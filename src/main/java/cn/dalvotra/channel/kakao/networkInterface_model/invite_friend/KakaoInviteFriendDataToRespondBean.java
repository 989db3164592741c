/*
 * Response parser for the invite-friend call that ignores the response payload and returns a new
 * KakaoInviteFriendRespondBean.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.invite_friend;

import cn.dalvotra.channel.kakao.sdkcommand_model.invite_friend.KakaoInviteFriendRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoInviteFriendDataToRespondBean implements IParseNetResponseDataToNetRespondBean<KakaoInviteFriendRespondBean> {

    @Override
    public KakaoInviteFriendRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception
    {
        // netRespondData is never read or cast, so any content, null included, gives the same
        // result.
        return new KakaoInviteFriendRespondBean();
    }

}
