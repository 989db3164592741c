/*
 * Turns the raw feed-info response text into a feed bean. It parses the text as JSON, reads the
 * object under "data", and copies five optional string keys. A key that is absent becomes an empty
 * string instead of failing.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_feed_info;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

import org.json.JSONObject;

public final class GetFeedInfoParseNetResponseToDomainBean implements
    IParseNetResponseDataToNetRespondBean<GetFeedInfoNetRespondBean> {

  public GetFeedInfoNetRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData)
      throws Exception {

    // The response must be a String; anything else throws ClassCastException here.
    String netRespondString = (String) netRespondData;

    JSONObject jsonObject = new JSONObject(netRespondString);

    // The "data" key is required and must hold an object: get throws JSONException when the key is
    // missing, and the cast fails when the value is not an object.
    JSONObject jsonObjectData = (JSONObject) jsonObject.get("data");

    // The same pattern repeats for all five keys: start from "", and overwrite only if the key
    // exists. For example, data {"beldelin_fb_feed_name":"A"} yields name "A" and four empty
    // strings.
    String beldelin_fb_feed_name = "";
    if (jsonObjectData.has("beldelin_fb_feed_name")) {
      beldelin_fb_feed_name = jsonObjectData.getString("beldelin_fb_feed_name");
    }

    String beldelin_fb_feed_picture = "";
    if (jsonObjectData.has("beldelin_fb_feed_picture")) {
      beldelin_fb_feed_picture = jsonObjectData.getString("beldelin_fb_feed_picture");
    }

    String beldelin_fb_feed_caption = "";
    if (jsonObjectData.has("beldelin_fb_feed_caption")) {
      beldelin_fb_feed_caption = jsonObjectData.getString("beldelin_fb_feed_caption");
    }

    String beldelin_fb_feed_description = "";
    if (jsonObjectData.has("beldelin_fb_feed_description")) {
      beldelin_fb_feed_description = jsonObjectData.getString("beldelin_fb_feed_description");
    }
    
    String beldelin_fb_feed_link = "";
    if (jsonObjectData.has("beldelin_fb_feed_link")) {
      beldelin_fb_feed_link = jsonObjectData.getString("beldelin_fb_feed_link");
    }
    
    
    // The argument order must match the bean constructor: name, picture, caption, description,
    // link.
    GetFeedInfoNetRespondBean bean = new GetFeedInfoNetRespondBean(beldelin_fb_feed_name,beldelin_fb_feed_picture,beldelin_fb_feed_caption,beldelin_fb_feed_description,beldelin_fb_feed_link);

    return bean;

  }
}
