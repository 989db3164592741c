/*
 * Enum constant names are the keys of the clause call: product_id is sent with the request, and
 * data with its title, url, agree and cancel strings is read from the response.
 */
package cn.dalvotra.channel.line.networkInterface_model.get_clause;

/**
* 获取条款请求和响应Bean字段的常量定义.
*/

public final class LineGetClauseDatabaseFieldsConstant {
    private LineGetClauseDatabaseFieldsConstant() {}
    
    //获取条款请求参数
    public enum RequestBean{
        /**
        * 产品ID
        */
        product_id
    }
    
    //获取条款响应字段
    @SuppressWarnings("JavaDoc")
    public enum RespondBean{
        data,
        title,
        url,
        agree,
        cancel

    
    }
}
