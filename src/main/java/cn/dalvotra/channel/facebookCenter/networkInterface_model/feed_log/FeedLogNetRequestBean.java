/*
 * Holds the post id, set only in the constructor, that FeedLogParseDomainBeanToDD sends as
 * "requestid".
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.feed_log;

public class FeedLogNetRequestBean {
	private String postId;

	public FeedLogNetRequestBean(String postId) {
		this.postId = postId;
	}

	public String getPostId() {
		return postId;
	}
}
