/*
 * Empty result type for user init; the reply's values are kept on the SDK params instead.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.user_init;

/**
 * 初始化用户信息的响应模型
 */
public final class FacebookUserInitRespondBean {

    public FacebookUserInitRespondBean() {
    }

}
