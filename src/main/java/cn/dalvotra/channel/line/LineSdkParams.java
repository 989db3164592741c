/*
 * Reads the LINE channel settings from a manifest metadata Bundle, and construction fails when
 * either required key is empty. The channel enum and version are fixed here, and the app ID comes
 * from the AuthScheme value. linedId stays null until the LINE login stub stores the logged-in
 * mid.
 */
package cn.dalvotra.channel.line;

import android.os.Bundle;
import android.text.TextUtils;

import cn.dalvotra.channel.DalvotraSNSChannelEnum;
import cn.dalvotra.channel.DalvotraSdkParams;

public final class LineSdkParams extends DalvotraSdkParams {

    private final static String DALVOTRA_LINE_AUTHSCHEME = "jp.line.sdk.AuthScheme";
    private final static String DALVOTRA_LINE_INVITETMEPLATEID = "Beldelin.line.inviteTmeplateId";

    private String appID;
    private String linedId;
    private String inviteTmeplateId;

    /**
     * 检查AndroidManifest.xml文件中配置的AuthScheme字段，取其中第二段作为appID
     */
    public LineSdkParams(Bundle params) throws Exception {
        super(params);
        // 配置当前应用所使用渠道，已经渠道版本
        snsChannelEnum = DalvotraSNSChannelEnum.line;
        version = "1.0";

        String authScheme = params.getString(DALVOTRA_LINE_AUTHSCHEME);
        if(TextUtils.isEmpty(authScheme)) {
            throw new Exception("请检查AndroidManifest.xml文件中配置的jp.line.sdk.AuthScheme值是否正确");
        } else {
            // The second dot-separated segment is taken: line.12345 gives 12345, and a.b.c gives
            // b. A value with no dot has no index 1 and throws ArrayIndexOutOfBoundsException
            // instead of the message above.
            appID = authScheme.split("\\.")[1];
        }

        inviteTmeplateId = params.getString(DALVOTRA_LINE_INVITETMEPLATEID);
        if(TextUtils.isEmpty(inviteTmeplateId)) {
            throw new Exception("请检查AndroidManifest.xml文件中配置的Kunlun.line.inviteTmeplateId值是否正确");
        }
    }

    public String getAppID() {
        return appID;
    }

    public void setLinedId(String linedId) {
        this.linedId = linedId;
    }

    public String getLinedId() {
        return linedId;
    }

    public String getInviteTmeplateId() {
        return inviteTmeplateId;
    }

    // Line的RSAPublicKey
    private final String RSA_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDr5sJfywKY6bolspjx580CvrFq3HFcXiUyvxIA2gyFpk1udK5M3aWt6y0bBGiHBFYkGTqucoEPdf3akR+Mnl1RPSELujGp/+tfA21h4n5Mb9i0lkkjwSFDcWy9cfykBAB/bQ+vSyUL5p89+eY04yBlpEP4FUCOxgTAY2SQ3zaOuQIDAQAB";
    /**
     * Returns the fixed key constant above, not a value read from the Bundle.
     */
    @Override
    public String getKey() {
        return RSA_KEY;
    }
}
