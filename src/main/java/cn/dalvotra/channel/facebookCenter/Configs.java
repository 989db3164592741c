/*
 * Holds the channel's localized strings in one static Properties table. initLanguage picks a raw
 * resource by location through LoctionEnum, reads it as UTF-8 and replaces the table. getString
 * then looks keys up by StringEnum constant name.
 */
package cn.dalvotra.channel.facebookCenter;

import android.annotation.SuppressLint;

import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.toolutils.DebugLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class Configs {
    private final static String TAG = Configs.class.getSimpleName();

    private static Properties stringProperties;

    @SuppressLint("NewApi")
    public static void initLanguage(String location) throws Exception {
        DebugLog.e(TAG, "======================== 开始加载语言包 ========================");
        DebugLog.e(TAG, "\t传入的location为: " + location);
        // The resource id comes from LoctionEnum, which falls back to R.raw.language for an
        // unknown location.
        InputStream inputStream = GlobalDataCacheForMemorySingleton.getInstance.getApplication().getResources()
                .openRawResource(LoctionEnum.getLanguageIdByLocation(location));
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "utf-8");
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        // Each call builds a fresh table, so strings from an earlier location do not carry over.
        stringProperties = new Properties();
        stringProperties.load(bufferedReader);
        inputStream.close();
        inputStreamReader.close();
        bufferedReader.close();
        DebugLog.e(TAG, "======================== 语言包加载结束 ========================");
    }

    /**
     * Returns "" before any language load and for a missing key. The key is the exact constant
     * name: StringEnum.LOADING_MSG reads "LOADING_MSG".
     */
    public static String getString(StringEnum stringEnum) {
        String returnString = "";
        if (stringProperties != null) {
            returnString = stringProperties.getProperty(stringEnum.name(), "");
        }
        return returnString;
    }

    public static boolean hasInit() {
        return stringProperties != null;
    }

    /**
     * These strings equal the location strings of the four allstargames entries in LoctionEnum.
     */
    public final static List<String> allStarGamesLocation = Arrays.asList("allstargames-en", "allstargames-de",
            "allstargames-fr", "allstargames-it");
}
