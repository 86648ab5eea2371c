/*
 * Reads, writes and removes the signed-in user's token, id, avatar, phone, coin and nickname
 * through PreferenceHelper, each under its own fixed key. The class holds no state of its own:
 * every call takes the Context that PreferenceHelper needs. Each getter passes an empty string as
 * its default value.
 */
package com.prilania.cy.jz.data;

import android.content.Context;

import com.prilania.cy.jz.util.PreferenceHelper;

// 配置服务
public class PrefService {

    /**
     * The constructor is package-private, so code outside this package reaches the service only
     * through DataManager, which keeps one instance.
     */
    PrefService() {

    }

    /**
     * The token and the user id are saved and removed by separate calls, so a sign-in or sign-out
     * must call each setter or remover it needs.
     */
    public void setUserToken(Context context, String value) {
        PreferenceHelper.setString(context, "token", value);
    }

    public void setUserId(Context context, String value){
        PreferenceHelper.setString(context, "userId", value);
    }

    public String getUserToken(Context context) {
        return PreferenceHelper.getString(context, "token", "");
    }

    public String getUserId(Context context){
        return PreferenceHelper.getString(context, "userId", "");
    }

    public void removeUserToken(Context context) {
        PreferenceHelper.removeKey(context, "token");
    }

    public void removeUserId(Context context){
        PreferenceHelper.removeKey(context, "userId");
    }

    public void  setUserAvatar(Context context,String value){
        PreferenceHelper.setString(context, "userAvatar", value);
    }

    public String getUserAvatar(Context context){
        return PreferenceHelper.getString(context, "userAvatar", "");
    }

    public void removeUserAvatar(Context context) {
        PreferenceHelper.removeKey(context, "userAvatar");
    }

    public void  setUserPhone(Context context,String value){
        PreferenceHelper.setString(context, "userPhone", value);
    }

    public String getUserPhone(Context context){
        return PreferenceHelper.getString(context, "userPhone", "");
    }

    public void removeUserPhone(Context context) {
        PreferenceHelper.removeKey(context, "userPhone");
    }

    /**
     * The coin count is stored as text like every other value here, and no number conversion
     * happens in this class.
     */
    public void  setUserCoin(Context context,String value){
        PreferenceHelper.setString(context, "userCoin", value);
    }

    public String getUserCoin(Context context){
        return PreferenceHelper.getString(context, "userCoin", "");
    }

    public void removeUserCoin(Context context) {
        PreferenceHelper.removeKey(context, "userCoin");
    }

    public void  setUserNickname(Context context,String value){
        PreferenceHelper.setString(context, "userNickname", value);
    }

    public String getUserNickname(Context context){
        return PreferenceHelper.getString(context, "userNickname", "");
    }

    public void removeUserNickname(Context context) {
        PreferenceHelper.removeKey(context, "userNickname");
    }
}
