/*
 * Carries the friend id that the invite check converter reads. The constructor stores it
 * unchecked, so a null or empty id is rejected only later, in
 * LineInviteOperationCheckRequestBeanToDD.
 */
package cn.dalvotra.channel.line.networkInterface_model.invite_operation_check;

/**
 * CLASS_NAME: LineInviteOperationCheckRequestBean<br>
 */

public final class LineInviteOperationCheckRequestBean{

    private String friendLineId;

    public LineInviteOperationCheckRequestBean(String friendLineId) {
        this.friendLineId = friendLineId;
    }

    public String getFriendLineId() {
        return friendLineId;
    }

    @Override
    public String toString() {
        return "LineInviteOperationCheckRequestBean [" +
                "friendLineId=" + friendLineId +
                ']';
    }
}
