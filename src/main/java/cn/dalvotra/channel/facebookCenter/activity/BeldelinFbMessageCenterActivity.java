/*
 * Shows a paged list of messages fetched with get_msg_list, and lets the user claim a game prop
 * from a message's button through get_game_props. onCreate builds the views and requests the first
 * page with a no-argument request bean. Each reply stores more_url, and dragging to the bottom
 * requests that url as the next page until the server returns none; at that point dragging is
 * switched off. All page requests share one handle, so a page request is skipped while another is
 * still running. The adapter tracks claimed messages by id, so their buttons render disabled.
 */
package cn.dalvotra.channel.facebookCenter.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalvotra.channel.facebookCenter.Configs;
import cn.dalvotra.channel.facebookCenter.StringEnum;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_game_props.GetGamePropsNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_game_props.GetGamePropsNetRespondBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_msg_list.GetMsgListNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_msg_list.GetMsgListNetRespondBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_msg_list.MessageItemBean;
import cn.dalvotra.channel.facebookCenter.tools.MResource;
import cn.dalvotra.channel.facebookCenter.widget.KL_DragToReFreshView;
import cn.dalvotra.my_network_engine.INetRequestHandle;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListenerWithUIControl;
import cn.dalvotra.my_network_engine.NetRequestHandleNilObject;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.toolutils.DebugLog;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 消息中心: get_msg_list 的消息列表 (拖到底部加载 more_url 的下一页), 消息的按钮领取道具 (get_game_props)
 */
public class BeldelinFbMessageCenterActivity extends Activity {
    private final String TAG = getClass().getSimpleName();

    /**
     * 消息的 beldelin_fb_isshow 为此值时显示领取按钮
     */
    private static final int SHOW_ACTION_BUTTON = 1;

    private ImageView titleLogoImageView;
    private TextView hintTextView;
    private KL_DragToReFreshView listView;

    private MyAdapter mAdapter;
    private ProgressDialog progressDialog;

