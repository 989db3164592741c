/*
 * Holds one LINE in-game friend as the SDK reports it, merged with the platform's gift cooldown
 * data, and turns it into JSON through LineAppFriendToJSON. The id and cooldown fields are fixed
 * at construction. The LINE display name and picture URL can be set later, so a record built from
 * platform data can be completed once the matching SDK user is found.
 */
package cn.dalvotra.channel.line.sdkcommand_model.get_app_friends;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.toJSON.LineAppFriendToJSON;

import org.json.JSONObject;

/**
 * 得到的line游戏内好友
 */
public final class LineAppFriend implements IRespondDataTransformForJSON {

    /**
     * beldelin_id
     */
    private final String beldelinId;

    /**
     * 好友line_id
     */
    private final String lineId;

    /**
     * 好友line名称
     */
    private String lineName;

    /**
     * line_profile_url
     */
    private String lineProfileUrl;

    /**
     * 可以赠送的时间
     */
    private final long sendCooldown;

    /**
     * 不可以接受的时间
     */
    private final long receiveCooldown;    

    /**
     * Stores every argument as given, with no checks, so null ids or names pass through to
     * toString and to the JSON output.
     */
    public LineAppFriend(String beldelinId, String lineId, String lineName,
            String lineProfileUrl, long sendCooldown, long receiveCooldown) {
        super();
        this.beldelinId = beldelinId;
        this.lineId = lineId;
        this.lineName = lineName;
        this.lineProfileUrl = lineProfileUrl;
        this.sendCooldown = sendCooldown;
        this.receiveCooldown = receiveCooldown;
    }

    /**
     * 获取 BeldelinId
     * @return beldelinId
     */
    public String getBeldelinId() {
        return beldelinId;
    }

    /**
     * 获取 LineId
     * @return lineId
     */
    public String getLineId() {
        return lineId;
    }

    /**
     * 获取 LineName
     * @return lineName
     */
    public String getLineName() {
        return lineName;
    }

    /**
     * 获取 LineProfileUrl
     * @return lineProfileUrl
     */
    public String getLineProfileUrl() {
        return lineProfileUrl;
    }

    /**
     * 获取 SendCooldown
     * @return sendCooldown
     */
    public long getSendCooldown() {
        return sendCooldown;
    }

    /**
     * 获取 ReceiveCooldown
     * @return receiveCooldown
     */
    public long getReceiveCooldown() {
        return receiveCooldown;
    }

    /**
     * set line_name
     * @param lineName
     */
    public void setLineName(String lineName) {
        // One of only two mutators. LineGetAppFriendsHandleStrategy calls it with the SDK user's
        // displayName when a platform record's lineId matches that user's mid.
        this.lineName = lineName;
    }

    /**
     * set line_profile_url
     * @param lineProfileUrl
     */
    public void setLineProfileUrl(String lineProfileUrl) {
        // Filled the same way, from the SDK user's pictureUrl, during the merge in
        // LineGetAppFriendsHandleStrategy.
        this.lineProfileUrl = lineProfileUrl;
    }

    @Override
    public String toString() {
        return "LineAppFriend [beldelinId=" + beldelinId + ", lineId=" + lineId
                + ", lineName=" + lineName + ", lineProfileUrl="
                + lineProfileUrl + ", sendCooldown=" + sendCooldown
                + ", receiveCooldown=" + receiveCooldown + "]";
    }

    @Override
    public JSONObject toJSON() {
        // A new LineAppFriendToJSON is built on each call, so the JSON always reflects the current
        // name and picture URL.
        return new LineAppFriendToJSON(this).toJSON();
    }
    
}
