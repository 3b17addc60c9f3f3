// Stand-in for Firestore's ResourcePath (renamed e.b.d.n.s.m_2 by the release build).
package e.b.d.n.s;

import java.util.ArrayList;
import java.util.List;

public class m_2 extends a {
    public m_2(List<String> b) {
        super(b);
    }

    public static m_2 y(String x) {
        List<String> k = new ArrayList<>();
        for (String s : x.split("/")) {
            // Empty segments are dropped; Firestore's ResourcePath rejects a path containing //.
            if (!s.isEmpty()) {
                k.add(s);
            }
        }
        return new m_2(k);
    }
}
