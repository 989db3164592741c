/*
 * Stand-in for the platform SDK's utilities (see Beldelin): RSA with javax.crypto, JSON and meta-data helpers.
 */
package com.beldelin.platform.android;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

import javax.crypto.Cipher;

public final class BeldelinUtil {
    private BeldelinUtil() {
    }

    /** RSA (PKCS#1) encryption with a Base64 X.509 public key; the result in Base64, null when it fails. */
    public static String encryptByPublic(String content, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }

    /** Joins entries of the form key":"value into a JSON object {"key":"value",...}. */
    public static String listToJson(List<String> list) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < list.size(); i++) {
            json.append(i == 0 ? "\"" : ",\"").append(list.get(i)).append("\"");
        }
        return json.append("}").toString();
    }

    public static JSONObject parseJson(String json) throws JSONException {
        return new JSONObject(json);
    }

    /** A meta-data value of the application, as a string; null when absent. */
    public static String getMetadata(Activity activity, String key) {
        try {
            Bundle metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
