/*
 * Supplies the network engine's three parts for the message-list call: a new request-to-dictionary
 * strategy, a new response parser, and the fixed URL path. Every call to either strategy getter
 * builds a fresh object, so no parser state is shared between requests.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_msg_list;

import cn.dalvotra.channel.facebookCenter.UrlForFacebookCenter;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class GetMsgListDomainBeanHelper implements IDomainBeanHelper {

  public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
    return new GetMsgListParseDomainBeanToDD();
  }

  public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
    return new GetMsgListParseNetResponseToDomainBean();
  }

  /**
   * The request bean is ignored; this always returns the message-list URL constant.
   */
  public String getSpecialPath(Object netRequestDomainBean) {
    return UrlForFacebookCenter.getMessageListUrl;
  }

}
