package cn.dalvotra.channel.line.networkInterface_model.invite_operation_check;

/**
 * CLASS_NAME: LineInviteOperationCheckRespondBean<br>
 */
public final class LineInviteOperationCheckRespondBean {
}
