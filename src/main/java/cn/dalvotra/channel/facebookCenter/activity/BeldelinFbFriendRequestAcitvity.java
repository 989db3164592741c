/*
 * Shows the player's invitable Facebook friends in a paged list, lets them tick up to a fixed
 * number, sends those friends a Facebook request, and then logs the sent request with the game
 * server. onCreate sets up the Facebook lifecycle helper, whose session callback loads friends
 * once the user_friends permission is granted, then builds the views and calls getData. getData
 * fetches the dialog title, message, object id, hint, logo and award images from the server, and
 * separately either asks for the permission or loads the first page of friends. Each page is
 * appended to the adapter, and pulling at the bottom loads the next page from the stored cursor.
 * Ticked ids are kept in a map shared by the list rows and the footer send button; a completed
 * request dialog reports its recipients and request id to the server.
 */
package cn.dalvotra.channel.facebookCenter.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalvotra.channel.facebookCenter.Configs;
import cn.dalvotra.channel.facebookCenter.FacebookCenterSdkParams;
import cn.dalvotra.channel.facebookCenter.StringEnum;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.GetAllFriendsNetRequestBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.GetAllFriendsNetRespondBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean.FriendBeInvitedItem;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean.FriendsBeInvitedCollection;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean.FriendsBeInvitedParseNetResponseToDomainBean;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean.Paging;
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
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fb好友邀请
 *
 */
public class BeldelinFbFriendRequestAcitvity extends Activity {
	private final String TAG = this.getClass().getSimpleName();
	/**
	 * Created before super.onCreate and fed every lifecycle call below, so the Facebook session
	 * follows this activity and gets the results of the permission and request dialogs.
	 */
	private UiLifecycleHelper uiHelper;

	private TextView hintTextView;
	private ImageView titleLogoImageView;
	private Button backToGameButton;
	private TextView titleContentTextView;

	private ProgressDialog progressDialog;
	
	private KL_DragToReFreshView friendsContentLayout;

	private KL_BottomLayout kL_BottomLayout;
	/**
	 * Starts as a do-nothing handle so getData's idle() check works before any request exists; it
	 * is replaced by the live handle and cancelled in onDestroy.
	 */
	private INetRequestHandle netRequestHandleForGetAllFriends = new NetRequestHandleNilObject();

	/**
	 * Used as a set: key and value are both the same Facebook id, and the values are later joined
	 * into the invite list.
	 */
	private Map<String, String> friendsCheckedMap = new HashMap<String, String>();// 盛放被选中的朋友

	/**
	 * Checked when a box is ticked: with 30 friends already selected, a 31st tick is undone and a
	 * toast is shown.
	 */
	private int INVITE_FRIENDS_NUM = 30;//邀请朋友数上限值
	/**
	 * Paging cursor passed to the friends query; it becomes the page's "after" cursor while more
	 * pages exist and is reset to NO_ANY_MORE_FRIENDS after the last page.
	 */
	private String after = FbSdkUtils.NO_ANY_MORE_FRIENDS;

	/**
	 * These four stay empty until getData's server call succeeds, so a request sent before then
	 * uses empty title, message and object id.
	 */
	private String requestDialogTitle = "";
	private String requestDialogMessage = "";
	private String objectid = "";
	private String hintString = "";
	private FaceBookInvitableFriendsAdapter faceBookInvitableFriendsAdapter = new FaceBookInvitableFriendsAdapter();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs on session state changes, for example after the permission request made in getData;
		// a grant loads a page of friends from the current cursor.
		uiHelper = new UiLifecycleHelper(BeldelinFbFriendRequestAcitvity.this, new Session.StatusCallback() {
		

			@Override
			public void call(Session session, SessionState state,
					Exception exception) {
				if (!session.isPermissionGranted("user_friends")) {
					Toast.makeText(BeldelinFbFriendRequestAcitvity.this, Configs.getString(StringEnum.FB_AUTHORIZE_FRIENDSLIST_FAILD_MSG),
							Toast.LENGTH_LONG).show();
				} else {
					showInvitableFriends();
				}

			}
		});
		super.onCreate(savedInstanceState);
		// The layout and every view id are looked up by name through MResource rather than
		// generated resource constants.
		setContentView(MResource.getIdByName(this.getApplication(), "layout", "beldelin_fb_friends"));

		progressDialog = new ProgressDialog(BeldelinFbFriendRequestAcitvity.this);
		progressDialog.setMessage(Configs.getString(StringEnum.LOADING_MSG));

