/*
 * Holds the Facebook channel's SDK settings on top of the shared DalvotraSdkParams. The base
 * constructor reads the Bundle, and this class then fixes the channel to facebook and the version
 * to 1.0. setBeldelinServerId fills in the current user's Facebook id and name after a successful
 * Graph lookup. The dialog texts and the gift object id are plain holders that stay null until
 * their setters are called.
 */
package cn.dalvotra.channel.facebook;

import android.os.Bundle;

import cn.dalvotra.channel.DalvotraSNSChannelEnum;
import cn.dalvotra.channel.DalvotraSdkParams;

/**
 * FacebookSdk初始化参数对象
 */
public final class FacebookSdkParams extends DalvotraSdkParams {
    //当前Facebook用户的ID
    private String facebookId;

    //当前Facebook用户的名称
    private String facebookName;

    //Facebook request dialog title, 申请道具对话框标题
    private String requestDialogTitle;

    //Facebook request dialog message, 申请道具对话框消息
    private String requestDialogMessage;

    //Facebook send gift action object id, 赠送奖品的对象ID
    private String objectId;

    //Facebook invite dialog title, 邀请好友对话框的标题
    private String inviteDialogTitle;

    //Facebook invite dialog message, 邀请好友对话框的消息
    private String inviteDialogMessage;


    /**
     * The base constructor handles the Bundle and may throw. Channel and version are assigned
     * after it, so any values the base constructor gave those inherited fields are overwritten.
     */
    public FacebookSdkParams(Bundle configParams) throws Exception {
        super(configParams);
        snsChannelEnum = DalvotraSNSChannelEnum.facebook;
        //版本号
        version = "1.0";
    }

    public String getFacebookId() {
        return facebookId;
    }

    /**
     * setBeldelinServerId sets this from the Graph user id, so it stays null until that lookup
     * succeeds.
     */
    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getFacebookName() {
        return facebookName;
    }

    /**
     * setBeldelinServerId reads this back to build the user-init request, so it must be set before
     * that request is created.
     */
    public void setFacebookName(String facebookName) {
        this.facebookName = facebookName;
    }

    public String getRequestDialogTitle() {
        return requestDialogTitle;
    }

    public void setRequestDialogTitle(String requestDialogTitle) {
        this.requestDialogTitle = requestDialogTitle;
    }

    public String getRequestDialogMessage() {
        return requestDialogMessage;
    }

    public void setRequestDialogMessage(String requestDialogMessage) {
        this.requestDialogMessage = requestDialogMessage;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getInviteDialogTitle() {
        return inviteDialogTitle;
    }

    public void setInviteDialogTitle(String inviteDialogTitle) {
        this.inviteDialogTitle = inviteDialogTitle;
    }

    public String getInviteDialogMessage() {
        return inviteDialogMessage;
    }

    public void setInviteDialogMessage(String inviteDialogMessage) {
        this.inviteDialogMessage = inviteDialogMessage;
    }
}
