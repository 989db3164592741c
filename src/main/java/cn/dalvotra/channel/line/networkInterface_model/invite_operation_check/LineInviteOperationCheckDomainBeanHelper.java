/*
 * Connects the invite check call to the network engine. Each getter builds a new request-to-map
 * converter or a new reply converter on every call, and the special path is a fixed UrlForLine
 * constant.
 */
package cn.dalvotra.channel.line.networkInterface_model.invite_operation_check;

import cn.dalvotra.channel.line.UrlForLine;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * CLASS_NAME: LineInviteOperationCheckDomainBeanHelper<br>
 * 功能描述: 邀请操作检查域对象方法转换实现类<br>
 */
final public class LineInviteOperationCheckDomainBeanHelper implements IDomainBeanHelper{

    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
        return new LineInviteOperationCheckRequestBeanToDD();

    }

    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
        return new LineInviteOperationCheckResponseToRespondBean();
    }

    @Override
    public String getSpecialPath(final Object netRequestDomainBean) {
        return UrlForLine.kUrlConstant_SpecialPath_inviteOperationCheck;
    }
}
