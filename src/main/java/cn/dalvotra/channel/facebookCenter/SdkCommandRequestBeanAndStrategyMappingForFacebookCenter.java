/*
 * Pairs the channel's two SDK commands, show and hide, with the strategy classes that handle them.
 * Both are keyed by fully qualified class name in the inherited mapping.
 * EngineHelperForFacebookCenter exposes one instance as its SDK command mapping.
 */
package cn.dalvotra.channel.facebookCenter;

import cn.dalvotra.channel.facebookCenter.sdkcommand_model.hide.FacebookCenterHideHandleStrategy;
import cn.dalvotra.channel.facebookCenter.sdkcommand_model.hide.FacebookCenterHideRequestBean;
import cn.dalvotra.channel.facebookCenter.sdkcommand_model.show.FacebookCenterShowHandleStrategy;
import cn.dalvotra.channel.facebookCenter.sdkcommand_model.show.FacebookCenterShowRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.AbstractRequestBeanAndStrategyBeanMapping;

/**
 * 昆仑SDK公共命令请求处理 对接策略
 */
public class SdkCommandRequestBeanAndStrategyMappingForFacebookCenter extends
        AbstractRequestBeanAndStrategyBeanMapping {

    public SdkCommandRequestBeanAndStrategyMappingForFacebookCenter() {
        kvMapping.put(FacebookCenterShowRequestBean.class.getName(), FacebookCenterShowHandleStrategy.class.getName());
        kvMapping.put(FacebookCenterHideRequestBean.class.getName(), FacebookCenterHideHandleStrategy.class.getName());
    }
}
