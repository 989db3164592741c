/*
 * Converts a LineInitUserInfoRequestBean into a new parameter map with two entries, keyed
 * line_name and line_profile_url.
 */
package cn.dalvotra.channel.line.networkInterface_model.init_user_info;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import com.linecorp.game.commons.android.shaded.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

public final class LineInitUserInfoRequestBeanToDD implements
        IParseNetRequestBeanToDataDictionary {

    private final String TAG = getClass().getSimpleName();

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
        // Null fails instanceof as well, so a null bean throws IllegalArgumentException.
        if (!(netRequestDomainBean instanceof LineInitUserInfoRequestBean)) {
            throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
        }
        LineInitUserInfoRequestBean requestBean = (LineInitUserInfoRequestBean) netRequestDomainBean;
        // The shaded Guava Maps.newHashMap gives a fresh empty HashMap, so each call returns its
        // own map.
        HashMap<String, String> params = Maps.newHashMap();
        // Values go in with no empty check; a null name is stored as a null value, which HashMap
        // permits.
        params.put(LineInitUserInfoDatabaseFieldsConstant.RequestBean.line_name.name(), requestBean.getLineName());
        params.put(LineInitUserInfoDatabaseFieldsConstant.RequestBean.line_profile_url.name(), requestBean.getLineProfileUrl());
        return params;
    }
}
