// Stand-in for Firebase Instance ID's FirebaseInstanceId: an instance token per app (a random UUID text), kept in
// memory and made anew when missing or older than a week.
package com.google.firebase.iid;

import e.b.d.c_2;
import e.b.d.p.r0;
import java.util.UUID;

public class FirebaseInstanceId {
    static FirebaseInstanceId a;
    public final c_2 b;
    final r0 c = new r0();

    FirebaseInstanceId(c_2 b) {
        this.b = b;
    }

    public static synchronized FirebaseInstanceId g() {
        c_2 app = c_2.b();
        if (a == null || a.b != app) {
            a = new FirebaseInstanceId(app);
        }
        return a;
    }

    public static void d(c_2 app) {
        if (app.g == null || app.g.isEmpty()) {
            throw new IllegalArgumentException("Please set your project ID.");
        }
    }

    public r0.a j() {
        return c.c();
    }

    public boolean u(r0.a t) {
        return t == null || System.currentTimeMillis() > t.c + 7L * 24 * 60 * 60 * 1000;
    }

    public void r() {
        // The token is made locally; the real library gets it from Firebase servers.
        c.d(new r0.a(UUID.randomUUID().toString(), System.currentTimeMillis()));
    }
}
