package cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos;

/**
 * <pre>
 *     desc   : 获取Facebook活动信息 请求Bean类
 * </pre>
 */
public final class FacebookGetActivityInfosRequestBean {
	
	/**
	 * This request has no fields, so every instance describes the same request.
	 */
	public FacebookGetActivityInfosRequestBean(){}
	
}
