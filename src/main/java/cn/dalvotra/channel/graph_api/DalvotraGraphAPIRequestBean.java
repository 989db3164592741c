/*
 * Holds one Graph API request as a path plus string key/value parameters, both fixed at
 * construction; the getters return the same references the fields hold.
 */
package cn.dalvotra.channel.graph_api;

import java.util.HashMap;
import java.util.Map;

/**
 * GraphAPI请求数据封装类
 *
 */
public class DalvotraGraphAPIRequestBean {
    //请求路径
    private final String graphPath;
    //请求参数
    private final Map<String, String> parameters;

    /**
     * 构造方法
     *
     * @param graphPath  请求路径
     * @param parameters 请求参数键值对
     */
    public DalvotraGraphAPIRequestBean(String graphPath, Map<String, String> parameters) {
        // A null map becomes an empty HashMap, so getParameters never returns null; a non-null map
        // is stored as given, not copied, so the caller's later changes to it show here.
        if (null == parameters) {
            this.parameters = new HashMap<>();
        } else {
            this.parameters = parameters;
        }
        this.graphPath = graphPath;
    }

    /**
     * 获取请求路径
     *
     * @return 请求路径
     */
    public String getGraphPath() {
        return graphPath;
    }

    /**
     * 获取请求键值对
     *
     * @return 请求键值对
     */
    public Map<String, String> getParameters() {
        return parameters;
    }

    @Override
    public String toString() {
        return "DalvotraGraphAPIRequestBean [graphPath=" + graphPath + ", parameters=" + parameters + "]";
    }
}
