/*
 * Request input for the message list, carrying an optional URL for more results. It exposes that
 * URL through IMoreUrlNetRequestBean.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_msg_list;

import cn.dalvotra.my_network_engine.IMoreUrlNetRequestBean;

public class GetMsgListNetRequestBean implements IMoreUrlNetRequestBean {
  /**
   * The no-argument constructor leaves this as "", not null.
   */
  private String more_url = "";

  public GetMsgListNetRequestBean() {
  }

  public GetMsgListNetRequestBean(String more_url) {
    this.more_url = more_url;
  }

  public String getMoreUrl() {
    return more_url;
  }

}
