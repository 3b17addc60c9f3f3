// Stand-in for Firestore's document-snapshot listener (renamed e.b.d.n.c_2 by the release build): turns the document's
// fields into a snapshot of the reference and passes it on.
package e.b.d.n;

import java.util.Map;

public class c_2 implements h_2<Map<String, Object>> {
    final d_2 a;
    final b b;

    public c_2(d_2 a, b b) {
        this.a = a;
        this.b = b;
    }

    public void a(Map<String, Object> v, Exception x) {
        if (x != null) {
            b.a(null, x);
        } else {
            b.a(new e_2(a, v), null);
        }
    }
}
