/*
 * Declares no fields or methods, so an instance holds no data.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.user_login;

public class LoginNetRequestBean {

}
