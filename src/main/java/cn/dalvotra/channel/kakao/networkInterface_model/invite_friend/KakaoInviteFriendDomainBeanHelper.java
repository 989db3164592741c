/*
 * Registers the invite-friend call with the network engine. It pairs the friend_kkuid request
 * converter with a response parser that ignores the payload and with the invite-log path.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.invite_friend;

import cn.dalvotra.channel.kakao.UrlForKakao;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoInviteFriendDomainBeanHelper implements IDomainBeanHelper {

    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject()
    {
        return new KakaoInviteFriendRequestBeanToDD();
    }

    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject()
    {
        return new KakaoInviteFriendDataToRespondBean();
    }

    @Override
    public String getSpecialPath(Object requestDomainBean)
    {
        // The path is fixed and does not depend on the request bean passed in.
        return UrlForKakao.kUrlConstant_SpecialPath_recordInviteLog;
    }

}
