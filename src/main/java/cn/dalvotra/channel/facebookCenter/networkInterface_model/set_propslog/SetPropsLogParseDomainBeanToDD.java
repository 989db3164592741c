/*
 * Validates a SetPropsLogNetRequestBean and turns it into the five-entry parameter map for the
 * set_propslog call. A null bean, a wrong bean type or a missing required value all throw
 * IllegalArgumentException before any map is built. A bad record therefore fails on the client
 * instead of reaching the server.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.set_propslog;

import android.text.TextUtils;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class SetPropsLogParseDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {

  public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
    if (netRequestDomainBean == null) {
      throw new IllegalArgumentException("netRequestDomainBean is null!");
    }

    if (!(netRequestDomainBean instanceof SetPropsLogNetRequestBean)) {
      throw new IllegalArgumentException("传入的业务Bean的类型不符 !");
    }

    final SetPropsLogNetRequestBean setPropsLogNetRequestBean = (SetPropsLogNetRequestBean) netRequestDomainBean;

    final String senderId = setPropsLogNetRequestBean.getSenderFbId();
    final String receiverId = setPropsLogNetRequestBean.getReceiverIds();
    final String actionId = setPropsLogNetRequestBean.getActionId();
    final String objectId = setPropsLogNetRequestBean.getObjectId();
    final String requestId = setPropsLogNetRequestBean.getRequestId();

    // objectid is checked only for null: an invite sent before the friends config arrived has
    // none, and it is sent as "".
    if (TextUtils.isEmpty(senderId)
        || TextUtils.isEmpty(receiverId)
        || TextUtils.isEmpty(actionId)
        || objectId == null
        || TextUtils.isEmpty(requestId)) {
      // An empty objectid passes and a null one fails: for example ("s","r","a","","q") yields
      // objectid="" while ("s","r","a",null,"q") throws here.
      throw new IllegalArgumentException("必须的数据字段不完整 ! ");
    }

    // Keys are the server's lowercase names, and values go out unchanged; for example receiverIds
    // "a,b" is sent as receiverid=a,b.
    Map<String, String> params = new HashMap<String, String>();

    params.put("senderid", senderId);
    params.put("receiverid", receiverId);
    params.put("actionid", actionId);
    params.put("objectid", objectId);
    params.put("requestid", requestId);

    return params;
  }
}
