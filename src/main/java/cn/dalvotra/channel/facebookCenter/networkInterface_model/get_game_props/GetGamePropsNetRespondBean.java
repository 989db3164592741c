/*
 * Serializable result of the game-props call, holding only the "retmsg" string from the response.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_game_props;

import java.io.Serializable;

public final class GetGamePropsNetRespondBean implements Serializable {

  private static final long serialVersionUID = 4354180681531743094L;

  private String retmsg;

  public GetGamePropsNetRespondBean(String retmsg) {
    this.retmsg = retmsg;
  }

  public String getRetmsg() {
    return retmsg;
  }

}
