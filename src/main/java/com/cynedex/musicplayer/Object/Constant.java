/*
 * Holds the app's fixed keys, page indices and counts, a few mutable global strings, and a small
 * SharedPreferences wrapper. The wrapper caches one SharedPreferences for the "secrets" file and
 * one Editor in static fields, and every later call reuses them. The bass helpers store an on/off
 * flag and an amount through that cache and commit each write at once.
 */
package com.cynedex.musicplayer.Object;

import android.content.Context;
import android.content.SharedPreferences;

public class Constant {
    public static final  String SHARED_PREFS = "ConnectPreferences";
    public static final String POSITON = "position";

    /*Ads type*/
    public static final String AdRemoved = "adremoved";
    public static final String AddId = "addid";
    public static final String PURCHASE_ITEM = "purchase_item";
    public static final String IS_RATE = "is_rate";

    /*Shared Preference data strings */
    public static final String AUTO_ID  = "auto_id";
    public static final String DESCRIPTION = "description";
    public static final String FIRST = "first";
    public static final String ID = "id";
    public static final String ICON = "icon";
    public static final String TITLE = "title";
    public static final String PLAY_LIST = "playlist";
    public static final String STORAGE_ROOT = "/storage/";
    public static final String FOLDER = "folder";
    public static final String TYPE = "type";
    public static final String DownloadComplete = "downloadcomplete";

    /*MM preference keys*/
    public static final String MM_secrets = "secrets";
    /**
     * Same key string as MM_Virtulizer, so both constants address one preference entry.
     */
    public static final String MM_secrets_virtualizer = "visualizer";
    public static final String MM_isVirtulizer = "isvisualizerenable";
    public static final String MM_isBassEnable = "isBassEnable";
    public static final String MM_Virtulizer = "visualizer";
    public static final String MM_Album = "Album";
    public static final String MM_Bass = "Bass";

    /**
     * Mutable global strings that start out empty.
     */
    public static String email="";
    public static String name="";
    public static String DeviceId = "";
    public static String DeviceToken="";
    public static String package_name = "";
    public static String track_country = "";
    public static SharedPreferences sp;
    public static SharedPreferences.Editor editor;
    /*============Double Exit Dialog===============*/
    public static final String DOUBLE_EXIT_TITLE = "Please click back again to exit";
    public static final int DOUBLE_EXIT_DURATION = 2000;

    public static final String App_Open_FirstTime = "app_open_firsttime";
    public static final String GETDATA_COUNT = "getdata_count";

    /*Page Id Constant*/
    public static final String COVER_PAGE_TAG = "siv";
    public static final String BAR_PAGE_TAG = "vv_bar";
    public static final String GD_PAGE_TAG = "vv_gd";
    public static final String SEA_PAGE_TAG = "vv_sea";

    public static final int SPLASH_VIEW_ANIMATION_DURATION = 1000;
    /**
     * Matches the five page indices 0 to 4 below.
     */
    public static final int PAGE_COUNT = 5;
    public static final int COVER_PAGE = 0;
    public static final int BAR_PAGE = 1;
    public static final int GD_PAGE = 2;
    public static final int SEA_PAGE = 3;
    public static final int PULSE_PAGE = 4;
    public static final int EQUALIZER_SEEKBAR_COUNT = 5;

    public static String AdKey = "RemoveAdvertisement";
    /**
     * Each constant carries an int type. FOLDER shares the value 3 with ARTIST, so comparing the
     * int alone cannot tell those two apart.
     */
    public enum SONG_LIST{
        SONG(1),
        ALBUM(2),
        ARTIST(3),
        FOLDER(3);
        int type;
        SONG_LIST(int type){
            this.type = type;
        }
        }

    /**
     * Created once from the first caller's context; later calls return the cached instance and
     * ignore their context argument.
     */
    public static SharedPreferences getSharedPref(Context context) {
        if(sp == null)
            sp = context.getSharedPreferences(MM_secrets,
                    Context.MODE_PRIVATE);
        return sp;
    }
    /**
     * One Editor is shared by all setters, so a put from one setter is written by whichever commit
     * runs next.
     */
    public static SharedPreferences.Editor getEditor(Context con) {
        if(editor==null)
            editor = getSharedPref(con).edit();
        return editor;
    }
    public static void setIsBassEnable(Context con,Boolean ifEnable) {
       // Both calls get the same cached editor; commit writes synchronously.
       getEditor(con).putBoolean(MM_isBassEnable, ifEnable);
        getEditor(con).commit();
    }
    public static boolean getIsBassEnable(Context con) {

        // Returns false until setIsBassEnable has stored a value.
        return getSharedPref(con).getBoolean(MM_isBassEnable, false);
    }

    public static void setBass(Context con,int amount) {
        getEditor(con).putInt(MM_Bass, amount);
        getEditor(con).commit();
    }
    public static int getBass(Context con) {
        // Returns 0 when no amount has been stored.
        return getSharedPref(con).getInt(MM_Bass, 0);

    }
}
