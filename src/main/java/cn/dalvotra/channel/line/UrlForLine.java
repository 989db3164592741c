/*
 * Supplies the LINE channel's base request URL and the special-path constants appended to it to
 * address each server action.
 */
package cn.dalvotra.channel.line;

import cn.dalvotra.channel.IUrlForChannel;
import cn.dalvotra.dalvotra.DalvotraSDK;

/**
 * 渠道接口URL
 */
public final class UrlForLine implements IUrlForChannel {
    /**
     * Both base URLs end in the act= query parameter, so a special path completes the query value
     * rather than adding a path segment.
     */
    private static final String debugMainUrl = "https://api.sdk-channel.example/index.php?act=";
    private static final String mainUrl = "https://api.sdk-channel.example/index.php?act=";

    public static final String kUrlConstant_SpecialPath_getClause = "graph.getClause";
    public static final String kUrlConstant_SpecialPath_initUserInfo = "index.initUserInfo";
    public static final String kUrlConstant_SpecialPath_timeline = "index.timeline";
    public static final String kUrlConstant_SpecialPath_getAppFriends = "index.getAppFriends";
    public static final String kUrlConstant_SpecialPath_getInvitableFriends = "index.getInvitableFriends";
    public static final String kUrlConstant_SpecialPath_inviteOperationCheck = "index.inviteOperationCheck";
    public static final String kUrlConstant_SpecialPath_inviteFriend = "index.inviteFriend";
    public static final String kUrlConstant_SpecialPath_sendGift = "index.sendGift";
    public static final String kUrlConstant_SpecialPath_receiveGift = "index.receiveGift";
    public static final String kUrlConstant_SpecialPath_getActivityInfos = "index.getActivityInfos";

    // graph 类API
    public static final String kUrlConstant_SpecialPath_graphAPI = "graph.graphAPI";

    /**
     * The result feeds the URL splicer, which concatenates it with a special path; for example,
     * the prefix plus index.sendGift ends in act=index.sendGift.
     */
    @Override
    public String getMainUrl() {
        if (DalvotraSDK.getInstance.isDebugModel()) {
        }
        return mainUrl;
    }
}
