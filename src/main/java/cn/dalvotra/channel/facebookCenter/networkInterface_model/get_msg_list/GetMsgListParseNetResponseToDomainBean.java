/*
 * Turns the message-list response text into a result bean. It parses the JSON, reads every element
 * of the required "data" array into a MessageItemBean, and then reads three required top-level
 * strings. Within each item, all twelve keys are optional. A missing string key becomes "", and a
 * missing int key becomes NO_SUCH_KEY, so callers can tell an absent int from zero. Any JSON error
 * aborts the whole parse, and no partial list is returned.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_msg_list;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GetMsgListParseNetResponseToDomainBean implements
    IParseNetResponseDataToNetRespondBean<GetMsgListNetRespondBean> {

  /**
   * The value stored for actionid or isshow when the key is absent. A caller should compare
   * against this constant, not against 0.
   */
  public static final int NO_SUCH_KEY = 123456;

  public GetMsgListNetRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData)
      throws Exception {
    // The response must be a String; anything else throws ClassCastException.
    String netRespondString = (String) netRespondData;

    JSONObject jsonObject = new JSONObject(netRespondString);

    // 消息项列表
    List<MessageItemBean> messageItemBeans = new ArrayList<MessageItemBean>();

    // getJSONArray throws JSONException when "data" is missing or is not an array. An empty array
    // leaves the list empty and still returns a bean.
    JSONArray jsonArray = jsonObject.getJSONArray("data");
    if (jsonArray != null && jsonArray.length() > 0) {
      // Items are added in array order, so the list's indexes match the JSON array's indexes.
      for (int i = 0; i < jsonArray.length(); i++) {
        // Each element must be a JSON object; any other value throws and ends the whole parse.
        JSONObject messageItemJson = jsonArray.getJSONObject(i);

        // Each string key starts at "" and is overwritten only when present. Example:
        // {"beldelin_fb_id":"7"} gives id "7" and "" for the other nine strings.
        String beldelin_fb_id = "";
        if (messageItemJson.has("beldelin_fb_id")) {
          beldelin_fb_id = messageItemJson.getString("beldelin_fb_id");
        }

        String beldelin_fb_message = "";
        if (messageItemJson.has("beldelin_fb_message")) {
          beldelin_fb_message = messageItemJson.getString("beldelin_fb_message");
        }

        String beldelin_fb_picture = "";
        if (messageItemJson.has("beldelin_fb_picture")) {
          beldelin_fb_picture = messageItemJson.getString("beldelin_fb_picture");
        }

        String beldelin_fb_award_picture = "";
        if (messageItemJson.has("beldelin_fb_award_picture")) {
          beldelin_fb_award_picture = messageItemJson.getString("beldelin_fb_award_picture");
        }

        String beldelin_fb_name = "";
        if (messageItemJson.has("beldelin_fb_name")) {
          beldelin_fb_name = messageItemJson.getString("beldelin_fb_name");
        }

        // Defaults to NO_SUCH_KEY. A value that is present must be readable as an int, or getInt
        // throws.
        int beldelin_fb_actionid = NO_SUCH_KEY;
        if (messageItemJson.has("beldelin_fb_actionid")) {
          beldelin_fb_actionid = messageItemJson.getInt("beldelin_fb_actionid");
        }

        String beldelin_fb_objectid = "";
        if (messageItemJson.has("beldelin_fb_objectid")) {
          beldelin_fb_objectid = messageItemJson.getString("beldelin_fb_objectid");
        }

        String beldelin_fb_requestid = "";
        if (messageItemJson.has("beldelin_fb_requestid")) {
          beldelin_fb_requestid = messageItemJson.getString("beldelin_fb_requestid");
        }

        String beldelin_fb_content = "";
        if (messageItemJson.has("beldelin_fb_content")) {
          beldelin_fb_content = messageItemJson.getString("beldelin_fb_content");
        }

        String beldelin_fb_receiverid = "";
        if (messageItemJson.has("beldelin_fb_receiverid")) {
          beldelin_fb_receiverid = messageItemJson.getString("beldelin_fb_receiverid");
        }

        String beldelin_fb_type = "";
        if (messageItemJson.has("beldelin_fb_type")) {
          beldelin_fb_type = messageItemJson.getString("beldelin_fb_type");
        }

        // Same sentinel rule as actionid; a present isshow of 0 stays 0 and is distinct from
        // absent.
        int beldelin_fb_isshow = NO_SUCH_KEY;
        if (messageItemJson.has("beldelin_fb_isshow")) {
          beldelin_fb_isshow = messageItemJson.getInt("beldelin_fb_isshow");
        }

        // The argument order must match the MessageItemBean constructor exactly. Two ints sit in
        // the sixth and last positions, and swapping strings here would not be caught by the
        // compiler.
        MessageItemBean messageItemBean = new MessageItemBean(beldelin_fb_id, beldelin_fb_message,
            beldelin_fb_picture, beldelin_fb_award_picture, beldelin_fb_name, beldelin_fb_actionid,
            beldelin_fb_objectid, beldelin_fb_requestid, beldelin_fb_content, beldelin_fb_receiverid,
            beldelin_fb_type, beldelin_fb_isshow);
        messageItemBeans.add(messageItemBean);
      }
    }

    // "more_url", "logo_url" and "message_center_hint" are all required; getString throws when any
    // one is missing. They are read only after every item has parsed.
    GetMsgListNetRespondBean bean = new GetMsgListNetRespondBean(messageItemBeans, jsonObject
        .getString("more_url"), jsonObject.getString("logo_url"), jsonObject
        .getString("message_center_hint"));
    return bean;
  }
}
