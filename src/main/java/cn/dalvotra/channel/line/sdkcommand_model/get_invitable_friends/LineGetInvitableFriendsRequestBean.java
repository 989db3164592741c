/*
 * Immutable paging request for LINE friends who can be invited: the start index and the page size
 * never change after construction.
 */
package cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends;

/**
 * @Desc - Line获取邀请好友列表请求数据(分页)
 */
public final class LineGetInvitableFriendsRequestBean {

    /**
     * 分页起始下标
     */
    private final int start;

    /**
     * 每页好友数量
     */
    private final int count;

    /**
     * No range check is made here, so any int, including zero or negative ones, reaches the
     * request unchanged.
     */
    public LineGetInvitableFriendsRequestBean(int start, int count) {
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
        return "LineGetInvitableFriendsRequestBean [start=" + start + ", count=" + count + "]";
    }
}
