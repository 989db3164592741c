/*
 * Immutable pair of server id and Facebook name for the user-init request. The values are stored
 * as passed, and the request parser rejects either one when it is null or of zero length.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.user_init;

/**
 * 初始化用户信息的数据传输模型
 */
public class FacebookUserInitRequestBean {

    private final String serverID;
    private final String facebookName;

    public FacebookUserInitRequestBean(String serverID, String facebookName) {
        this.serverID = serverID;
        this.facebookName = facebookName;
    }

    public String getServerID() {
        return serverID;
    }

    public String getFacebookName() {
        return facebookName;
    }

    @Override
    public String toString() {
        return "FacebookRecordInviteLogRequestBean" + " [serverID="
                + serverID + ", facebookName=" + facebookName + "]";
    }
}
