// Stand-in for Firestore's BasePath (renamed e.b.d.n.s.a by the release build): a path's segments.
package e.b.d.n.s;

import java.util.List;

public class a {
    public final List<String> b;

    public a(List<String> b) {
        this.b = b;
    }

    public int u() {
        return b.size();
    }

    public String d() {
        return String.join("/", b);
    }
}
