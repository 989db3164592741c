/*
 * Plugs the graph API call into the network engine. Each getter call returns a new request-to-map
 * converter and a new response parser. The path always comes from
 * UrlForLine.kUrlConstant_SpecialPath_graphAPI, whatever request bean is passed in.
 */
package cn.dalvotra.channel.line.networkInterface_model.graph_api;

import cn.dalvotra.channel.line.UrlForLine;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class LineGraphAPIDomainBeanHelper implements IDomainBeanHelper {

    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
        return new LineGraphAPIParseNetRequestDomainBeanToDD();
    }

    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
        return new LineGraphAPIResponseDataToRespondBean();
    }

    @Override
    public String getSpecialPath(Object netRequestDomainBean) {
        return UrlForLine.kUrlConstant_SpecialPath_graphAPI;
    }
}
