/*
 * Empty serializable result, because the feed-log reply brings no fields back to callers.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.feed_log;

import java.io.Serializable;

public final class FeedLogNetRespondBean implements Serializable {
	private static final long serialVersionUID = 6992270646171213826L;
}
