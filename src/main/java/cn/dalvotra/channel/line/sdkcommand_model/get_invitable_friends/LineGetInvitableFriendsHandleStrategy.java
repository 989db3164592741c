/*
 * Serves paged requests for LINE friends who are not already game friends, and merges each page
 * with backend data on invite cooldowns. run either refreshes a static 30-minute cache or reads
 * from it. A refresh asks the LINE SDK for all friends and then for game friends, drops any friend
 * whose mid is a game friend, caches the rest and then pages. getData slices the cached list by
 * the request's start and count, sends the request through the network engine, and lays LINE names
 * and pictures over the returned entries. The cached list and its timestamp are static, so all
 * instances share them.
 */
package cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends;

import android.util.Log;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.line.LineAPISingleInstance;
import cn.dalvotra.channel.line.LineErrorCodeEnum;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.linecorp.game.commons.android.shaded.google.common.collect.Lists;
import com.linecorp.lgcorelite.listener.LGCoreLiteSocialGraphListener;
import com.linecorp.lgcorelite.model.LGGetFriendsRequestModel;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import jp.line.android.sdk.model.Profile;
import jp.line.android.sdk.model.User;
import jp.line.android.sdk.model.Users;

/**
 * @Desc - 请求line 邀请好友数据
 *
 */
public class LineGetInvitableFriendsHandleStrategy extends PublisherHandleStrategy<LineGetInvitableFriendsRequestBean, LineGetInvitableFriendsRespondBean> {

    // 邀请好友数据进行缓存，缓存时间30分钟
    private static ReadWriteLock readWriteLock = new ReentrantReadWriteLock(false);
    private static List<User> unDuplicateFriends = null; // 邀请好友列表数据复用，获取分页数据时，用于截取对应好友数据
    private static long lastUpdateTime = 0; // 上次 unDuplicateFriends 数据更新时间，当两次请求时间差大于 30分钟 时无效

    /**
     * Returns the cached list itself under the read lock; it is null until the first successful
     * refresh stores one.
     */
    public static List<User> getUnDuplicateFriends() {
        try {
            readWriteLock.readLock().lock();
            return unDuplicateFriends;
        } finally {
            readWriteLock.readLock().unlock();
        }
    }

    /**
     * Stores the list and stamps the current time together under the write lock, so the age check
     * in run measures from the moment this list was cached.
     */
    public static void setUnDuplicateFriends(List<User> unDuplicateFriends) {
        try {
            readWriteLock.writeLock().lock();
            lastUpdateTime = new Date().getTime();
            LineGetInvitableFriendsHandleStrategy.unDuplicateFriends = unDuplicateFriends;
        } finally {
            readWriteLock.writeLock().unlock();
        }
    }

    private final String TAG = this.getClass().getSimpleName();


    @Override
    public void run() {
        // Refreshes when nothing is cached or the cache is older than 30 * 60 * 1000 = 1,800,000
        // ms. For example, a list cached 31 minutes ago is fetched again from LINE before paging.
        if (getUnDuplicateFriends() == null
                || new Date().getTime() - lastUpdateTime > 30 * 60 * 1000) { // 超过30分钟
            // 去line服务器请求最新好友数据
            this.initInvitableFriends();
        } else {
            this.getData();
        }
    }

