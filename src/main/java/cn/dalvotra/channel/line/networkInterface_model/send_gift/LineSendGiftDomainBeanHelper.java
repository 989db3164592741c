/*
 * Gives the network engine new send-gift converters on each request, plus a fixed special path
 * from UrlForLine whatever bean is passed in.
 */
package cn.dalvotra.channel.line.networkInterface_model.send_gift;

import cn.dalvotra.channel.line.UrlForLine;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * CLASS_NAME: LineSendGiftDomainBeanHelper<br>
 * 功能描述: 發送礼物域对象方法转换实现类<br>
 */
final public class LineSendGiftDomainBeanHelper implements IDomainBeanHelper{

    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
        return new LineSendGiftRequestBeanToDD();

    }

    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
        return new LineSendGiftResponseToRespondBean();
    }

    @Override
    public String getSpecialPath(final Object netRequestDomainBean) {
        return UrlForLine.kUrlConstant_SpecialPath_sendGift;
    }
}
