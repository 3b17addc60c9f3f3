package e.b.b.b.c.o;

import android.content.Context;
import android.content.SharedPreferences;

public class n_2 {
    public static Context a;

    public static void q(Context context) {
        a = context.getApplicationContext();
    }

    public static SharedPreferences r() {
        return a.getSharedPreferences("zenvoRia_settings", Context.MODE_PRIVATE);
    }

    public static void A(long time) {
        r().edit().putLong("zenvoRia_last_action_time", time).apply();
    }

    public static void C(boolean checked) {
        r().edit().putBoolean("zenvoRia_user_duration_check", checked).apply();
    }

    public static String l() {
        return r().getString("zenvoRia_multi_url_api", "[\"http://localhost:8080/api/\"]");
    }

    public static void w(String urls) {
        r().edit().putString("zenvoRia_multi_url_api", urls).apply();
    }

    public static long m() {
        return r().getLong("zenvoRia_vpn_connect_time_start", 0);
    }

    public static int n() {
        return r().getInt("zenvoRia_selected_server_id", -1);
    }

    public static void x(int id) {
        r().edit().putInt("zenvoRia_selected_server_id", id).apply();
    }

    public static String o() {
        return r().getString("zenvoRia_geo_asn_number_last_sync", null);
    }

    public static String p() {
        return r().getString("zenvoRia_mac_address", null);
    }

    public static void z(String macAddress) {
        r().edit().putString("zenvoRia_mac_address", macAddress).apply();
    }

    public static String s() {
        return r().getString("zenvoRia_user_expiry_date", null);
    }

    public static String t() {
        return r().getString("zenvoRia_user_username", null);
    }

    public static String u() {
        return r().getString("zenvoRia_user_pin_number", null);
    }

    public static boolean v() {
        return r().getBoolean("zenvoRia_user_disconnected", false);
    }

    public static void y(boolean disconnected) {
        r().edit().putBoolean("zenvoRia_user_disconnected", disconnected).apply();
    }
}
