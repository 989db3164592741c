/*
 * Returns a new, empty FeedLogNetRespondBean for any reply, because netRespondData is never read,
 * so any body parses without error, even null.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.feed_log;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class FeedLogParseNetResponseToDomainBean implements
		IParseNetResponseDataToNetRespondBean<FeedLogNetRespondBean> {

	@Override
	public FeedLogNetRespondBean parseNetResponseDataToNetRespondBean(
			Object netRespondData) throws Exception {
		FeedLogNetRespondBean feedLogNetRespondBean = new FeedLogNetRespondBean();

		return feedLogNetRespondBean;
	}
}
