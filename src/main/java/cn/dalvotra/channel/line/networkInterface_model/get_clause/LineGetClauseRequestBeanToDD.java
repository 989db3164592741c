/*
 * Builds the clause request parameters. After checking the bean type, it adds the configured
 * product id and a constant c entry; nothing is taken from the bean itself, which has no fields.
 */
package cn.dalvotra.channel.line.networkInterface_model.get_clause;

import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

/**
* 获取条款所需的请求Bean转换到DataDictionary的工具类.
**/

public final class LineGetClauseRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {
    
    private final String TAG = getClass().getSimpleName();
    
    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
        
        // Rejects null or any other type with IllegalArgumentException naming this class.
        if (!(netRequestDomainBean instanceof LineGetClauseRequestBean)) {
            throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
        }
    
        //获取条款所需的请求Bean转换到DataDictionary
        Map<String ,String> params = new HashMap<>();

        // The product id is read from the SDK params of DalvotraSDK.getInstance each time this
        // runs, so it reflects whatever those params hold then.
        params.put(LineGetClauseDatabaseFieldsConstant.RequestBean.product_id.name(), DalvotraSDK.getInstance.getSdkParams().getProductId());
        //c参数固定为1
        params.put("c", "1");

        return params;
    }
}
