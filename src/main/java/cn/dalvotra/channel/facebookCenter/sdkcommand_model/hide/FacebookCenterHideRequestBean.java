/*
 * Empty bean that the show strategy passes to requestCommand to hide the floating menu.
 */
package cn.dalvotra.channel.facebookCenter.sdkcommand_model.hide;

/**
 * <p>
 * <b>关闭悬浮按钮请求Bean</b><br>
 */
public final class FacebookCenterHideRequestBean {

    public FacebookCenterHideRequestBean() {
    }

}
