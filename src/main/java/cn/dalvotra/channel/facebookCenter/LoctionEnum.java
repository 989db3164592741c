/*
 * Maps each service location string to an API host and a raw language resource.
 * UrlForFacebookCenter looks up the host by location, and Configs looks up the language file.
 * Several locations share a host or a language file; for example, "vn" and "vn2" share both.
 */
package cn.dalvotra.channel.facebookCenter;

import android.text.TextUtils;

import cn.dalvotra.toolutils.DebugLog;

import com.dalvotra.R;

/**
 * Maps a location string (Beldelin.SERVICE_LOCATION, or "debug") to an API host and a raw language
 * file. Location strings must stay unique because lookups compare against them.
 */
public enum LoctionEnum {
    /**
     * UrlForFacebookCenter selects the "debug" entry when the SDK is in debug mode.
     */
    debug("debug", "test-api.host-a.example", 9999999),
    tw("tw", "api.host-b.example", R.raw.language_tw),
    jp("jp", "api.host-c.example", R.raw.language),
    kr("kr", "api.host-d.example", R.raw.language_kr),
    th("th", "api.host-e.example", R.raw.language_th),
    th_en("th-en", "api.host-f.example", R.raw.language_en),
    vn("vn", "api.host-g.example", R.raw.language_vn),
    vn2("vn2", "api.host-g.example", R.raw.language_vn),
    en("en", "api.host-f.example", R.raw.language_en),
    fr("fr", "api.host-f.example", R.raw.language),
    de("de", "api.host-f.example", R.raw.language),
    it("it", "api.host-f.example", R.raw.language),
    allstargames_en("allstargames-en", "api.host-f.example", R.raw.language_en),
    allstargames_fr("allstargames-fr", "api.host-f.example", R.raw.language),
    allstargames_de("allstargames-de", "api.host-f.example", R.raw.language),
    allstargames_it("allstargames-it", "api.host-f.example", R.raw.language);

    private String loaction;
    private String host;
    private int languageId;

    LoctionEnum(String loaction, String host, int languageId) {
        this.loaction = loaction;
        this.host = host;
        this.languageId = languageId;
    }

    /**
     * Returns R.raw.language when no entry matches. The loop has no break, so if two entries
     * shared a location string, the later one would win. For example, "th-en" gives
     * R.raw.language_en, and "xx" gives R.raw.language.
     */
    public static int getLanguageIdByLocation(String location) {
        int languageId = R.raw.language;
        for (LoctionEnum item : values()) {
            if (item.loaction.equals(location)) {
                languageId = item.languageId;
            }
        }
        return languageId;
    }


    /**
     * Returns "" when no entry matches, and logs the location so that a wrong value shows up. A
     * null location matches nothing, because equals is called on each entry's string.
     */
    public static String getHostByLocation(String location) {
        String host = "";
        for (LoctionEnum item : values()) {
            if (item.loaction.equals(location)) {
                host = item.host;
            }
        }
        if (TextUtils.isEmpty(host)) {
            DebugLog.e(DebugLog.TAG, ">>>>>>>>>>>>>> host为空, " + " location:  " + location + "  请排查该值是否正确  <<<<<<<<<<<<<<");
        } else {
            DebugLog.e(DebugLog.TAG, "域名地址: " + host);
        }

        return host;
    }

}
