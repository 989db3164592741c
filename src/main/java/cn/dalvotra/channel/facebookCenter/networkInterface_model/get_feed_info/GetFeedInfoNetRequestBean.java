/*
 * Holds no fields; it exists so the feed-info request parser's type check has a type to accept.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_feed_info;

public class GetFeedInfoNetRequestBean {

}
