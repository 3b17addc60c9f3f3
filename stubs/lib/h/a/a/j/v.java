// Stand-in for OpenVPN for Android's ProfileManager (renamed h.a.a.j.v by the release build): profiles kept in memory.
package h.a.a.j;

import android.content.Context;

import h.a.a.h_2;

import java.util.HashMap;

/**
 * Profiles live only in map a and are never saved, unlike the real ProfileManager.
 */
public class v {
    static v i;
    public static h_2 d;
    public static h_2 g;
    final HashMap<String, h_2> a = new HashMap<>();

    public static v f(Context c) {
        if (i == null) {
            i = new v();
        }
        return i;
    }

    public void j(Context c, h_2 p) {
        a.put(p.j(), p);
    }

    public static void k(Context c, h_2 p, boolean x, boolean y) {
        f(c).a.put(p.j(), p);
    }

    public void l(Context c) {
    }

    public static void m(Context c) {
        g = null;
    }

    public static h_2 b(Context c, String uuid) {
        if (d != null && d.j().equals(uuid)) {
            return d;
        }
        return f(c).a.get(uuid);
    }
}
