/*
 * Checks the request bean for the message-list call and returns an empty parameter map.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_msg_list;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class GetMsgListParseDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

  public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
    if (netRequestDomainBean == null) {
      throw new IllegalArgumentException("netRequestDomainBean is null!");
    }

    // A wrong bean type fails here with IllegalArgumentException.
    if (!(netRequestDomainBean instanceof GetMsgListNetRequestBean)) {
      throw new IllegalArgumentException("传入的业务Bean的类型不符 !");
    }

    // No parameters are added, even when the request bean carries a more-results URL.
    Map<String, String> params = new HashMap<String, String>();
    return params;
  }
}
