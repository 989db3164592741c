/*
 * Holds one page of invitable friends plus a flag that tells the client whether further pages
 * remain. The handle strategy replaces the list with its merged slice and may set the flag to
 * true; toJSON passes the bean to a separate converter for serialization.
 */
package cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends.toJSON.LineGetInvitableFriendsRespondBeanToJSON;

import java.util.List;

import org.json.JSONObject;

/**
 * @Desc - Line获取邀请好友列表响应数据
 *
 */
public final class LineGetInvitableFriendsRespondBean
    implements IRespondDataTransformForJSON {
    private List<LineInvitableFriend> invitableFriends; // 邀请好友列表
    private boolean hasMoreData; // 客户端判断数据是否到最后一页

    public LineGetInvitableFriendsRespondBean(List<LineInvitableFriend> invitableFriends, boolean hasMoreData) {
        super();
        this.invitableFriends = invitableFriends;
        this.hasMoreData = hasMoreData;
    }

    public List<LineInvitableFriend> getInvitableFriends() {
        return invitableFriends;
    }

    public void setInvitableFriends(List<LineInvitableFriend> invitableFriends) {
        this.invitableFriends = invitableFriends;
    }

    public boolean hasMoreData() {
        return hasMoreData;
    }

    /**
     * The handle strategy calls this only with true, when start + count is below the cached list
     * size; otherwise the flag keeps whatever value it arrived with.
     */
    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    @Override
    public String toString() {
        return "LineGetInvitableFriendsRespondBean [invitableFriends=" + invitableFriends + ", hasMoreData=" + hasMoreData + "]";
    }

    // JSON
    @Override
    public JSONObject toJSON() {
        // Builds a new converter on every call.
        LineGetInvitableFriendsRespondBeanToJSON transform = new LineGetInvitableFriendsRespondBeanToJSON(this);
        return transform.toJSON();
    }
}
