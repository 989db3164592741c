/*
 * Lists the receive-gift request parameter names and the reply JSON keys. Each constant's name()
 * is the literal key, for example "receive_cooldown".
 */
package cn.dalvotra.channel.line.networkInterface_model.receive_gift;

/**
 * CLASS_NAME: LineReceiveGiftDatabaseFieldsConstant<br>
 * 功能描述: 領取礼物RequestBean字段枚举类<br>
 */

public final class LineReceiveGiftDatabaseFieldsConstant {

    private LineReceiveGiftDatabaseFieldsConstant(){}

    public enum RequestBean{


        key_id,
        action_type,
        level,
        role_id,
        ext,
        server_id

    }

    public enum RespondBean{

        data,
        receive_cooldown,
        day_received_num,
        day_total_receive_num,
        day_receive_rate_description
    }

}
