// Stand-in for Firebase's component container (renamed by the release build): holds the app's Firestore component.
package e.b.d;

import e.b.d.n.j_2;

public class m_2 {
    final j_2 a;

    m_2(j_2 a) {
        this.a = a;
    }

    public <T> T a(Class<T> x) {
        return x.isInstance(a) ? x.cast(a) : null;
    }
}
