/*
 * This type has no fields, and its converter only checks the type and sends no parameters.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends;

public class GetAllFriendsNetRequestBean {
}
