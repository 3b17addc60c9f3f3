// Stand-in for Firestore's FirebaseFirestore (renamed e.b.d.n.g_2 by the release build): one database of the app, its
// settings (FIRESTORE_EMULATOR_HOST over http when set, else firestore.googleapis.com), its async queue and its client.
package e.b.d.n;

import android.content.Context;
import e.b.d.c_2;
import e.b.d.n.q.q;
import e.b.d.n.s.b_2;

public class g_2 {
    public final Context a_4;
    public final b_2 b;
    public final String c;
    public final p_2 d;
    public final e.b.d.n.v.d_2 e_4;
    public final k_2 f;
    public q g;
    public final t_2 h;

    g_2(Context a_4, b_2 b, String c, p_2 d, e.b.d.n.v.d_2 e_4, k_2 f, t_2 h) {
        this.a_4 = a_4;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e_4 = e_4;
        this.f = f;
        this.h = h;
    }

    public static g_2 a(Context x, c_2 app, p_2 auth, String db, j_2 registry, t_2 meta) {
        // Android Firestore reads no such property; its emulator is set through useEmulator.
        String host = System.getProperty("FIRESTORE_EMULATOR_HOST");
        k_2 s = host != null ? new k_2(host, false) : new k_2("firestore.googleapis.com", true);
        return new g_2(x, new b_2(app.g, db), "[DEFAULT]", auth, new e.b.d.n.v.d_2(), s, meta);
    }
}
