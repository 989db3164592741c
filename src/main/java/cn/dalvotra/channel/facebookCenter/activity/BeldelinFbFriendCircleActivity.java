/*
 * Shows the player's Facebook friends who use the app, loaded page by page from the network, and
 * lets the user send each friend a present through a Facebook request dialog. onCreate builds the
 * views, then initData fetches the first page. That page also supplies the present object id, the
 * dialog title and message, the award images and the next-page URL. Dragging at the list bottom
 * fetches later pages while moreUrl is non-empty. A present click opens the dialog through
 * FbSdkUtils; a returned request id is logged to the server by setPropsLog, whose success marks
 * the friend's item and disables its button.
 */
package cn.dalvotra.channel.facebookCenter.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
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
import cn.dalvotra.channel.facebookCenter.FacebookCenterSdkParams;
import cn.dalvotra.channel.facebookCenter.StringEnum;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_app_friends.AppFriendsItemBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_app_friends.GetAppFriendsNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_app_friends.GetAppFriendsNetRespondBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.set_propslog.SetPropsLogNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.set_propslog.SetPropsLogNetRespondBean;
import cn.dalvotra.channel.facebookCenter.tools.FbRequestBean;
import cn.dalvotra.channel.facebookCenter.tools.FbSdkUtils;
import cn.dalvotra.channel.facebookCenter.tools.MResource;
import cn.dalvotra.channel.facebookCenter.widget.KL_BottomLayout;
import cn.dalvotra.channel.facebookCenter.widget.KL_DragToReFreshView;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.INetRequestHandle;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListenerWithUIControl;
import cn.dalvotra.my_network_engine.NetRequestHandleNilObject;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.toolutils.DebugLog;

