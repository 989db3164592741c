/*
 * The immutable result of the unread-count request, built by its response parser. Callers must
 * convert retmsg themselves if they need a number.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_no_read;

import java.io.Serializable;

/**
 * Holds only the retmsg string, read from the top level of the response: the number of unread
 * messages, as text.
 */
public final class GetNoReadNetRespondBean implements Serializable {

  private static final long serialVersionUID = -2870461940512356317L;

  private String retmsg;

  public GetNoReadNetRespondBean(String retmsg) {
    this.retmsg = retmsg;
  }

  public String getRetmsg() {
    return retmsg;
  }

}
