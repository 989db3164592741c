/*
 * Parses the clause response text into a LineGetClauseRespondBean by reading the data object and
 * its four required string fields.
 */
package cn.dalvotra.channel.line.networkInterface_model.get_clause;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

import org.json.JSONObject;

/**
* 获取条款的响应数据转换到响应Bean的工具类.
**/

public final class LineGetClauseResponseToRespondBean implements IParseNetResponseDataToNetRespondBean<LineGetClauseRespondBean> {
    @Override
    public LineGetClauseRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData)
            throws Exception {
    
        // The body must be a String holding a JSON object; otherwise a ClassCastException or
        // JSONException is thrown.
        String netRespondString = (String) netRespondData;
        
        //Json数据
        JSONObject result = new JSONObject(netRespondString);
        
        //获取Data数据部分
        JSONObject data = result.optJSONObject(LineGetClauseDatabaseFieldsConstant.RespondBean.data.name());
    
        // Unlike the opt calls elsewhere, getString throws JSONException when a key is missing, so
        // title, url, agree and cancel must all be present in data.
        String title = data.getString(LineGetClauseDatabaseFieldsConstant.RespondBean.title.name());
        String url = data.getString(LineGetClauseDatabaseFieldsConstant.RespondBean.url.name());
        String agree = data.getString(LineGetClauseDatabaseFieldsConstant.RespondBean.agree.name());
        String cancel = data.getString(LineGetClauseDatabaseFieldsConstant.RespondBean.cancel.name());


        return new LineGetClauseRespondBean(title, url, agree, cancel);
    }
}
