/*
 * Holds one static isLoginValidity flag, true by default, shared process-wide.
 */
package cn.dalvotra.channel.line.sdkcommand_model.login_validity_check;

public final class LineLoginValidityCheckRequestBean {

    public static boolean isLoginValidity = true;
}
