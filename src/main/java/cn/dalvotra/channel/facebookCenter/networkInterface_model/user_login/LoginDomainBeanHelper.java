/*
 * Gives the network engine the three pieces of the user_login request: LoginParseDomainBeanToDD
 * for the request parameters, LoginParseNetResponseToDomainBean for the reply, and the fixed path
 * UrlForFacebookCenter.initServiceUrl. The helper holds no state, so one instance can serve any
 * number of login calls.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.user_login;

import cn.dalvotra.channel.facebookCenter.UrlForFacebookCenter;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * Ties the user_login request to its two parsers and its path. Each getter returns a new parser
 * instance on every call.
 */
public final class LoginDomainBeanHelper implements IDomainBeanHelper {

  public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
    return new LoginParseDomainBeanToDD();
  }

  public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
    return new LoginParseNetResponseToDomainBean();
  }

  /**
   * The request bean is ignored, so the path is always user_login.
   */
  public String getSpecialPath(Object netRequestDomainBean) {
    return UrlForFacebookCenter.initServiceUrl;
  }

}
