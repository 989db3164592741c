/*
 * Holds the Facebook Center channel's SDK parameters. It tags the channel and the version, reads
 * two display flags from the config Bundle once, and carries the Facebook id that the login flow
 * fills in later.
 */
package cn.dalvotra.channel.facebookCenter;

import android.os.Bundle;

import cn.dalvotra.channel.DalvotraSNSChannelEnum;
import cn.dalvotra.channel.DalvotraSdkParams;

/**
 * FacebookCenter SDK Init Params
 */
public final class FacebookCenterSdkParams extends DalvotraSdkParams {
    private String facebookId;
    private final String DALVOTRA_FACEBOOK_CENTER_ISSHOWSPREADPAGE = "Beldelin.facebookCenter.isShowSpreadPage";
    private final String DALVOTRA_FACEBOOK_CENTER_ISSHOWWITHALLACCOUNT = "Beldelin.facebookCenter.isShowWithAllAccount";

    public FacebookCenterSdkParams(Bundle configParams) throws Exception {
        super(configParams);

        this.snsChannelEnum = DalvotraSNSChannelEnum.facebookCenter;
        this.version = "2.0";
        // Bundle.getBoolean returns false for an absent key, so a config without these entries
        // turns both flags off.
        isShowSpreadPage = configParams.getBoolean(DALVOTRA_FACEBOOK_CENTER_ISSHOWSPREADPAGE);
        isShowWithAllAccount = configParams.getBoolean(DALVOTRA_FACEBOOK_CENTER_ISSHOWWITHALLACCOUNT);
    }

    /**
     * 登陆Facebook角色的Uid
     */
    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    /**
     * 是否显示推广专题页
     */
    private final boolean isShowSpreadPage;

    public boolean isShowSpreadPage() {
        return isShowSpreadPage;
    }

    /**
     * Read once in the constructor from the "Beldelin.facebookCenter.isShowWithAllAccount" config
     * key.
     */
    private final boolean isShowWithAllAccount;

    public boolean isShowWithAllAccount() {
        return isShowWithAllAccount;
    }

}
