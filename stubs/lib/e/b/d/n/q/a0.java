// Stand-in for Firestore's QueryListener (renamed e.b.d.n.q.a0 by the release build): passes each result on.
package e.b.d.n.q;

import java.util.Map;

public class a0 {
    public final z a;
    final d_2<Map<String, Object>> c;

    /**
     * The listen options are ignored, so every result is passed on.
     */
    public a0(z a, i_2.a b, d_2<Map<String, Object>> c) {
        this.a = a;
        this.c = c;
    }

    public void a(Map<String, Object> v, Exception x) {
        c.a(v, x);
    }
}