    /**
     * Rejects any start outside 0..size-1 with the out-of-size error. With an empty cached list
     * every start fails here, so a user with no non-game friends gets this error.
     */
    private void getData() {
        // 拉取最新数据之后进行分段截取返回
        if (requestBean.getStart() < 0 || requestBean.getStart() >= unDuplicateFriends.size()) {
            DalvotraErrorBean errorBean = new DalvotraErrorBean();
            errorBean.setCode(LineErrorCodeEnum.kErrorCodeEnum_LINE_OUT_SIZE_INVITABLE_FRIENDS.getCode());
            errorBean.setMsg(LineErrorCodeEnum.kErrorCodeEnum_LINE_OUT_SIZE_INVITABLE_FRIENDS.getMessage());
            Log.e(TAG, "下标越界 ------------ start: " + (requestBean.getStart()) + "  list.size(): " + unDuplicateFriends.size());
            onSdkFailure(TAG, errorBean);
            return;
        }

        // 截取对应的好友数据
        int fromPos = requestBean.getStart();
        // The last index is inclusive and clamped to size-1. With 25 cached friends, start 20 and
        // count 10, toPos is 29 and becomes 24, which gives five friends. A count of 0 or less
        // makes toPos smaller than start, so the slice is empty.
        int toPos = fromPos + requestBean.getCount() - 1;
        toPos = (unDuplicateFriends.size() > toPos) ? toPos : unDuplicateFriends.size() - 1;
        final List<User> invitableFriendList = Lists.newArrayList();
        for (int i = requestBean.getStart(); i <= toPos; i++) {
            invitableFriendList.add(unDuplicateFriends.get(i));
        }
        // The slice stays local; the network call sends the request bean, and its reply supplies
        // the invite cooldowns that are merged below.
        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(requestBean,
                new IRespondBeanAsyncResponseListener<LineGetInvitableFriendsRespondBean>() {

                    @Override
                    public void onSuccess(LineGetInvitableFriendsRespondBean respondBean) {
                        List<LineInvitableFriend> invitableFriends = Lists.newArrayList();
                        // 对应截取的好友列表，适配变更数据对应的邀请剩余时间
                        for (User userItem : invitableFriendList) {
                            // Scans every backend entry without breaking, so if several share the
                            // friend's mid, each match gets the LINE name and picture and the last
                            // one wins.
                            LineInvitableFriend invitableFriend = null;
                            for (LineInvitableFriend invitableFriendItem : respondBean.getInvitableFriends()) {
                                if (userItem.mid.equals(invitableFriendItem.getLineId())) {
                                    invitableFriend = invitableFriendItem;
                                    // 用line获取到的昵称和头像覆盖服务器返回的数据
                                    invitableFriend.setLineName(userItem.displayName);  // 同步line昵称信息
                                    invitableFriend.setLineProfileUrl(userItem.pictureUrl); // 同步line头像信息
                                }
                            }
                            // Friends the backend did not return are still listed, with a cooldown
                            // of 0.
                            if (invitableFriend == null) {
                                invitableFriend = new LineInvitableFriend(userItem.mid,
                                        userItem.displayName, userItem.pictureUrl, 0);
                            }
                            invitableFriends.add(invitableFriend);
                        }
                        // The reply's list is replaced, so its order and length follow the cached
                        // slice rather than the backend reply.
                        respondBean.setInvitableFriends(invitableFriends);
                        // 分页拉取数据，判断是否已经拉取到最后一页
                        int start = requestBean.getStart();
                        int count = requestBean.getCount();
                        // Only ever sets the flag to true. Start 0 and count 10 with 25 friends
                        // gives 10 < 25, so more pages remain; start 20 gives 30, which leaves the
                        // flag as the reply carried it.
                        if ((start + count) < unDuplicateFriends.size()) { // 数据未到最后
                            respondBean.setHasMoreData(true);
                        }
                        if (!respondBean.hasMoreData()) { // 数据已经拉取到最后一页
                            Log.e(TAG, " >>>>>>>>>>>>>>>>>>> 邀请好友数据已到最后一页 <<<<<<<<<<<<<<<<<<<");
                        }
                        onSdkSuccess(respondBean);
                    }

                    @Override
                    public void onFailure(DalvotraErrorBean errorBean) {
                        logDebugMsg(TAG, "服务器获取好友数据异常", errorBean.getMsg());
                        onSdkFailure(TAG, errorBean);
                    }
                });
    }

