/*
 * Turns the request bean into the parameter map for the unread-count call. The type check makes a
 * wrong bean fail early instead of producing a request.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_no_read;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class GetNoReadParseDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

  /**
   * Rejects null and any other bean type with IllegalArgumentException. A valid bean always yields
   * an empty map, because this request has no parameters.
   */
  public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
    if (netRequestDomainBean == null) {
      throw new IllegalArgumentException("netRequestDomainBean is null!");
    }

    if (!(netRequestDomainBean instanceof GetNoReadNetRequestBean)) {
      throw new IllegalArgumentException("传入的业务Bean的类型不符 !");
    }

    // A new mutable map on each call, so a caller may add entries to it without affecting other
    // requests.
    Map<String, String> params = new HashMap<String, String>();
    return params;
  }
}
