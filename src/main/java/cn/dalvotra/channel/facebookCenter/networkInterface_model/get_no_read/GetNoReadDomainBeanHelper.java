/*
 * Gives the network engine the three pieces of the unread-count request: the parser that turns the
 * request bean into parameters, the parser that turns the reply into a GetNoReadNetRespondBean,
 * and the URL path. The helper holds no state, so one instance can serve any number of calls.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_no_read;

import cn.dalvotra.channel.facebookCenter.UrlForFacebookCenter;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * Ties the get_no_read request to its two parsers and its path. Each getter returns a new parser
 * instance on every call.
 */
public final class GetNoReadDomainBeanHelper implements IDomainBeanHelper {

  public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
    return new GetNoReadParseDomainBeanToDD();
  }

  public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
    return new GetNoReadParseNetResponseToDomainBean();
  }

  /**
   * The request bean is ignored, so the path is always get_no_read.
   */
  public String getSpecialPath(Object netRequestDomainBean) {
    // The value is whatever UrlForFacebookCenter.getNewMessgeUrl holds when the call is made.
    return UrlForFacebookCenter.getNewMessgeUrl;
  }

}
