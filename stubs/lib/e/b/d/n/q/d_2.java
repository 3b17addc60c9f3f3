// Stand-in for Firestore's AsyncEventListener (renamed e.b.d.n.q.d_2 by the release build): passes each event to the
// listener on its executor, unless muted.
package e.b.d.n.q;

import e.b.d.n.h_2;
import java.util.concurrent.Executor;

public class d_2<T> implements h_2<T> {
    final Executor a_4;
    final h_2<T> b_4;
    volatile boolean c;

    public d_2(Executor a_4, h_2<T> b_4) {
        this.a_4 = a_4;
        this.b_4 = b_4;
    }

    public void a(T v, Exception x) {
        a_4.execute(() -> {
            if (!c) {
                b_4.a(v, x);
            }
        });
    }

    public void b() {
        c = true;
    }
}
