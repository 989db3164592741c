/*
 * Carries one page of LINE in-game friends plus the player's daily gift-receive counters, and
 * serialises it through LineGetAppFriendsRespondBeanToJSON. The platform network call fills it
 * first. LineGetAppFriendsHandleStrategy then replaces the friend list with its merged list and
 * may set the more-data flag, so only those two fields are mutable.
 */
package cn.dalvotra.channel.line.sdkcommand_model.get_app_friends;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.toJSON.LineGetAppFriendsRespondBeanToJSON;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取line游戏内好友返回数据
 */
public final class LineGetAppFriendsRespondBean implements IRespondDataTransformForJSON {

    
    /**
     * line游戏内好友列表
     */
    private List<LineAppFriend> appFriends;
    
    
    /**
     * 当天已接收礼物数量
     */
    private final int dayReceivedNum;
    
    
    /**
     * 当天可总能接收的礼物数量
     */
    private final int dayTotalReceiveNum;
    
    
    /**
     * 针对应用需求的描述提示
     */
    private final String dayReceiveRateDescription;

    
    
    /**
     * 是否还有更多数据
     */
    private boolean hasMoreData;
    
    /**
     * Stores the list reference as given, without copying it. The day counters and the description
     * are fixed from here on.
     */
    public LineGetAppFriendsRespondBean(List<LineAppFriend> appFriends,
                                       int dayReceivedNum, int dayTotalReceiveNum,
                                       String dayReceiveRateDescription, boolean hasMoreData) {
        super();
        this.appFriends = appFriends;
        this.dayReceivedNum = dayReceivedNum;
        this.dayTotalReceiveNum = dayTotalReceiveNum;
        this.dayReceiveRateDescription = dayReceiveRateDescription;
        this.hasMoreData = hasMoreData;
    }

    /**
     * 获取 AppFriends
     * @return appFriends
     */
    public List<LineAppFriend> getAppFriends() {
        return appFriends;
    }

    /**
     * set AppFriends
     * @param appFriends
     */
    public void setAppFriends(List<LineAppFriend> appFriends) {
        // LineGetAppFriendsHandleStrategy uses this to put its SDK-ordered merged list in place of
        // the platform list.
        this.appFriends = appFriends;
    }

    /**
     * 获取 DayReceivedNum
     * @return dayReceivedNum
     */
    public int getDayReceivedNum() {
        return dayReceivedNum;
    }

    /**
     * 获取 DayTotalReceiveNum
     * @return dayTotalReceiveNum
     */
    public int getDayTotalReceiveNum() {
        return dayTotalReceiveNum;
    }

    /**
     * 获取 DayReceiveRateDescription
     * @return dayReceiveRateDescription
     */
    public String getDayReceiveRateDescription() {
        return dayReceiveRateDescription;
    }

    /**
     * 获取 HasMoreData
     * @return hasMoreData
     */
    public boolean hasMoreData() {
        return hasMoreData;
    }

    /**
     * set HasMoreData
     * @param hasMoreData
     */
    public void setHasMoreData(boolean hasMoreData) {
        // Set to true when the SDK paging test shows more friends to fetch. Nothing in this code
        // clears it.
        this.hasMoreData = hasMoreData;
    }

    @Override
    public String toString() {
        return "LineGetAppFriendsRespondBean [appFriends=" + appFriends
                + ", dayReceivedNum=" + dayReceivedNum
                + ", dayTotalReceiveNum=" + dayTotalReceiveNum
                + ", dayReceiveRateDescription=" + dayReceiveRateDescription
                + ", hasMoreData=" + hasMoreData + "]";
    }

    @Override
    public JSONObject toJSON() {
        // Each call rebuilds the JSON from the current fields, so it reflects any list or flag set
        // after construction.
        return new LineGetAppFriendsRespondBeanToJSON(this).toJSON();
    }
    
}
