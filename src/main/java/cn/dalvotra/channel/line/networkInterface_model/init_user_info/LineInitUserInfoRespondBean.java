/*
 * Immutable result of the init-user-info call, holding only the popup message taken from the
 * response.
 */
package cn.dalvotra.channel.line.networkInterface_model.init_user_info;

public class LineInitUserInfoRespondBean {

    /**
     * 弹窗消息
     */
    private final String popupMessage;

    public LineInitUserInfoRespondBean(String popupMessage) {
        this.popupMessage = popupMessage;
    }

    public String getPopupMessage() {
        return popupMessage;
    }

    @Override
    public String toString() {
        return "LineInitUserInfoRespondBean [popupMessage=" + popupMessage + "]";
    }

}
