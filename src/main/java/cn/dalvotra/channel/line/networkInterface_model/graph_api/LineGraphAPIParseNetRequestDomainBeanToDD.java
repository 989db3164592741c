/*
 * Turns a DalvotraGraphAPIRequestBean into the parameter map the engine sends. It checks the
 * bean's type and its graph path first, then puts the path under the key method in the map from
 * getParameters and returns that map.
 */
package cn.dalvotra.channel.line.networkInterface_model.graph_api;

import android.text.TextUtils;

import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.Map;

public final class LineGraphAPIParseNetRequestDomainBeanToDD implements
        IParseNetRequestBeanToDataDictionary {

    /**
     * Simple class name, put into both exception messages so the failing converter can be
     * identified.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Accepts only a DalvotraGraphAPIRequestBean with a non-empty graph path. Anything else,
     * including null, throws IllegalArgumentException.
     */
    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
        // A null argument also fails instanceof, so null ends here with IllegalArgumentException.
        if (!(netRequestDomainBean instanceof DalvotraGraphAPIRequestBean)) {
            throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
        }
        DalvotraGraphAPIRequestBean requestBean = ((DalvotraGraphAPIRequestBean) netRequestDomainBean);

        String graphPath = requestBean.getGraphPath();
        // TextUtils.isEmpty is true for both null and a zero-length path, so either one throws
        // before any map is touched.
        if (TextUtils.isEmpty(graphPath)) {
            throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 graphPath 为空.");
        }

        Map<String, String> params = requestBean.getParameters();
        // Any existing method entry is overwritten; e.g. a graph path of me/friends sends
        // method=me/friends.
        requestBean.getParameters().put(LineGraphAPIDatabaseFieldsConstant.RequestBean.method.name(), graphPath);
        return params;
    }
}
