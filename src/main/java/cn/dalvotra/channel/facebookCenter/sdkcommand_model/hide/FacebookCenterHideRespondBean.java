package cn.dalvotra.channel.facebookCenter.sdkcommand_model.hide;

/**
 * <p>
 * <b>关闭悬浮按钮响应Bean</b><br>
 */
public final class FacebookCenterHideRespondBean {

}
