/*
 * Gives the network engine the three pieces of the set_propslog request, which records one sent
 * Facebook request. These are the parameter parser that checks the bean's fields, the reply parser
 * that returns an empty bean, and the fixed path from UrlForFacebookCenter.presentGiftUrl. The
 * helper holds no state, so one instance can serve every call.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.set_propslog;

import cn.dalvotra.channel.facebookCenter.UrlForFacebookCenter;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * Ties the set_propslog request to its two parsers and its path. Each getter returns a new parser
 * instance on every call.
 */
public final class SetPropsLogDomainBeanHelper implements IDomainBeanHelper {

  public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
    return new SetPropsLogParseDomainBeanToDD();
  }

  public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
    return new SetPropsLogParseNetResponseToDomainBean();
  }

  /**
   * The request bean is ignored, so the path is always set_propslog.
   */
  public String getSpecialPath(Object netRequestDomainBean) {
    return UrlForFacebookCenter.presentGiftUrl;
  }

}
