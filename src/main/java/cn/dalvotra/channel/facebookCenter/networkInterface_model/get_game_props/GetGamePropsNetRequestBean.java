/*
 * Immutable input for the game-props request: four strings that the request parser copies into the
 * parameter map under the same names.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_game_props;

public class GetGamePropsNetRequestBean {
  /**
   * These "" initializers are overwritten by the constructor, so a null argument stays null and is
   * left for the parser to reject.
   */
  private String requestid = "";
  private String type = "";
  private String receiverid = "";
  private String actionid = "";

  public GetGamePropsNetRequestBean(String requestid, String type, String receiverid,
      String actionid) {
    this.requestid = requestid;
    this.type = type;
    this.receiverid = receiverid;
    this.actionid = actionid;
  }

  public String getRequestid() {
    return requestid;
  }

  public String getType() {
    return type;
  }

  public String getReceiverid() {
    return receiverid;
  }

  public String getActionid() {
    return actionid;
  }
}
