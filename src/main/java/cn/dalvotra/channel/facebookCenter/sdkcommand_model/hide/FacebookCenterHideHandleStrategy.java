/*
 * Hides the floating menu through FloatView, then reports success with an empty respond bean; no
 * field of the request is read.
 */
package cn.dalvotra.channel.facebookCenter.sdkcommand_model.hide;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.facebookCenter.widget.FloatView;

public class FacebookCenterHideHandleStrategy extends PublisherHandleStrategy<FacebookCenterHideRequestBean, FacebookCenterHideRespondBean> {

    @Override
    public void run() {
        FloatView.hide();
        onSdkSuccess(new FacebookCenterHideRespondBean());
    }

}
