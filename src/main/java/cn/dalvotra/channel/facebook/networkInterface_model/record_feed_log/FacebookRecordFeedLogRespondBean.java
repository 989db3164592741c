package cn.dalvotra.channel.facebook.networkInterface_model.record_feed_log;

/**
 * 记录分享成功 respond
 * <p/>
 * 只有网络状态 无返回数据.
 */
public class FacebookRecordFeedLogRespondBean {

	/** 无数据 */
	public FacebookRecordFeedLogRespondBean() {
		// No fields: the request outcome alone carries the result.
		super();
	}

}
