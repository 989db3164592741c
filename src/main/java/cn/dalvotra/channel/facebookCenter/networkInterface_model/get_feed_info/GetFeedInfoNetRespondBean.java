/*
 * Immutable, serializable holder for one feed entry's five text fields: name, picture, caption,
 * description and link. Values are set once in the constructor and only read back through getters.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_feed_info;

import java.io.Serializable;

public final class GetFeedInfoNetRespondBean implements Serializable {
  /**
   * Fixed so that serialized instances stay readable as long as the field set is unchanged.
   */
  private static final long serialVersionUID = -6734036350546342446L;

  private String beldelin_fb_feed_name;
  private String beldelin_fb_feed_picture;
  private String beldelin_fb_feed_caption;
  private String beldelin_fb_feed_description;
  private String beldelin_fb_feed_link;

  /**
   * Stores each argument as given, with no checks. When built by the feed-info response parser, a
   * key missing from the JSON arrives here as an empty string, not null.
   */
  public GetFeedInfoNetRespondBean(String beldelin_fb_feed_name, String beldelin_fb_feed_picture,
      String beldelin_fb_feed_caption, String beldelin_fb_feed_description,
      String beldelin_fb_feed_link) {
    this.beldelin_fb_feed_name = beldelin_fb_feed_name;
    this.beldelin_fb_feed_picture = beldelin_fb_feed_picture;
    this.beldelin_fb_feed_caption = beldelin_fb_feed_caption;
    this.beldelin_fb_feed_description = beldelin_fb_feed_description;
    this.beldelin_fb_feed_link = beldelin_fb_feed_link;
  }

  public String getBeldelin_fb_feed_name() {
    return beldelin_fb_feed_name;
  }

  public String getBeldelin_fb_feed_picture() {
    return beldelin_fb_feed_picture;
  }

  public String getBeldelin_fb_feed_caption() {
    return beldelin_fb_feed_caption;
  }

  public String getBeldelin_fb_feed_description() {
    return beldelin_fb_feed_description;
  }

  public String getBeldelin_fb_feed_link() {
    return beldelin_fb_feed_link;
  }

}
