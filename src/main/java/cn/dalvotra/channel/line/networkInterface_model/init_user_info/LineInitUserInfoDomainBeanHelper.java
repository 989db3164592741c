/*
 * Plugs the init-user-info call into the network engine. Each getter call returns a new
 * LineInitUserInfoRequestBeanToDD or LineInitUserInfoResponseToRespondBean. The path is always
 * UrlForLine.kUrlConstant_SpecialPath_initUserInfo, whatever request bean is given.
 */
package cn.dalvotra.channel.line.networkInterface_model.init_user_info;

import cn.dalvotra.channel.line.UrlForLine;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class LineInitUserInfoDomainBeanHelper implements IDomainBeanHelper {

    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
        return new LineInitUserInfoRequestBeanToDD();
    }

    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
        return new LineInitUserInfoResponseToRespondBean();
    }

    @Override
    public String getSpecialPath(Object netRequestDomainBean) {
        return UrlForLine.kUrlConstant_SpecialPath_initUserInfo;
    }
}
