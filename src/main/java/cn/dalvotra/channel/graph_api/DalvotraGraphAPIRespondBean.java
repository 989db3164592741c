/*
 * Holder for one Graph API reply string, set once in the constructor and handed back whole without
 * parsing.
 */
package cn.dalvotra.channel.graph_api;

/**
 * GraphAPI响应数据封装类
 *
 */
public class DalvotraGraphAPIRespondBean {
    //响应数据 (JSON字符串)
    private final String data;

    /**
     * 构造方法
     *
     * @param data 响应数据
     */
    public DalvotraGraphAPIRespondBean(String data) {
        // Stored unchecked; a null is kept and toString then shows it as null.
        this.data = data;
    }

    /**
     * 获取响应数据
     *
     * @return 响应数据
     */
    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "DalvotraGraphAPIRespondBean [data=" + data + "]";
    }
}
