/*
 * Supplies the network engine with the record-feed-log request converter, the converter that turns
 * any reply into an empty respond bean, and a fixed path constant.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.record_feed_log;

import cn.dalvotra.channel.facebook.UrlForFacebook;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
 * 记录分享成功 DomainBeanHelper
 */
public final class FacebookRecordFeedLogDomainBeanHelper implements IDomainBeanHelper {

	/**
	 * 获取 实体类转JSONObject 策略类
	 */
	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		// Each call builds a new converter instance.
		return new FacebookRecordFeedLogParseNetRequestDomainBeanToDD();
	}

	/**
	 * 获取 JSONObject转实体类 策略类
	 */
	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FacebookRecordFeedLogResponseDataToRespondBean();
	}

	/**
	 * The request bean is not read; the path is always kUrlConstant_SpecialPath_setActivtyLogs.
	 */
	@Override
	public String getSpecialPath(Object netRequestDomainBean) {
		return UrlForFacebook.kUrlConstant_SpecialPath_setActivtyLogs;
	}

}
