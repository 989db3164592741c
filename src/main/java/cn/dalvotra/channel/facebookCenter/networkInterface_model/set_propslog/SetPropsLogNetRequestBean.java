/*
 * Holds the values for one set_propslog call. They are set once in the constructor and read by
 * SetPropsLogParseDomainBeanToDD, which maps them to senderid, receiverid, actionid, objectid and
 * requestid.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.set_propslog;

/**
 * One Facebook request (present, ask-for or invite) to record. receiverIds may hold several ids
 * joined by commas. The request parser requires every value except objectId to be non-empty;
 * objectId may be empty but not null.
 */
public class SetPropsLogNetRequestBean {
  /**
   * The constructor always replaces these empty initial values, so a null argument stays null and
   * fails the parser's check.
   */
  private String senderFbId = "";
  private String receiverIds = "";
  private String actionId = "";
  private String objectId = "";
  private String requestId = "";

  public SetPropsLogNetRequestBean(String senderFbId, String receiverIds, String actionId,
      String objectId, String requestId) {
    this.senderFbId = senderFbId;
    this.receiverIds = receiverIds;
    this.actionId = actionId;
    this.objectId = objectId;
    this.requestId = requestId;
  }

  public String getSenderFbId() {
    return senderFbId;
  }

  public String getReceiverIds() {
    return receiverIds;
  }

  public String getActionId() {
    return actionId;
  }

  public String getObjectId() {
    return objectId;
  }

  public String getRequestId() {
    return requestId;
  }
}