		// initView must run first because getData's callbacks write into the views it finds.
		initView();
		getData();
	}

	private void initView() {
		titleContentTextView = (TextView) findViewById(MResource.getIdByName(
				this, "id", "beldelin_fb_title_content"));

		hintTextView = (TextView) findViewById(MResource.getIdByName(this
				.getApplication(), "id",
				"beldelin_fb_friend_request_hint_msg"));

		titleLogoImageView = (ImageView) findViewById(MResource.getIdByName(
				this, "id", "beldelin_fb_title_logo"));

		friendsContentLayout = (KL_DragToReFreshView) findViewById(MResource
				.getIdByName(this.getApplication(), "id",
						"beldelin_fb_friends_content_Layout"));
		// The adapter is attached while still empty; each loaded page is appended to it later.
		friendsContentLayout.setAdapter(faceBookInvitableFriendsAdapter);
		// 关联listener
		friendsContentLayout.setOnBottomDragRefreshListener(new KL_DragToReFreshView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// A bottom drag loads the next page using the cursor stored by the last successful
				// load.
				showInvitableFriends();
			}
		});

		backToGameButton = (Button) findViewById(MResource.getIdByName(this,
				"id", "beldelin_fb_title_backgame"));
		backToGameButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				BeldelinFbFriendRequestAcitvity.this.finish();
			}
		});

		titleContentTextView
				.setText(Configs.getString(StringEnum.FRIENDS_REQUEST_TITLE).replace("\n", " "));

		kL_BottomLayout = (KL_BottomLayout) findViewById(MResource
				.getIdByName(this.getApplication(), "id",
						"beldelin_fb_friend_circle_footer"));

		kL_BottomLayout.setOnImageViewClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Joins the selected ids with a trailing comma, so ids A and B give "A,B," or
				// "B,A,", since a HashMap has no set order. With nothing ticked, a toast asks the
				// user to pick friends.
				String userids = "";
				if (friendsCheckedMap.size() != 0) {
					for (Map.Entry<String, String> entry : friendsCheckedMap
							.entrySet()) {
						String value = entry.getValue();
						userids = userids + value + ",";
					}
					inviteFriendsWithFb(userids);
				} else {
					Toast.makeText(BeldelinFbFriendRequestAcitvity.this, 
							Configs.getString(StringEnum.SELECT_FRIENDS_MSG), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@SuppressLint("ShowToast") 
	private void showInvitableFriends() {
		FbSdkUtils.getInvitableFriends(after, new FbSdkUtils.FbGraphApiListerner() {
			// One error toast is built per page request and shared by the three failure callbacks
			// and the parse failure.
			private Toast toast = Toast.makeText(BeldelinFbFriendRequestAcitvity.this,
					Configs.getString(StringEnum.BELDELIN_FB_HTTPERROR),
					Toast.LENGTH_SHORT);
			
			@Override
			public void onResponseIsNullException() {
				// 网络请求返回值异常
				toast.show();
			}

			@Override
			public void onResponseErrorException(String errorMsg) {
				// 网络异常导致Error 
				toast.show();
			}

			@Override
			public void onResponceInfoIsNullException() {
				// Request返回内容异常
				toast.show();
			}

			@Override
			public void onComplete(JSONObject jsonObject) {
				// An exception while parsing or binding shows the error toast and ends the load.
				try {
					FriendsBeInvitedCollection friendsBeInvitedCollection = new FriendsBeInvitedParseNetResponseToDomainBean()
							.parseNetResponseDataToNetRespondBean(jsonObject);

					// Appends rather than replaces, so pages build up in the list in the order
					// they load.
					faceBookInvitableFriendsAdapter.addFriends(friendsBeInvitedCollection.getData());
					faceBookInvitableFriendsAdapter.notifyDataSetInvalidated();

					Paging paging = friendsBeInvitedCollection.getPaging();
					// 根据是否能翻页确定是否打开/关闭“更多”
					if (paging != null && !TextUtils.isEmpty(paging.getNext())) {
						friendsContentLayout.showHeadAndFootView();
						friendsContentLayout.openRefresh();
						after = paging.getCursors().getAfter();
					} else {
						friendsContentLayout.hideHeadAndFootView();
						friendsContentLayout.closeRefresh();
						after = FbSdkUtils.NO_ANY_MORE_FRIENDS;
					}
					// Ends the refresh state on success; the catch below does the same on failure,
					// so the view never stays stuck loading.
					friendsContentLayout.taskFinished();
				} catch (Exception e) {
					toast.show();
					friendsContentLayout.taskFinished();
				}
			}
		});
	}

	private void inviteFriendsWithFb(String tokens) {
		// Builds the request from the comma-separated ids plus the title and message received in
		// getData, tagged with the INVITE action.
		FbRequestBean requestBean = new FbRequestBean.FbRequestBeanBuilder(tokens,
				requestDialogTitle, requestDialogMessage, true,
				FbRequestBean.SETPROPSLOG_ACTION.INVITE).build();
		FbSdkUtils.sendRequestDialog(this, requestBean,
				new FbSdkUtils.SendRequestListerner() {

					@Override
					public void onError(FacebookException error) {
						// 网络异常导致Error 发Request异常
						Toast.makeText(BeldelinFbFriendRequestAcitvity.this,
								Configs.getString(StringEnum.HTTP_ERROR),
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onComplete(Bundle response) {
						// The "request" key holds the id of the sent request; without it the
						// response is treated as invalid and an exception is thrown.
						String value = response.getString("request");
						if (value == null) {
							throw new IllegalArgumentException(
									"发送Request后返回的数据异常！");
						}
						StringBuffer fbids = new StringBuffer("");
						int i = 0;
						// Reads "to[0]", "to[1]" and so on until a key is missing; two recipients
						// X and Y give "X,Y,".
						while (true) {
							String id = response.getString("to[" + i + "]");
							if (id == null) {
								break;
							}
							fbids.append(id + ",");
							i++;
						}
						notifyServiceRequestHasSent(fbids.toString(), value);
					}
				});
	}

	private void notifyServiceRequestHasSent(String userIds, String requestId) {
		// Sends the player's own Facebook id from the SDK params, the recipient ids, the INVITE
		// action id, the object id from getData and the Facebook request id.
		SetPropsLogNetRequestBean setPropsLogNetRequestBean = new SetPropsLogNetRequestBean(
				((FacebookCenterSdkParams) DalvotraSDK.getInstance
						.getSdkParams()).getFacebookId(), userIds, FbRequestBean.SETPROPSLOG_ACTION.INVITE.getActionId(),
				objectid, requestId);
		// This request's handle is not kept, so onDestroy does not cancel it.
		SimpleNetworkEngineSingleton.getInstance
				.requestDomainBean(
						setPropsLogNetRequestBean,
						new IRespondBeanAsyncResponseListener<SetPropsLogNetRespondBean>() {

							@Override
							public void onSuccess(
									SetPropsLogNetRespondBean respondDomainBean) {
								Toast.makeText(
										BeldelinFbFriendRequestAcitvity.this,
										Configs.getString(StringEnum.REQUEST_SEND_SUCCESS),
										Toast.LENGTH_SHORT).show();
							}

							@Override
							public void onFailure(DalvotraErrorBean error) {
								Toast.makeText(
										BeldelinFbFriendRequestAcitvity.this,
										error.getMsg(), Toast.LENGTH_SHORT)
										.show();
							}
						});
	}

	private void getData() {
		// The idle check stops a second friend-info fetch from starting while one is still
		// running.
		if (netRequestHandleForGetAllFriends.idle()) {
			GetAllFriendsNetRequestBean getAllFriendsNetRequestBean = new GetAllFriendsNetRequestBean();
			netRequestHandleForGetAllFriends = SimpleNetworkEngineSingleton.getInstance
					.requestDomainBean(
							getAllFriendsNetRequestBean,
							new IRespondBeanAsyncResponseListenerWithUIControl<GetAllFriendsNetRespondBean>() {

								@Override
								public void onBegin() {
									// The progress dialog covers only the server fetch, not the
									// Facebook friends load.
									progressDialog.show();
								}

								@Override
								public void onEnd() {

									progressDialog.dismiss();
								}

								@Override
								public void onSuccess(
										GetAllFriendsNetRespondBean respondDomainBean) {
									// The stored values are read later when the request dialog is
									// built and when the send is logged.
									GetAllFriendsNetRespondBean getAllFriendsNetRespondBean = respondDomainBean;
									// 设置请求的对象
									objectid = getAllFriendsNetRespondBean
											.getObjectid();
									// 设置请求对话框标题
									requestDialogTitle = getAllFriendsNetRespondBean
											.getRequest_dialog_title();
									// 设置请求内容
									requestDialogMessage = getAllFriendsNetRespondBean
											.getRequest_dialog_message();
									hintString = getAllFriendsNetRespondBean.getRequest_friend_hint();// 设置页面提示
									hintTextView.setText(hintString);
									// 设置logo图片
									ImageLoader
											.getInstance()
											.displayImage(
													getAllFriendsNetRespondBean
															.getLogo_url(),
													titleLogoImageView);
									// 设置领奖图片
									kL_BottomLayout
											.addAwardImages(getAllFriendsNetRespondBean
													.getAwards());
								}

								@Override
								public void onFailure(DalvotraErrorBean error) {
									DebugLog.e(TAG, error.getMsg());
									Toast.makeText(
											BeldelinFbFriendRequestAcitvity.this,
											Configs.getString(StringEnum.HTTP_ERROR),
											Toast.LENGTH_SHORT).show();
								}
							});
		}

		// Runs right after the server fetch is started, without waiting for it; a missing
		// user_friends permission is requested, and the session callback then loads friends,
		// otherwise friends load at once.
		Session session = Session.getActiveSession();
		if (!session
				.isPermissionGranted("user_friends")) {
			Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(
					BeldelinFbFriendRequestAcitvity.this,
					Arrays.asList(new String[] { "user_friends" }));
			session.requestNewReadPermissions(newPermissionsRequest);
		} else {
			showInvitableFriends();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		uiHelper.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passing results on lets the Facebook session finish permission and request dialogs
		// started from this screen.
		uiHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onPause() {
		super.onPause();
		uiHelper.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the pending friend-info request and closes the progress dialog before the window
		// goes away.
		netRequestHandleForGetAllFriends.cancel();
		progressDialog.dismiss();
		uiHelper.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		uiHelper.onSaveInstanceState(outState);
	}

	@SuppressLint("Assert")
	private class FaceBookInvitableFriendsAdapter extends BaseAdapter {
		private List<FriendBeInvitedItem> friends;

		public FaceBookInvitableFriendsAdapter() {
			friends = new ArrayList<FriendBeInvitedItem>();
		}

		public void addFriends(List<FriendBeInvitedItem> friends) {
			assert (null != friends && friends.size() > 0) : "入参不合法!";
			for (FriendBeInvitedItem item : friends) {
				this.friends.add(item);
			}
		}

		@Override
		public int getCount() {
			return this.friends.size();
		}

		@Override
		public FriendBeInvitedItem getItem(int position) {
			// The row position doubles as the item id below.
			assert (position <= getCount() - 1) : "入参不合法!";
			return this.friends.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			FriendBeInvitedItem item = getItem(position);
			ViewHolder holder;
			// Rows are recycled: a new row is inflated and given a ViewHolder in its tag, and a
			// reused row takes its holder back from the tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(BeldelinFbFriendRequestAcitvity.this)
						.inflate(MResource.getIdByName(
										BeldelinFbFriendRequestAcitvity.this.getApplication(),
										"layout", "beldelin_fb_friends_item"), null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) (convertView.getTag());
			}
			final String beldelin_fb_id = item.getId();
			// The tick is reset from the shared map on every bind because a recycled row still
			// shows the previous friend's state.
			if (friendsCheckedMap.containsKey(beldelin_fb_id)) {
				holder.friendSelectorCheckBox.setChecked(true);
			} else {
				holder.friendSelectorCheckBox.setChecked(false);
			}
			holder.friendNicknameTextView.setText(item.getName());
			ImageLoader.getInstance().displayImage(item.getPicture().getData().getUrl(),
					holder.friendProfileImageView);
			final ViewHolder finalHolder = holder;
			// The listener is replaced on every bind so it captures the id of the friend now shown
			// in this row.
			holder.friendSelectorCheckBox
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// isChecked already holds the state after the click toggled it, so
							// true means the user just ticked the box.
							if (finalHolder.friendSelectorCheckBox.isChecked()) {
								int count = friendsCheckedMap.size();
								if (count >= INVITE_FRIENDS_NUM) {
									finalHolder.friendSelectorCheckBox
											.setChecked(false);
									Toast.makeText(
											BeldelinFbFriendRequestAcitvity.this,
											Configs.getString(StringEnum.INVITE_FRIENDS_MESSAGE),
											Toast.LENGTH_SHORT).show();
								} else {
									// The key check keeps a re-tick of an already stored id from
									// counting twice.
									if (!friendsCheckedMap
											.containsKey(beldelin_fb_id)) {
										friendsCheckedMap.put(beldelin_fb_id,
												beldelin_fb_id);
									}
								}
							} else {
								if (friendsCheckedMap
										.containsKey(beldelin_fb_id)) {
									friendsCheckedMap.remove(beldelin_fb_id);
								}
							}
						}
					});

			return convertView;
		}
	}

	/**
	 * Caches a row's picture, name and checkbox views so getView does not look them up again on
	 * each bind.
	 */
	private class ViewHolder {
		ImageView friendProfileImageView;
		TextView friendNicknameTextView;
		CheckBox friendSelectorCheckBox;

		public ViewHolder(View convertView) {
			friendProfileImageView = (ImageView) convertView.findViewById(MResource
					.getIdByName(BeldelinFbFriendRequestAcitvity.this.getApplication(),
							"id", "beldelin_fb_picture"));
			friendNicknameTextView = (TextView) convertView.findViewById(MResource
					.getIdByName(BeldelinFbFriendRequestAcitvity.this.getApplication(),
							"id", "beldelin_fb_name"));
			friendSelectorCheckBox = (CheckBox) convertView.findViewById(MResource
					.getIdByName(BeldelinFbFriendRequestAcitvity.this.getApplication(),
							"id", "beldelin_fb_select"));
		}
	}
}
