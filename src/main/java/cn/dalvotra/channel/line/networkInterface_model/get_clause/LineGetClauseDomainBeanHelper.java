/*
 * Supplies the network engine with the clause call's converter from request bean to parameter map,
 * its parser that builds a LineGetClauseRespondBean, and its endpoint path. Each strategy getter
 * creates a new object.
 */
package cn.dalvotra.channel.line.networkInterface_model.get_clause;

import cn.dalvotra.channel.line.UrlForLine;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
* 获取条款所需的域名Bean的支持帮助类.
**/

public final class LineGetClauseDomainBeanHelper implements IDomainBeanHelper {
    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
        return new LineGetClauseRequestBeanToDD();
    }
    
    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
        return new LineGetClauseResponseToRespondBean();
    }
    
    @Override
    public String getSpecialPath(Object netRequestDomainBean) {
        // The bean argument is unused, so every clause request goes to this one fixed path.
        return UrlForLine.kUrlConstant_SpecialPath_getClause;
    }
}
