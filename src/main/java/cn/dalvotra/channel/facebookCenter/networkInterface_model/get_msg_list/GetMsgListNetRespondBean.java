/*
 * Serializable result of the message-list call: the parsed message items plus three top-level
 * strings. Reading the more-results URL also appends the current SDK version.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_msg_list;

import android.text.TextUtils;

import cn.dalvotra.dalvotra.DalvotraSDK;

import java.io.Serializable;
import java.util.List;

public final class GetMsgListNetRespondBean implements Serializable {
  private static final long serialVersionUID = 1602097299551693889L;

  private List<MessageItemBean> data;
  private String more_url;
  private String logo_url;
  private String message_center_hint;

  public GetMsgListNetRespondBean(List<MessageItemBean> data, String more_url, String logo_url,
      String message_center_hint) {
    this.data = data;
    this.more_url = more_url;
    this.logo_url = logo_url;
    this.message_center_hint = message_center_hint;
  }

  /**
   * Appends the version each time it is read, so the stored value never changes. Example: a stored
   * "a?p=2" is returned as "a?p=2&version=" followed by the SDK's version string. A null or empty
   * value is returned unchanged.
   */
  public String getMore_url() {
    /** 附带当前SDK版本参数 */
    if (!TextUtils.isEmpty(more_url)) {

      return more_url + "&version=" + DalvotraSDK.getInstance.getSdkParams().getVersion();
    }
    return more_url;
  }

  public List<MessageItemBean> getData() {
    return data;
  }

  public String getLogo_url() {
    return logo_url;
  }

  public String getMessage_center_hint() {
    return message_center_hint;
  }

}
