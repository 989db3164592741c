/*
 * Checks a game-props request bean and flattens it into the four-entry parameter map sent with the
 * call. The checks run in a fixed order: null, then type, then required fields. Any failure throws
 * IllegalArgumentException, and no map is built.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_game_props;

import android.text.TextUtils;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class GetGamePropsParseDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

  public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
    if (netRequestDomainBean == null) {
      throw new IllegalArgumentException("netRequestDomainBean is null!");
    }

    // Checked before the cast below, so a wrong type fails with IllegalArgumentException, not
    // ClassCastException.
    if (!(netRequestDomainBean instanceof GetGamePropsNetRequestBean)) {
      throw new IllegalArgumentException("传入的业务Bean的类型不符 !");
    }

    final GetGamePropsNetRequestBean gamePropsNetRequestBean = (GetGamePropsNetRequestBean) netRequestDomainBean;

    final String requestId = gamePropsNetRequestBean.getRequestid();
    final String type = gamePropsNetRequestBean.getType();
    final String receiverId = gamePropsNetRequestBean.getReceiverid();
    final String actionId = gamePropsNetRequestBean.getActionid();

    // TextUtils.isEmpty is true for null or "", so requestid, type and actionid must be non-empty.
    // receiverid is only null-checked, so an empty receiverid passes. Example: ("r1","t","","a1")
    // succeeds, but ("r1","t","",null) throws.
    if (TextUtils.isEmpty(requestId)
        || TextUtils.isEmpty(type)
        || receiverId == null
        || TextUtils.isEmpty(actionId)) {
      throw new IllegalArgumentException("必须的数据字段不完整 ! ");
    }

    // The keys match the request bean's field names; each value is put as read, with no trimming
    // or encoding here.
    Map<String, String> params = new HashMap<String, String>();

    params.put("requestid", requestId);
    params.put("type", type);
    params.put("receiverid", receiverId);
    params.put("actionid", actionId);

    return params;
  }
}
