package cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos;

/**
 * Empty type with no fields.
 */
public final class KakaoGetActivityInfosRequestBean {
	
}
