/*
 * Connects the user-info call to the network engine. It supplies no request-to-dictionary
 * converter, a response parser that reads the message-blocked flag, and a fixed path constant.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_user_info;

import cn.dalvotra.channel.kakao.UrlForKakao;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoGetUserInfoDomainBeanHelper implements IDomainBeanHelper {

    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject()
    {
        // Returns null, so no request bean is converted into parameters for this call.
        return null;
    }

    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject()
    {
        return new KakaoGetUserInfoResponseDataToRespondBean();
    }

    @Override
    public String getSpecialPath(Object netRequestDomainBean)
    {
        // The request bean is ignored, and every call gets the same path.
        return UrlForKakao.kUrlConstant_SpecialPath_getUserInfo;
    }

}
