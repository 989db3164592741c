/*
 * Maps every record-feed-log reply to a new empty FacebookRecordFeedLogRespondBean without reading
 * it.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.record_feed_log;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * JSONObject转实体类 策略类
 * <p/>
 * 服务器响应无返回数据, 直接生成空的 respondBean.
 */
public final class FacebookRecordFeedLogResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<FacebookRecordFeedLogRespondBean> {

	@Override
	public FacebookRecordFeedLogRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
		final FacebookRecordFeedLogRespondBean respondBean;

		// netRespondData is never read, so even null or malformed input yields a bean and nothing
		// is thrown here.
		respondBean = new FacebookRecordFeedLogRespondBean();

		return respondBean;
	}

}
