/*
 * Parses the user-init reply and, as a side effect, copies the invite dialog title and message
 * from its data object onto the shared SDK params. It then returns an empty respond bean. The
 * texts are therefore available through the SDK params only after this parse has run.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.user_init;

import cn.dalvotra.channel.facebook.FacebookSdkParams;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import org.json.JSONObject;

public final class FacebookUserInitResponseDataToRespondBean
        implements IParseNetResponseDataToNetRespondBean<FacebookUserInitRespondBean> {

    @Override
    public FacebookUserInitRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
        JSONObject result = new JSONObject((String) netRespondData);

        JSONObject data = JSONTools.safeJSONObject(result, FacebookUserInitDatabaseFieldsConstant.RespondBean.data.name());

        // optString does not fail on a missing key, so a reply without a title or message still
        // overwrites the stored values.
        String inviteDialogTitle = data.optString(FacebookUserInitDatabaseFieldsConstant.RespondBean.invite_dialog_title.name());
        String inviteDialogMessage = data.optString(FacebookUserInitDatabaseFieldsConstant.RespondBean.invite_dialog_message.name());

        // 邀请对话框的标题和内容保存到 SDK 参数中
        ((FacebookSdkParams) DalvotraSDK.getInstance.getSdkParams()).setInviteDialogTitle(inviteDialogTitle);
        ((FacebookSdkParams) DalvotraSDK.getInstance.getSdkParams()).setInviteDialogMessage(inviteDialogMessage);

        return new FacebookUserInitRespondBean();
    }
}
