/*
 * Turns the unpacked unread-count reply into a GetNoReadNetRespondBean by reading the top-level
 * retmsg field.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_no_read;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

import org.json.JSONObject;

public final class GetNoReadParseNetResponseToDomainBean implements
    IParseNetResponseDataToNetRespondBean<GetNoReadNetRespondBean> {

  public GetNoReadNetRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData)
      throws Exception {

    // The unpacked data must be a String; any other type throws ClassCastException, which
    // propagates through the declared throws.
    String netRespondString = (String) netRespondData;

    JSONObject jsonObject = new JSONObject(netRespondString);

    // retmsg is required; a missing key throws JSONException.
    String retmsg = jsonObject.getString("retmsg");

    return new GetNoReadNetRespondBean(retmsg);
  }
}
