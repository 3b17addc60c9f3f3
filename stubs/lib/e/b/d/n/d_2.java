// Stand-in for Firestore's DocumentReference (renamed e.b.d.n.d_2 by the release build): a document key and its database.
package e.b.d.n;

public class d_2 {
    public final e.b.d.n.s.g_2 a;
    public final g_2 b;

    public d_2(e.b.d.n.s.g_2 a, g_2 b) {
        this.a = a;
        this.b = b;
    }
}
