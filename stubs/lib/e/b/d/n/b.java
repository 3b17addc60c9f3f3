// Stand-in for Firestore's one-shot get listener (renamed e.b.d.n.b by the release build): completes the result task,
// then removes the listener registration once its task holds it.
package e.b.d.n;

import e.b.b.b.k.j_2;
import e.b.d.n.q.w;
import e.b.d.n.v.l_2;

public class b implements h_2<e_2> {
    final j_2<e_2> a;
    final j_2<w> b;

    /**
     * The source argument is ignored here.
     */
    public b(j_2<e_2> a, j_2<w> b, o_2 c) {
        this.a = a;
        this.b = b;
    }

    public void a(e_2 v, Exception x) {
        if (x != null) {
            a.a.n(x);
        } else {
            a.a.m(v);
        }
        b.a.b(l_2.a, t -> t.h().a());
    }
}
