/*
 * Immutable holder for one post id; the constructor accepts null or "", which the record-feed-log
 * converter later rejects.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.record_feed_log;

/**
 * 记录分享成功 RequestBean
 * <p/>
 * 网络请求参数
 */
public class FacebookRecordFeedLogRequestBean {

	/** feed分享后返回的postID */
	private final String post_id;

	/**
	 * 构造函数
	 */
	public FacebookRecordFeedLogRequestBean(String post_id) {
		super();
		this.post_id = post_id;
	}

	public String getPostId() {
		return post_id;
	}

	@Override
	public String toString() {
		return "FacebookRecordFeedLogRequestBean [post_id=" + post_id + "]";
	}

}
