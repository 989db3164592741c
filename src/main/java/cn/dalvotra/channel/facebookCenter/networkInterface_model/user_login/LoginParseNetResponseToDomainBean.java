/*
 * Parser from unpacked login reply data to the login reply bean, used by the network engine's
 * response step.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.user_login;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class LoginParseNetResponseToDomainBean implements
    IParseNetResponseDataToNetRespondBean<LoginNetRespondBean> {

  /**
   * The response data is never read (the validity test has already checked retcode), so any
   * reply yields an empty bean.
   */
  public LoginNetRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData)
      throws Exception {
    // Nothing here throws, despite the declared Exception, and null data gives a bean too.
    return new LoginNetRespondBean();
  }
}
