package cn.dalvotra.channel;

/**
 * <p>Title: IUrlForChannel.java</P>
 * <p>Description: SNS的Url接口
 * </P>
 */
public interface IUrlForChannel {
	/**
	 * Each channel supplies its own main URL through this method.
	 */
	String getMainUrl();
}