import com.facebook.FacebookException;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BeldelinFbFriendCircleActivity extends Activity {
    /**
     * Log tag for DebugLog calls; it is the runtime simple class name, so it follows any subclass.
     */
    private final String TAG = getClass().getSimpleName();
    private Button backToGameButton;
    private ImageView titleLogoImageView;
    private TextView titleHintTextView;
    private TextView titleContentTextView;

    private KL_BottomLayout kL_BottomLayout;
    private KL_DragToReFreshView listView;

    private MyAdapter mAdapter;
    private ProgressDialog progressDialog;

    /**
     * Starts as a nil handle so idle() can be asked before any request exists. Both list fetches
     * check and replace this one handle, so a page fetch cannot start while another is still
     * running.
     */
    private INetRequestHandle netRequestHandleForGetAppFriends = new NetRequestHandleNilObject();
    /**
     * Next-page URL from the last successful list response; empty means no further page, and
     * hasMoreUrl then shuts the bottom drag off.
     */
    private String moreUrl = "";
    /**
     * Set only by the first page's success; while it is still empty, sendRequestDialog shows an
     * error toast instead of opening the dialog.
     */
    private String presentObjectId = "";
    private String requestDialogTitle = "";
    private String requestDialogMessage = "";

    /**
     * fbId is the receiving friend and action is carried unchanged into setPropsLog once the
     * dialog returns a request id.
     */
    private void sendRequestDialog(final String fbId,FbRequestBean requestBean, final FbRequestBean.SETPROPSLOG_ACTION action) {
        if (TextUtils.isEmpty(presentObjectId)) {
            Toast.makeText(BeldelinFbFriendCircleActivity.this,
                    Configs.getString(StringEnum.FB_REQUEST_ERROR_MSG), Toast.LENGTH_SHORT)
                    .show();
        } else {
            FbSdkUtils.sendRequestDialog(BeldelinFbFriendCircleActivity.this,requestBean,new FbSdkUtils.SendRequestListerner() {
                @Override
                public void onComplete(Bundle values) {
                    // The dialog result carries the request id under "request"; a missing or empty
                    // id counts as a failure, and nothing is logged to the server.
                    String requestId = values.getString("request");
                    if (TextUtils.isEmpty(requestId)) {
                        Toast.makeText(BeldelinFbFriendCircleActivity.this,
                                Configs.getString(StringEnum.FB_REQUEST_ERROR_MSG), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        setPropsLog(requestId, fbId, action);
                    }
                }

                @Override
                public void onError(FacebookException e) {
                    // The Facebook message, when present, is shown first, and the generic error
                    // toast below is shown in every case, so a failure can produce two toasts.
                    try {
                        String error = e.getMessage();
                        if (!TextUtils.isEmpty(error)) {
                            Toast.makeText(BeldelinFbFriendCircleActivity.this, error,
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    Toast.makeText(BeldelinFbFriendCircleActivity.this,
                            Configs.getString(StringEnum.FB_REQUEST_ERROR_MSG), Toast.LENGTH_SHORT)
                            .show();
                }
            });
        }
    }

    /**
     * Records a completed request on the server from the player's own Facebook id (read from the
     * SDK params cast to FacebookCenterSdkParams), the receiver, the action id, presentObjectId
     * and the dialog's request id.
     */
    private void setPropsLog(String requestId, final String receiverId,final FbRequestBean.SETPROPSLOG_ACTION action) {
        SetPropsLogNetRequestBean setPropsLogNetRequestBean = new SetPropsLogNetRequestBean(((FacebookCenterSdkParams) DalvotraSDK.getInstance.getSdkParams()).getFacebookId(), receiverId, action.getActionId(), presentObjectId, requestId);
        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(setPropsLogNetRequestBean,new IRespondBeanAsyncResponseListener<SetPropsLogNetRespondBean>() {
            @Override
            public void onSuccess(SetPropsLogNetRespondBean respondDomainBean) {
               // The model is updated before the view so that a row scrolled back into sight is
               // drawn disabled by getView.
               mAdapter.modifyList(receiverId,action);
                // Row buttons are tagged as friend id plus action tag in getView, so this lookup
                // finds the button only when its row is currently bound to that friend; a row off
                // screen has none, and getView draws it from the item when it comes back.
                Button actionButton = (Button)listView.findViewWithTag(receiverId + action.getTag());
                if (actionButton != null) {
                    actionButton.setFocusable(false);
                    actionButton.setEnabled(false);
                }
                // Only SEND and ASKFOR give a toast and a disabled background; any other action
                // just leaves the button disabled.
                switch (action){
                    case SEND:
                        Toast.makeText(BeldelinFbFriendCircleActivity.this, Configs.getString(StringEnum.fB_REQUEST_SUCCESS_MSG), Toast.LENGTH_SHORT).show();
                        if (actionButton != null) actionButton.setBackgroundResource(MResource.getIdByName(BeldelinFbFriendCircleActivity.this.getApplication(), "drawable", "beldelin_fb_friend_circle_btn_present_disable"));
                        break;
                    case ASKFOR:
                        Toast.makeText(BeldelinFbFriendCircleActivity.this, "Success", Toast.LENGTH_SHORT).show();
                        if (actionButton != null) actionButton.setBackgroundResource(MResource.getIdByName(BeldelinFbFriendCircleActivity.this.getApplication(), "drawable", "beldelin_fb_friend_circle_btn_askfor_disable"));
                        break;
                }
            }

            @Override
            public void onFailure(DalvotraErrorBean error) {
                // On failure the item is left available, so the user can press the button and try
                // again.
                DebugLog.e(TAG,error.getMsg());
                Toast.makeText(BeldelinFbFriendCircleActivity.this, Configs.getString(StringEnum.FB_REQUEST_ERROR_MSG), Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and every view id are looked up by name through MResource. initView must run
        // after setContentView so findViewById finds the views, and initData after initView
        // because its callbacks use the adapter and views.
        setContentView(MResource.getIdByName(getApplication(), "layout", "beldelin_fb_friend_circle"));
        initView();
        initData();
    }




    private void initView() {
        progressDialog = new ProgressDialog(BeldelinFbFriendCircleActivity.this);
        progressDialog.setMessage(Configs.getString(StringEnum.LOADING_MSG));
        
        titleLogoImageView = (ImageView) findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_title_logo"));
        
        titleHintTextView = (TextView) findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_friend_circle_title_hint"));
        
        titleContentTextView = (TextView) findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_title_content"));
        // Newlines in the configured title are turned into spaces so it shows on one line.
        titleContentTextView.setText(Configs.getString(StringEnum.FRIEND_CIRCLE_TITLE).replace("\n", " "));
        
        backToGameButton = (Button) findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_title_backgame"));
        backToGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        kL_BottomLayout = (KL_BottomLayout) findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_friend_circle_footer"));
        // Tapping the footer image switches to the friend request screen and closes this one.
        kL_BottomLayout.setOnImageViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BeldelinFbFriendCircleActivity.this, BeldelinFbFriendRequestAcitvity.class);
                startActivity(intent);
                finish();
            }
        });
        
        listView = (KL_DragToReFreshView) findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_friend_circle_listview"));
        mAdapter = new MyAdapter();
        listView.setAdapter(mAdapter);

        listView.setBackgroundColor(Color.parseColor("#E9EAED"));

        // The bottom drag only fetches when a next-page URL exists and no list request is running;
        // otherwise the drag does nothing here.
        listView.setOnBottomDragRefreshListener(new KL_DragToReFreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!TextUtils.isEmpty(moreUrl) && netRequestHandleForGetAppFriends.idle()) {
                    GetAppFriendsNetRequestBean getAppFriendsNetRequestBean = new GetAppFriendsNetRequestBean(moreUrl);
                    netRequestHandleForGetAppFriends = SimpleNetworkEngineSingleton.getInstance.requestDomainBean(getAppFriendsNetRequestBean, new IRespondBeanAsyncResponseListenerWithUIControl<GetAppFriendsNetRespondBean>() {
                        @Override
                        public void onSuccess(GetAppFriendsNetRespondBean respondDomainBean) {
                            // Each page replaces moreUrl, so a response without a next URL ends
                            // paging.
                            moreUrl = respondDomainBean.getMore_url();
                            mAdapter.appendToList(respondDomainBean.getData());
                        }

                        @Override
                        public void onFailure(DalvotraErrorBean error) {
                            Toast.makeText(BeldelinFbFriendCircleActivity.this, error.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onEnd() {
                            // Ends the drag's loading state, then hasMoreUrl closes the drag if
                            // that was the last page.
                            listView.taskFinished();
                            hasMoreUrl();
                        }
                    });
                }
            }
        });

    }

    /**
     * First page request, built without a URL; unlike the paging request, it also fills the
     * header, footer and dialog fields.
     */
    private void initData() {
        if (netRequestHandleForGetAppFriends.idle()) {
            GetAppFriendsNetRequestBean getAppFriendsNetRequestBean = new GetAppFriendsNetRequestBean();
            netRequestHandleForGetAppFriends = SimpleNetworkEngineSingleton.getInstance.requestDomainBean(getAppFriendsNetRequestBean, new IRespondBeanAsyncResponseListenerWithUIControl<GetAppFriendsNetRespondBean>() {
                @Override
                public void onSuccess(GetAppFriendsNetRespondBean respondDomainBean) {
                    presentObjectId = respondDomainBean.getObjectid();
                    requestDialogTitle = respondDomainBean.getRequest_dialog_title();
                    requestDialogMessage = respondDomainBean.getRequest_dialog_message();
                    moreUrl = respondDomainBean.getMore_url();
                    // Award images go to the footer, and the logo is loaded asynchronously by
                    // ImageLoader into the title.
                    kL_BottomLayout.addAwardImages(respondDomainBean.getAwards());
                    ImageLoader.getInstance().displayImage(respondDomainBean.getLogo_url(), titleLogoImageView);
                    titleHintTextView.setText(respondDomainBean.getFriend_circle_title_hint());
                    mAdapter.appendToList(respondDomainBean.getData());
                }

                @Override
                public void onFailure(DalvotraErrorBean error) {
                    String errorMessage = error.getMsg();
                    DebugLog.e(TAG,error.getMsg());
                    Toast.makeText(BeldelinFbFriendCircleActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onBegin() {
                    // Only the first load shows the blocking progress dialog; paging relies on the
                    // list's own refresh indicator.
                    progressDialog.show();
                }

                @Override
                public void onEnd() {
                    progressDialog.dismiss();
                    // Checked after the first page too, so a single-page list never offers the
                    // bottom drag.
                    hasMoreUrl();
                }
            });
        }
    }

    /**
     * Hides the list's header and footer and closes refresh when moreUrl is empty, leaving nothing
     * to drag for.
     */
    private void hasMoreUrl() {
        if (TextUtils.isEmpty(moreUrl)) {
            listView.hideHeadAndFootView();
            listView.closeRefresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with request code 0 and result code 200 closes this screen too; any other
        // result is ignored.
        if (requestCode == 0) {
            if (resultCode == 200) {
                finish();
            }
        }
    }

    /**
     * Keeps friends in the order the pages arrive, and each row's id is its position.
     */
    private class MyAdapter extends BaseAdapter {
        List<AppFriendsItemBean> dataSource = new ArrayList<AppFriendsItemBean>();

        public MyAdapter() {
        }

        /**
         * A null page is skipped; items are appended as they come, with no check for duplicates.
         */
        public void appendToList(List<AppFriendsItemBean> lists) {
            if (lists != null) {
                dataSource.addAll(lists);
                notifyDataSetChanged();
            }
        }

        /**
         * Marks every item with a matching Facebook id as used for the given action. It does not
         * call notifyDataSetChanged; the visible button is updated directly by setPropsLog.
         */
        public void modifyList(String fbId, FbRequestBean.SETPROPSLOG_ACTION action) {
            for (AppFriendsItemBean appFriendsItemBean:dataSource){
                if (fbId.equals(appFriendsItemBean.getBeldelin_fb_id())){
                    switch (action){
                        case SEND:
                            appFriendsItemBean.setPresent_isavailable(false);
                            break;
                        case ASKFOR:
                            appFriendsItemBean.setAskfor_isavailable(false);
                            break;
                        default:
                            break;
                    }
                }
            }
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
            return position;
        }

        /**
         * Rows are recycled, so every field, tag, background and listener is set again on each
         * call instead of being kept from a previous friend.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            final AppFriendsItemBean item = dataSource.get(position);
            if (convertView == null) {
                // A row is inflated only when there is no view to reuse, and its ViewHolder is
                // stored as the row's tag so later calls skip the id lookups.
                convertView = getLayoutInflater().inflate(MResource.getIdByName(BeldelinFbFriendCircleActivity.this.getApplication(), "layout", "beldelin_fb_friend_circle_item"), null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ImageLoader.getInstance().displayImage(item.getBeldelin_fb_picture(), holder.userProfileImageView);
            holder.userNickNameTextView.setText(item.getBeldelin_fb_name());
            holder.presentTipTextView.setText(item.getPresent_tip());
            // Focus and enabled state follow the item's present flag, so a friend already given a
            // present cannot be pressed again.
            holder.presentButton.setFocusable(item.isPresent_isavailable());
            holder.presentButton.setEnabled(item.isPresent_isavailable());
            // The tag joins the friend id with the SEND tag, matching the key that setPropsLog
            // searches for after logging.
            holder.presentButton.setTag(item.getBeldelin_fb_id() + FbRequestBean.SETPROPSLOG_ACTION.SEND.getTag());
            if (item.isPresent_isavailable()) {
                holder.presentButton.setBackgroundResource(MResource.getIdByName(getApplication(), "drawable", "beldelin_fb_friend_circle_btn_present"));
            } else {
                holder.presentButton.setBackgroundResource(MResource.getIdByName(getApplication(), "drawable", "beldelin_fb_friend_circle_btn_present_disable"));
            }
            holder.presentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this row's item, so a click always targets the friend
                    // shown at bind time. The request is built with the dialog title, message and
                    // present object id from the first page.
                    FbRequestBean requestBean = new FbRequestBean.FbRequestBeanBuilder(item.getBeldelin_fb_id(), requestDialogTitle, requestDialogMessage, false, FbRequestBean.SETPROPSLOG_ACTION.SEND).setObjectId(presentObjectId).build();
                    sendRequestDialog(item.getBeldelin_fb_id(),requestBean, FbRequestBean.SETPROPSLOG_ACTION.SEND);
                }
            });

            // The ask-for button is always hidden, but INVISIBLE keeps its space in the row
            // layout.
            holder.askForButton.setVisibility(View.INVISIBLE);

            return convertView;
        }
    }

    /**
     * Holds one row's child views, found once by name through MResource when the row is inflated.
     */
    private class ViewHolder {
        ImageView userProfileImageView;
        TextView userNickNameTextView;
        TextView presentTipTextView;
        Button presentButton;
        Button askForButton;

        public ViewHolder(View convertView) {
            userProfileImageView = (ImageView) convertView.findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_friend_circle_userprofile"));
            userNickNameTextView = (TextView) convertView.findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_friend_circle_usernickname"));
            presentTipTextView = (TextView) convertView.findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_friend_circle_present_tip"));
            presentButton = (Button) convertView.findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_friend_circle_btn_present"));
            askForButton = (Button) convertView.findViewById(MResource.getIdByName(getApplication(), "id", "beldelin_fb_friend_circle_btn_askfor"));
        }
    }

}
