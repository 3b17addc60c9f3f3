// Stand-in for Firestore's DocumentSnapshot (renamed e.b.d.n.e_2 by the release build): the document's fields, null when
// it does not exist.
package e.b.d.n;

import java.util.Map;

public class e_2 {
    public final d_2 a;
    final Map<String, Object> b;

    public e_2(d_2 a, Map<String, Object> b) {
        this.a = a;
        this.b = b;
    }

    public Map<String, Object> d() {
        // Gson-parsed, so whole numbers come back as Double where Firestore gives Long.
        return b;
    }
}
