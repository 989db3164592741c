/*
 * Builds the receive-gift request parameters from a LineReceiveGiftRequestBean, keyed by the enum
 * names in LineReceiveGiftDatabaseFieldsConstant. It checks the bean type first, then requires a
 * non-empty key id, and only after both checks pass copies six fields into a new HashMap.
 */
package cn.dalvotra.channel.line.networkInterface_model.receive_gift;

import android.text.TextUtils;

import cn.dalvotra.channel.line.LineSdkParams;
import cn.dalvotra.channel.line.sdkcommand_model.receive_gift.LineReceiveGiftRequestBean;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

/**
 * CLASS_NAME: LineReceiveGiftRequestBeanToDD<br>
 * 功能描述: 領取礼物RequestBean结构转换实现类<br>
 */
public final class LineReceiveGiftRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {

    private final String TAG = getClass().getSimpleName();

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {

        // A null argument also fails instanceof and ends here.
        if(!(netRequestDomainBean instanceof LineReceiveGiftRequestBean)){
           throw new IllegalArgumentException("TAG="+ TAG +", requestBean 类型不正确.");
        }
        LineReceiveGiftRequestBean requestBean = (LineReceiveGiftRequestBean) netRequestDomainBean;
        // key_id is the only field validated. The other five are copied as the getters return
        // them, and HashMap accepts null values, so those entries may be null.
        if(TextUtils.isEmpty(requestBean.getKeyId()))
        {
            throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 key_id 为空.");
        }

        Map<String, String> params = new HashMap<>();

        LineSdkParams sdkParams = DalvotraSDK.getInstance.getSdkParams();
        sdkParams.getKey();

        // Example: key id "k1" and level "10" produce key_id=k1 and level=10 in the map. Insertion
        // order has no effect on a HashMap.
        params.put(LineReceiveGiftDatabaseFieldsConstant.RequestBean.key_id.name(), requestBean.getKeyId());
        params.put(LineReceiveGiftDatabaseFieldsConstant.RequestBean.level.name(),requestBean.getLevel());
        params.put(LineReceiveGiftDatabaseFieldsConstant.RequestBean.action_type.name(),requestBean.getActionType());
        params.put(LineReceiveGiftDatabaseFieldsConstant.RequestBean.server_id.name(), requestBean.getServerId());
        params.put(LineReceiveGiftDatabaseFieldsConstant.RequestBean.role_id.name(),requestBean.getRoleId());
        params.put(LineReceiveGiftDatabaseFieldsConstant.RequestBean.ext.name(),requestBean.getExt());

        return params;
    }
}
