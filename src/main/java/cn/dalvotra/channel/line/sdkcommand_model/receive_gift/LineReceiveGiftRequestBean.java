/*
 * Request parameters for claiming a gift, built only through two factories that differ in action
 * type. Invite rewards send a numeric batch id and level; friend gifts send the giver's id with an
 * empty level. Both read the server id constant at creation time. roleId and ext stay mutable and
 * start as empty strings.
 */
package cn.dalvotra.channel.line.sdkcommand_model.receive_gift;

import cn.dalvotra.global_data_cache.GlobalConstant;

import com.beldelin.platform.android.Beldelin;

public final class LineReceiveGiftRequestBean {

    private String roleId = "";
    public String getRoleId() {
        return roleId;
    }
    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
    private String ext = "";
    public String getExt() {
        return ext;
    }
    public void setExt(String ext) {
        this.ext = ext;
    }

    private final String keyId;
    private final String level;
    private final String actionType;
    private final String serverId;
    /**
     * Private, so instances come only from the factories below, which fix actionType and serverId
     * to Beldelin.SERVER_ID.
     */
    private LineReceiveGiftRequestBean(String keyId, String level, String actionType, String serverId) {
        super();
        this.keyId = keyId;
        this.level = level;
        this.actionType = actionType;
        this.serverId = serverId;
    }



    /**
     * 创建“领取邀请码奖励”类型请求对象
     * @param batchId 客户端自有用户的id
     * @param level 客户端自有用户的游戏等级
     */
    public static LineReceiveGiftRequestBean createReceiveInviteGiftRequestBean(int batchId, int level) {
        // Ints become strings by concatenation, e.g. batchId 12 and level 30 give keyId "12" and
        // level "30"; the action type code is turned into a string the same way.
        return new LineReceiveGiftRequestBean(batchId+"", level+"", GlobalConstant.ActionTypeEnum.INVIT.getCode()+"" , Beldelin.SERVER_ID);
    }

    /**
     * 创建“领取好友赠送奖励”类型请求对象
     * @param friendLineId 赠送奖励的赠送者id
     */
    public static LineReceiveGiftRequestBean createReceiveFriendGiftRequestBean(String friendLineId) {
        // No level is supplied for a friend gift, so it is sent as an empty string.
        return new LineReceiveGiftRequestBean(friendLineId, "", GlobalConstant.ActionTypeEnum.SEND.getCode()+"", Beldelin.SERVER_ID);
    }

    public String getKeyId() {
        return keyId;
    }
    public String getLevel() {
        return level;
    }
    public String getActionType() {
        return actionType;
    }
    public String getServerId() {
        return serverId;
    }
    @Override
    public String toString() {
        // Lists all six fields, including the mutable roleId and ext.
        return "LineReceiveGiftRequestBean [keyId=" + keyId + ", level=" + level + ", actionType=" + actionType + ", serverId=" + serverId + ", roleId=" + roleId + ", ext=" + ext + "]";
    }



}
