/*
 * Immutable, serializable holder for one message-list entry. It has ten string fields and two int
 * fields, set once in the constructor and read through getters. When built by the message-list
 * parser, a missing string key is stored as "" and a missing int key as that parser's NO_SUCH_KEY
 * value.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_msg_list;

import java.io.Serializable;

public class MessageItemBean implements Serializable {
  /**
   * Fixed so that serialized instances stay readable as long as the field set is unchanged.
   */
  private static final long serialVersionUID = 6800654359427915795L;

  private String beldelin_fb_id;
  private String beldelin_fb_message;
  private String beldelin_fb_picture;
  private String beldelin_fb_award_picture;
  private String beldelin_fb_name;
  /**
   * Holds NO_SUCH_KEY when the parser found no actionid key, so 0 means an actual value of 0.
   */
  private int beldelin_fb_actionid;
  private String beldelin_fb_objectid;
  private String beldelin_fb_requestid;
  private String beldelin_fb_content;
  private String beldelin_fb_receiverid;
  private String beldelin_fb_type;
  /**
   * Uses the same sentinel rule as actionid: the parser stores NO_SUCH_KEY when isshow is absent.
   */
  private int beldelin_fb_isshow;

  /**
   * Stores each argument as given, with no checks. Nine of the parameters are Strings, so the
   * order used by callers must be kept exactly. Only the two ints, in the sixth and last
   * positions, are type-checked by the compiler.
   */
  public MessageItemBean(String beldelin_fb_id, String beldelin_fb_message, String beldelin_fb_picture,
      String beldelin_fb_award_picture, String beldelin_fb_name, int beldelin_fb_actionid,
      String beldelin_fb_objectid, String beldelin_fb_requestid, String beldelin_fb_content,
      String beldelin_fb_receiverid, String beldelin_fb_type, int beldelin_fb_isshow) {
    this.beldelin_fb_id = beldelin_fb_id;
    this.beldelin_fb_message = beldelin_fb_message;
    this.beldelin_fb_picture = beldelin_fb_picture;
    this.beldelin_fb_award_picture = beldelin_fb_award_picture;
    this.beldelin_fb_name = beldelin_fb_name;
    this.beldelin_fb_actionid = beldelin_fb_actionid;
    this.beldelin_fb_objectid = beldelin_fb_objectid;
    this.beldelin_fb_requestid = beldelin_fb_requestid;
    this.beldelin_fb_content = beldelin_fb_content;
    this.beldelin_fb_receiverid = beldelin_fb_receiverid;
    this.beldelin_fb_type = beldelin_fb_type;
    this.beldelin_fb_isshow = beldelin_fb_isshow;
  }

  public String getBeldelin_fb_id() {
    return beldelin_fb_id;
  }

  public String getBeldelin_fb_message() {
    return beldelin_fb_message;
  }

  public String getBeldelin_fb_picture() {
    return beldelin_fb_picture;
  }

  public String getBeldelin_fb_award_picture() {
    return beldelin_fb_award_picture;
  }

  public String getBeldelin_fb_name() {
    return beldelin_fb_name;
  }

  public int getBeldelin_fb_actionid() {
    return beldelin_fb_actionid;
  }

  public String getBeldelin_fb_objectid() {
    return beldelin_fb_objectid;
  }

  public String getBeldelin_fb_requestid() {
    return beldelin_fb_requestid;
  }

  public String getBeldelin_fb_content() {
    return beldelin_fb_content;
  }

  public String getBeldelin_fb_receiverid() {
    return beldelin_fb_receiverid;
  }

  public String getBeldelin_fb_type() {
    return beldelin_fb_type;
  }

  public int getBeldelin_fb_isshow() {
    return beldelin_fb_isshow;
  }
}
