// Stand-in for OpenVPN for Android's VpnStatus (renamed h.a.a.j.z by the release build): the current state and level,
// the last connected profile's UUID, and the state and byte-count listeners.
package h.a.a.j;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;

public class z {
    public interface d_2 {
        void w1(String state, String logmessage, int resId, e_2 level, Intent intent);

        void G1(String uuid);
    }

    public interface a {
        void f0(long in, long out, long diffIn, long diffOut);
    }

    public static String j;
    static String b = "NOPROCESS";
    static e_2 g = e_2.c;
    static long n, q;
    static final ArrayList<d_2> k = new ArrayList<>();
    static final ArrayList<a> l = new ArrayList<>();

    public static boolean h() {
        return g != e_2.c && g != e_2.d_2;
    }

    public static void o(Exception x) {
        Log.e("OpenVPN", String.valueOf(x.getMessage()), x);
    }

    public static void c(d_2 s) {
        k.add(s);
        s.w1(b, "", 0, g, null);
    }

    public static void z(d_2 s) {
        k.remove(s);
    }

    public static void a(a s) {
        l.add(s);
    }

    public static void x(a s) {
        l.remove(s);
    }

    /**
     * Listeners always get an empty message, resource id 0 and a null intent here, whereas the
     * real VpnStatus passes on the ones it was given.
     */
    public static void u(String state, e_2 level) {
        b = state;
        g = level;
        if (level == e_2.c) {
            n = q = 0;
        }
        for (d_2 s : new ArrayList<>(k)) {
            s.w1(state, "", 0, level, null);
        }
    }

    public static void w(String uuid) {
        j = uuid;
        for (d_2 s : new ArrayList<>(k)) {
            s.G1(uuid);
        }
    }

    public static void y(long in, long out) {
        long dIn = in - n, dOut = out - q;
        n = in;
        q = out;
        for (a s : new ArrayList<>(l)) {
            s.f0(in, out, dIn, dOut);
        }
    }
}
