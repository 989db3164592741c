/*
 * The reply parser for set_propslog, supplied through SetPropsLogDomainBeanHelper. It returns a
 * new empty SetPropsLogNetRespondBean for every reply and never throws, despite its declared
 * Exception.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.set_propslog;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class SetPropsLogParseNetResponseToDomainBean implements
    IParseNetResponseDataToNetRespondBean<SetPropsLogNetRespondBean> {

  /**
   * The response data is never read (the validity test has already checked retcode), so any
   * reply yields an empty bean.
   */
  public SetPropsLogNetRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData)
      throws Exception {
    return new SetPropsLogNetRespondBean();
  }
}
