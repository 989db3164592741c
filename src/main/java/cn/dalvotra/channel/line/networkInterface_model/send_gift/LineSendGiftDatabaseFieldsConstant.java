/*
 * Names the send-gift request parameter and the reply JSON keys, data and send_cooldown, as enum
 * constants.
 */
package cn.dalvotra.channel.line.networkInterface_model.send_gift;

/**
 * CLASS_NAME: LineSendGiftDatabaseFieldsConstant<br>
 * 功能描述: 發送礼物RequestBean字段枚举类<br>
 */

public final class LineSendGiftDatabaseFieldsConstant {

    private LineSendGiftDatabaseFieldsConstant(){}

    public enum RequestBean{

        friend_line_id
    }

    public enum RespondBean{

        data,
        send_cooldown
    }

}
