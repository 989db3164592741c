/*
 * The result of a successful publish; it carries the request's local picture file, not the
 * uploaded address.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.publish_feed;

import java.io.File;

public final class FacebookPublishFeedRespondBean {

	private final File feedPicture;

	public FacebookPublishFeedRespondBean(File feedPicture) {
		super();
		this.feedPicture = feedPicture;
	}

	public File getFeedPicture() {
		return feedPicture;
	}

	@Override
	public String toString() {
		return "FacebookPublishFeedRespondBean [feedPicture=" + feedPicture + "]";
	}

}
