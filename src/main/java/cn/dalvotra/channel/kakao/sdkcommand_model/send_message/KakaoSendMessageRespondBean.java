/*
 * Empty result marking a successful message send; it holds no data.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.send_message;

public final class KakaoSendMessageRespondBean {
	
	/**
	 * 没有任何返回数据, 只有成功或者失败
	 */
	public KakaoSendMessageRespondBean() {
	}
}
