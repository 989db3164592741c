/*
 * Carries the LINE id of the friend who receives the gift, set once in the constructor with no
 * setter.
 */
package cn.dalvotra.channel.line.sdkcommand_model.send_gift;

public final class LineSendGiftRequestBean {
    private String friendLineId;

    public LineSendGiftRequestBean(String friendLineId) {
        this.friendLineId = friendLineId;
    }

    public String getFriendLineId() {
        return friendLineId;
    }
    @Override
    public String toString() {
        return "LineSendGiftRequestBean [friendLineId=" + friendLineId + "]";
    }

}
