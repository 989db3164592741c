/*
 * Supplies the network engine's three parts for the game-props call: a new request-to-dictionary
 * strategy, a new response parser, and the fixed URL path. Every call to either strategy getter
 * builds a fresh object, so no parser state is shared between requests.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_game_props;

import cn.dalvotra.channel.facebookCenter.UrlForFacebookCenter;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class GetGamePropsDomainBeanHelper implements IDomainBeanHelper {

  public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
    return new GetGamePropsParseDomainBeanToDD();
  }

  public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
    return new GetGamePropsParseNetResponseToDomainBean();
  }

  /**
   * The request bean is ignored; this always returns the receive-item URL constant.
   */
  public String getSpecialPath(Object netRequestDomainBean) {
    return UrlForFacebookCenter.receiveItemUrl;
  }

}
