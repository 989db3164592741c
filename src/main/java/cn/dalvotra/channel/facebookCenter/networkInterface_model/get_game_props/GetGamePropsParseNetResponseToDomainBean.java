/*
 * Parses the game-props response text as JSON and wraps its top-level "retmsg" string in a result
 * bean.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_game_props;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

import org.json.JSONObject;

public final class GetGamePropsParseNetResponseToDomainBean implements
    IParseNetResponseDataToNetRespondBean<GetGamePropsNetRespondBean> {

  public GetGamePropsNetRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData)
      throws Exception {

    String netRespondString = (String) netRespondData;

    JSONObject jsonObject = new JSONObject(netRespondString);

    // "retmsg" is required at the top level; getString throws JSONException when it is missing.
    String retmsg = jsonObject.getString("retmsg");

    return new GetGamePropsNetRespondBean(retmsg);
  }
}
