// Stand-in for Firestore's DatabaseInfo (renamed e.b.d.n.q.f_2 by the release build): database id, persistence key, host, ssl.
package e.b.d.n.q;

import e.b.d.n.s.b_2;

public class f_2 {
    public final b_2 a;
    public final String b;
    public final String c;
    public final boolean g;

    public f_2(b_2 a, String b, String c, boolean g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.g = g;
    }
}
