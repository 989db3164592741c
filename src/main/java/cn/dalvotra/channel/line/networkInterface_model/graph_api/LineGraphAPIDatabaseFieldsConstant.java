/*
 * Names the keys the graph API call uses, each read through its enum name(): method carries the
 * graph path in the request and data is the response field.
 */
package cn.dalvotra.channel.line.networkInterface_model.graph_api;

public final class LineGraphAPIDatabaseFieldsConstant {

    private LineGraphAPIDatabaseFieldsConstant() {}

    public static enum RequestBean {
        /**
         * Graph API的路径 (graphPath)
         */
        method;
    }

    public static enum RespondBean {
        /**
         * 关键字段data
         */
        data;
    }

}
