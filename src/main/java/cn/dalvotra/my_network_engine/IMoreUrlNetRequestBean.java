package cn.dalvotra.my_network_engine;

/**
 * 目前如果出现更多url的情况时，
 * 得出的具体Url 即为 "接入环境主域名"+"domainBean 中 设置的特定Path" + "相对当前可接受更多Url的情况下的 更多Url"
 * 
 * 如果后续 可接受更多Url的情况下的 更多url，有每次变化的情况，则此部分实现需要修改
 *
 */
public interface IMoreUrlNetRequestBean {
	
	/**
	 * 获取 相对当前可接受更多Url的情况下的 更多Url(此方法如果针对每次返回不同的Url时会有问题)
	 *
	 * @return 相对当前可接受更多Url的情况下的 更多Url
	 */
	public String getMoreUrl();
	
}
