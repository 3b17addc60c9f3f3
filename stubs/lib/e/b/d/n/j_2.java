// Stand-in for Firestore's per-app component (renamed e.b.d.n.j_2 by the release build): the app's Firestore instances
// by database name.
package e.b.d.n;

import android.content.Context;
import e.b.d.c_2;
import java.util.HashMap;
import java.util.Map;

public class j_2 {
    public final Map<String, g_2> a = new HashMap<>();
    public final c_2 b;
    public final Context c;
    public final p_2 d;
    public final t_2 e_4;

    public j_2(c_2 b, Context c, p_2 d, t_2 e_4) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e_4 = e_4;
    }
}
