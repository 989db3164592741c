/*
 * Gives the Facebook channel its server base URL and the path names of its server actions.
 */
package cn.dalvotra.channel.facebook;

import cn.dalvotra.channel.IUrlForChannel;
import cn.dalvotra.dalvotra.DalvotraSDK;

/**
 * The path constants are plain names. kUrlConstant_SpecialPath_graphAPI holds main, not a value
 * that matches its name.
 */
public final class UrlForFacebook implements IUrlForChannel {
    private static final String mainUrl = "https://api.game-service.example/index.php?act=index.";
    private static final String debugMainUrl = "https://t-api.game-service.example/index.php?act=index.";

    /**
     * Reads the SDK debug flag on every call, so switching debug mode changes the next base URL
     * returned without recreating this object. The two bases differ only in host.
     */
    @Override
    public String getMainUrl() {
        if (DalvotraSDK.getInstance.isDebugModel()) {
            return debugMainUrl;
        } else {
            return mainUrl;
        }
    }

    /**********************************get************************************************/


    //用户初始化
    public static final String kUrlConstant_SpecialPath_userinit = "userinit";

    //设置活动日志
    public static final String kUrlConstant_SpecialPath_setActivtyLogs = "setActivtyLogs";

    //获取用户信息
    public static final String kUrlConstant_SpecialPath_getUserInfo = "getUserInfo";

    //上传图片
    public static final String kUrlConstant_SpecialPath_uploadImg = "uploadImg";

    //获取活动信息
    public static final String kUrlConstant_SpecialPath_getInviteInfo = "getInviteInfo";

    //赠送道具
    public static final String kUrlConstant_SpecialPath_getGameProps = "getGameProps";

    //获取玩游戏的好友集合
    public static final String kUrlConstant_SpecialPath_getAppFriends = "getAppFriends";

    //获取图结构
    public static final String kUrlConstant_SpecialPath_graphAPI = "main";

}
