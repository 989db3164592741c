/*
 * Empty success result; the login check passes a fresh instance when valid.
 */
package cn.dalvotra.channel.line.sdkcommand_model.login_validity_check;

public final class LineLoginValidityCheckRespondBean {

}
