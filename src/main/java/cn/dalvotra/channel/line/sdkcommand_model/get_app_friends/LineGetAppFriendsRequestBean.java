/*
 * Immutable paging request for friends who play the game on LINE: a start position and a page
 * size, both fixed at construction.
 */
package cn.dalvotra.channel.line.sdkcommand_model.get_app_friends;

/**
 * 获取line游戏内好友请求数据(分页)
 */
public final class LineGetAppFriendsRequestBean {

    /**
     * 分页起始位置
     */
    private final int start;

    /**
     * 每页好友数量
     */
    private final int count;

    /**
     * Both values are stored unchecked; negative or zero numbers are passed on as they are.
     */
    public LineGetAppFriendsRequestBean(int start, int count) {
        this.start = start;
        this.count = count;
    }

    public int getStart() {
        return start;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "LineGetAppFriendsRequestBean [start=" + start + ", count=" + count + "]";
    }
}
