/*
 * Connects the receive-gift call to the network engine. Each getter builds a new request converter
 * or a new reply parser, and the special path is a fixed UrlForLine constant.
 */
package cn.dalvotra.channel.line.networkInterface_model.receive_gift;

import cn.dalvotra.channel.line.UrlForLine;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * CLASS_NAME: LineReceiveGiftDomainBeanHelper<br>
 * 功能描述: 領取礼物域对象方法转换实现类<br>
 */
final public class LineReceiveGiftDomainBeanHelper implements IDomainBeanHelper{

    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
        return new LineReceiveGiftRequestBeanToDD();
    }

    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
        return new LineReceiveGiftResponseToRespondBean();
    }

    @Override
    public String getSpecialPath(final Object netRequestDomainBean) {
        return UrlForLine.kUrlConstant_SpecialPath_receiveGift;
    }
}
