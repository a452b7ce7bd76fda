/*
 * Model for a JSON response parsed by Gson. The "info" array maps to adsList, where each Info
 * entry describes one app by id, icon, name, package name and two more string fields. The response
 * also carries status_code and msg strings.
 */
package com.cynedex.musicplayer.Object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsData {
    @SerializedName("info")
    public List<Info> adsList;
    @SerializedName("status_code")
    public String status_code;
    @SerializedName("msg")
    public String msg;

    public class Info{
        @SerializedName("app_id")
        public String app_id;
        @SerializedName("app_icon")
        public String app_icon;
        @SerializedName("app_name")
        public String app_name;
        @SerializedName("app_package_name")
        public String app_package_name;
        @SerializedName("app_created")
        public String app_created;
        @SerializedName("app_send")
        public String app_send;

    }
}