    // 初始化可邀请的好友
    private void initInvitableFriends() {
        // 拉取line好友列表
        LGGetFriendsRequestModel lgGetFriendsRequestModel = LGGetFriendsRequestModel.create(1, 2000);
        // Only onGetMyFriendsAsyncComplete acts; the other callbacks are empty.
        LineAPISingleInstance.getInstance.getLineAPI().getMyFriends(lgGetFriendsRequestModel, new LGCoreLiteSocialGraphListener() {
            @Override
            public void onSendMessageAsyncComplete(int i, String s) {

            }

            @Override
            public void onGetProfilesAsyncComplete(int i, String s, Users users) {

            }

            @Override
            public void onGetMyProfileAsyncComplete(int i, String s, Profile profile) {

            }

            @Override
            public void onGetMyGameFriendsAsyncComplete(int code, String message, Users users) {
            }

            @Override
            public void onGetMyFriendsAsyncComplete(int code, String message, final Users friendsList) {
                // A nonzero code or a null user list reports
                // kErrorCodeEnum_LINE_GET_GAME_FRIENDS_FAILD, the same code used when the
                // game-friend call fails.
                if (code == 0
                        && friendsList.userList != null) {
                    // 获取当前游戏好友列表

                    getGameFriends(new OnGetGameFriendsListener() {
                        @Override
                        public void onGetGameFriends(Users gameFriendList) {
                            // Game friend mids go into a set so that each friend's test is a hash
                            // lookup rather than a scan. Friends whose mid is in the set are
                            // dropped, and the remaining ones keep their order.
                            Set<String> gameFriendIdSet = new HashSet<>();
                            for (User gameFriendItem : gameFriendList.userList) {
                                gameFriendIdSet.add(gameFriendItem.mid);
                            }
                            // 去除游戏好友列表,进行两个列表的剔除功能
                            final List<User> unDuplicateFriends = Lists.newArrayList();
                            for (User friendItem : friendsList.userList) {
                                if (!gameFriendIdSet.contains(friendItem.mid)) {
                                    unDuplicateFriends.add(friendItem);
                                }
                            }
                            // 缓存去重后的好友列表
                            setUnDuplicateFriends(unDuplicateFriends);
                            // Paging runs only after the cache is stored, so getData reads the
                            // list that was just set.
                            getData();
                        }
                    });
                } else {
                    DalvotraErrorBean errorBean = new DalvotraErrorBean();
                    errorBean.setCode(LineErrorCodeEnum.kErrorCodeEnum_LINE_GET_GAME_FRIENDS_FAILD.getCode());
                    errorBean.setMsg(LineErrorCodeEnum.kErrorCodeEnum_LINE_GET_GAME_FRIENDS_FAILD.getMessage());
                    logDebugMsg(TAG, errorBean.getMsg(), message);
                    onSdkFailure(TAG, errorBean);
                }
            }
        });
    }

    /**
     * Hands game friends to the listener only on success. On failure it reports the error itself
     * and never calls the listener, so the cache is left as it was.
     */
    private void getGameFriends(final OnGetGameFriendsListener onGetGameFriendsListener) {
        LGGetFriendsRequestModel lgGetFriendsRequestModel = LGGetFriendsRequestModel.create(1, 2000);
        LineAPISingleInstance.getInstance.getLineAPI().getMyGameFriends(lgGetFriendsRequestModel, new LGCoreLiteSocialGraphListener() {
            @Override
            public void onSendMessageAsyncComplete(int i, String s) {

            }

            @Override
            public void onGetProfilesAsyncComplete(int i, String s, Users users) {

            }

            @Override
            public void onGetMyProfileAsyncComplete(int i, String s, Profile profile) {

            }

            @Override
            public void onGetMyGameFriendsAsyncComplete(int code, String message, Users friendsList) {
                if (code == 0
                        && friendsList.userList != null) {
                    onGetGameFriendsListener.onGetGameFriends(friendsList);
                } else {
                    DalvotraErrorBean errorBean = new DalvotraErrorBean();
                    errorBean.setCode(LineErrorCodeEnum.kErrorCodeEnum_LINE_GET_GAME_FRIENDS_FAILD.getCode());
                    errorBean.setMsg(LineErrorCodeEnum.kErrorCodeEnum_LINE_GET_GAME_FRIENDS_FAILD.getMessage());
                    logDebugMsg(TAG, errorBean.getMsg(), message);
                    onSdkFailure(TAG, errorBean);
                }
            }

            @Override
            public void onGetMyFriendsAsyncComplete(int i, String s, Users users) {

            }
        });
    }

    /**
     * Lets initInvitableFriends continue with the set difference once getGameFriends has the game
     * friend list.
     */
    private interface OnGetGameFriendsListener {
        void onGetGameFriends(Users gameFriendList);
    }
}
