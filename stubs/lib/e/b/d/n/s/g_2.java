// Stand-in for Firestore's DocumentKey (renamed e.b.d.n.s.g_2 by the release build): a document's path.
package e.b.d.n.s;

public class g_2 {
    public final m_2 b;

    public g_2(m_2 b) {
        this.b = b;
    }
}
