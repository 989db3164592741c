package cn.dalvotra.channel.line.networkInterface_model.get_clause;

/**
* 获取条款所需的请求Bean(无参数).
**/

public final class LineGetClauseRequestBean {

}
