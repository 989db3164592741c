/*
 * Names the keys of the language files. Configs.getString looks up each constant by its exact
 * name, so the lowercase "fB_" in fB_REQUEST_SUCCESS_MSG and fB_SHARE_SUCCESS_MSG must match the
 * keys in the files.
 */
package cn.dalvotra.channel.facebookCenter;

public enum StringEnum {
    AssetsDirName,
    MESSAGE_CENTER_TITLE,
    FRIEND_CIRCLE_TITLE,
    FRIENDS_REQUEST_TITLE,
    SHARE_GAME_TITLE,
    SPREAD_PAGE_TITLE,
    USER_CENTER_TITLE,
    HIDE_BUTTON_TITLE,
    CHECK_YOUR_CONNECTION,
    BACK_TO_GAME,
    BELDELIN_FB_HTTPERROR,
    FB_REQUEST_ERROR_MSG,
    fB_REQUEST_SUCCESS_MSG,
    FB_SHARE_ERROR_MSG,
    fB_SHARE_SUCCESS_MSG,
    FB_AUTHORIZE_FRIENDSLIST_FAILD_MSG,
    HTTP_ERROR,
    LOADING_MSG,
    REQUEST_SEND_SUCCESS,
    INVITE_FRIENDS_MESSAGE,
    AUTHORIZATION_MESSAGE,
    SELECT_FRIENDS_MSG,
    RECEVICE_SUCCESS,
    RECEVICE_FAILD,
    HIDE_BUTTON_MESSAGE,
    HIDE_BUTTON_OK,
    HIDE_BUTTON_CANCEL,
    FANS_PAGE_TITLE
}
