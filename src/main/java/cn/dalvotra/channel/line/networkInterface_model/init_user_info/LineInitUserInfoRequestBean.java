/*
 * Immutable holder for the name and profile picture address that the init-user-info call sends.
 * Both are set once in the constructor and never change.
 */
package cn.dalvotra.channel.line.networkInterface_model.init_user_info;

public class LineInitUserInfoRequestBean {

    /**
     * line名称
     */
    private final String lineName;

    /**
     * line头像地址
     */
    private final String lineProfileUrl;

    /**
     * Values are stored as given, and nothing here rejects null or empty strings.
     */
    public LineInitUserInfoRequestBean(String lineName, String lineProfileUrl) {
        this.lineName = lineName;
        this.lineProfileUrl = lineProfileUrl;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineProfileUrl() {
        return lineProfileUrl;
    }

    @Override
    public String toString() {
        return "LineInitUserInfoRequestBean [lineName=" + lineName
                + ", lineProfileUrl=" + lineProfileUrl + "]";
    }

}