    /**
     * 第一页和之后的页共用一个句柄, 未结束时不再发起
     */
    private INetRequestHandle netRequestHandleForGetMsgList = new NetRequestHandleNilObject();
    /**
     * The next-page url from the latest reply. It is empty before the first reply and after the
     * last page, and while empty a bottom drag loads nothing.
     */
    private String moreUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MResource.getIdByName(getApplication(), "layout", "beldelin_fb_message_center"));
        initView();
        getMsgList(new GetMsgListNetRequestBean());
    }

    private void initView() {
        progressDialog = new ProgressDialog(BeldelinFbMessageCenterActivity.this);
        progressDialog.setMessage(Configs.getString(StringEnum.LOADING_MSG));

        titleLogoImageView = (ImageView) findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_title_logo"));
        hintTextView = (TextView) findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_message_center_hint"));

        TextView titleContentTextView = (TextView) findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_title_content"));
        titleContentTextView.setText(Configs.getString(StringEnum.MESSAGE_CENTER_TITLE).replace("\n", " "));

        Button backToGameButton = (Button) findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_title_backgame"));
        backToGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        listView = (KL_DragToReFreshView) findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_message_center_listview"));
        mAdapter = new MyAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnBottomDragRefreshListener(new KL_DragToReFreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no next page the drag is ended at once; otherwise the refresh indicator
                // would keep waiting for an onEnd that never comes.
                if (!TextUtils.isEmpty(moreUrl)) {
                    getMsgList(new GetMsgListNetRequestBean(moreUrl));
                } else {
                    listView.taskFinished();
                }
            }
        });
    }

    /**
     * 第一页 (无more_url) 还设置标题的logo和提示
     */
    private void getMsgList(final GetMsgListNetRequestBean requestBean) {
        // Drops the call while a previous page request is still running, so a drag during loading
        // cannot fetch the same page twice or append pages out of order.
        if (!netRequestHandleForGetMsgList.idle()) {
            return;
        }
        // The first page is recognised by an empty more_url in the request, as in the no-argument
        // bean from onCreate; drag loads pass the stored moreUrl instead.
        final boolean isFirstPage = TextUtils.isEmpty(requestBean.getMoreUrl());
        netRequestHandleForGetMsgList = SimpleNetworkEngineSingleton.getInstance.requestDomainBean(requestBean, new IRespondBeanAsyncResponseListenerWithUIControl<GetMsgListNetRespondBean>() {
            @Override
            public void onSuccess(GetMsgListNetRespondBean respondDomainBean) {
                if (isFirstPage) {
                    ImageLoader.getInstance().displayImage(respondDomainBean.getLogo_url(), titleLogoImageView);
                    hintTextView.setText(respondDomainBean.getMessage_center_hint());
                }
                // Overwritten on every successful page. A null or empty value means no further
                // page, and onEnd acts on that.
                moreUrl = respondDomainBean.getMore_url();
                mAdapter.appendToList(respondDomainBean.getData());
            }

            @Override
            public void onFailure(DalvotraErrorBean error) {
                // moreUrl is left unchanged on failure, so the next bottom drag retries the same
                // page.
                DebugLog.e(TAG, error.getMsg());
                Toast.makeText(BeldelinFbMessageCenterActivity.this, error.getMsg(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onBegin() {
                if (isFirstPage) {
                    // Later pages rely on the list's own drag indicator rather than the dialog.
                    progressDialog.show();
                }
            }

            @Override
            public void onEnd() {
                // Runs after both success and failure. Dismissing happens for every page, even
                // though only the first page showed the dialog.
                progressDialog.dismiss();
                listView.taskFinished();
                // 没有下一页时关闭拖动加载
                if (TextUtils.isEmpty(moreUrl)) {
                    listView.hideHeadAndFootView();
                    listView.closeRefresh();
                }
            }
        });
    }

    /**
     * 领取消息中的道具. 成功后该消息的按钮不可再点.
     */
    private void getGameProps(final MessageItemBean item) {
        // String.valueOf turns the item's action id into the string form the request bean takes.
        GetGamePropsNetRequestBean getGamePropsNetRequestBean = new GetGamePropsNetRequestBean(item.getBeldelin_fb_requestid(),
                item.getBeldelin_fb_type(), item.getBeldelin_fb_receiverid(), String.valueOf(item.getBeldelin_fb_actionid()));
        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(getGamePropsNetRequestBean, new IRespondBeanAsyncResponseListener<GetGamePropsNetRespondBean>() {
            @Override
            public void onSuccess(GetGamePropsNetRespondBean respondDomainBean) {
                // The id is recorded only after the server succeeds, which disables the button on
                // the next redraw; a failure leaves the button clickable for another try.
                mAdapter.setReceived(item);
                Toast.makeText(BeldelinFbMessageCenterActivity.this, respondDomainBean.getRetmsg(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(DalvotraErrorBean error) {
                DebugLog.e(TAG, error.getMsg());
                Toast.makeText(BeldelinFbMessageCenterActivity.this, error.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private class MyAdapter extends BaseAdapter {
        /**
         * Grows with each appended page and is never cleared, so positions stay stable across
         * pages.
         */
        List<MessageItemBean> dataSource = new ArrayList<MessageItemBean>();
        /**
         * 已领取的消息 (按 beldelin_fb_id)
         */
        Set<String> receivedIds = new HashSet<String>();

        public void appendToList(List<MessageItemBean> lists) {
            if (lists != null) {
                dataSource.addAll(lists);
                notifyDataSetChanged();
            }
        }

        public void setReceived(MessageItemBean item) {
            // Marks by id rather than by position, so the state survives appended pages and view
            // recycling; rows that share an id share the state.
            receivedIds.add(item.getBeldelin_fb_id());
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return dataSource.size();
        }

        @Override
        public Object getItem(int position) {
            return dataSource.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the row position as the id, because the items have no numeric key of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            final MessageItemBean item = dataSource.get(position);
            // Rows are inflated once and then reused; the holder stored in the view tag saves
            // repeating the id lookups on each bind.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(MResource.getIdByName(getApplication(), "layout", "beldelin_fb_message_center_item"), null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ImageLoader.getInstance().displayImage(item.getBeldelin_fb_picture(), holder.userProfileImageView);
            ImageLoader.getInstance().displayImage(item.getBeldelin_fb_award_picture(), holder.awardImageView);
            holder.userNameTextView.setText(item.getBeldelin_fb_name());
            holder.messageTextView.setText(item.getBeldelin_fb_message());

            // Every bind resets visibility, enabled state, background and listener, because a
            // recycled view keeps whatever the previous message set.
            if (item.getBeldelin_fb_isshow() == SHOW_ACTION_BUTTON) {
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.actionButton.setText(item.getBeldelin_fb_content());
                // For example, after a claim succeeds for id X, every row with id X shows a
                // disabled button with the disable drawable.
                boolean available = !receivedIds.contains(item.getBeldelin_fb_id());
                holder.actionButton.setEnabled(available);
                holder.actionButton.setBackgroundResource(MResource.getIdByName(getApplication(), "drawable",
                        available ? "beldelin_fb_friend_circle_btn_present" : "beldelin_fb_friend_circle_btn_present_disable"));
                // A new listener on each bind captures this row's item, so a recycled button
                // claims the message it now shows.
                holder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getGameProps(item);
                    }
                });
            } else {
                holder.actionButton.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /**
     * Caches the five child views of one row; it is built once per inflated row and read back from
     * the view tag.
     */
    private class ViewHolder {
        ImageView userProfileImageView;
        TextView userNameTextView;
        TextView messageTextView;
        ImageView awardImageView;
        Button actionButton;

        public ViewHolder(View convertView) {
            userProfileImageView = (ImageView) convertView.findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_message_center_userprofile"));
            userNameTextView = (TextView) convertView.findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_message_center_username"));
            messageTextView = (TextView) convertView.findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_message_center_message"));
            awardImageView = (ImageView) convertView.findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_message_center_award"));
            actionButton = (Button) convertView.findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_message_center_btn_action"));
        }
    }
}
