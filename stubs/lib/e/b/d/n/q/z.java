// Stand-in for Firestore's Query (renamed e.b.d.n.q.z by the release build): a query of one path.
package e.b.d.n.q;

import e.b.d.n.s.m_2;

public class z {
    public final m_2 e_4;

    z(m_2 e_4) {
        this.e_4 = e_4;
    }

    public static z a(m_2 x) {
        return new z(x);
    }
}
