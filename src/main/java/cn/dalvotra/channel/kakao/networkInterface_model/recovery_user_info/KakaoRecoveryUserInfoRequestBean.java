package cn.dalvotra.channel.kakao.networkInterface_model.recovery_user_info;

/**
 * SDK Command 中 恢复玩家数据 接口 requestBean 模型 封装
 *
 */
public final class KakaoRecoveryUserInfoRequestBean {
	
}
