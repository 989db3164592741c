/*
 * Holds the field-name enums for the invite check request and reply; each constant's name() is
 * used as the literal map or JSON key.
 */
package cn.dalvotra.channel.line.networkInterface_model.invite_operation_check;

/**
 * CLASS_NAME: LineInviteOperationCheckDatabaseFieldsConstant<br>
 * 功能描述: 邀请操作检查RequestBean字段枚举类<br>
 */

public final class LineInviteOperationCheckDatabaseFieldsConstant {

    private LineInviteOperationCheckDatabaseFieldsConstant(){}

    public enum RequestBean{

        friend_line_id
    }

    public enum RespondBean{

        data
    }

}
