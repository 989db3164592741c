package cn.dalvotra.channel.facebookCenter.sdkcommand_model.show;

/**
 * <p>
 * <b>显示悬浮按钮响应Bean</b><br>
 */
public final class FacebookCenterShowRespondBean {

}
