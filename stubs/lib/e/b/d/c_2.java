// Stand-in for Firebase's FirebaseApp (renamed e.b.d.c_2 by the release build): the default app of the application,
// its project id (the package name) and its component container.
package e.b.d;

import android.content.Context;
import e.b.d.n.j_2;

public class c_2 {
    static c_2 i;
    public final Context a_4;
    public final String g;
    public final m_2 d_4;

    c_2(Context x) {
        a_4 = x;
        // The real FirebaseApp reads the project id from resources, not the package name.
        g = x.getPackageName();
        d_4 = new m_2(new j_2(this, x, null, null));
    }

    // a new application context (a new Robolectric test) replaces the default app
    public static synchronized c_2 c(Context x) {
        Context k = x.getApplicationContext() != null ? x.getApplicationContext() : x;
        if (i == null || i.a_4 != k) {
            i = new c_2(k);
        }
        return i;
    }

    public static synchronized c_2 b() {
        if (i == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call c_2.c(Context) first.");
        }
        return i;
    }

    public void a() {
        if (this != i) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
