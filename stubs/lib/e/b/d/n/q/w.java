// Stand-in for Firestore's ListenerRegistration (renamed e.b.d.n.q.w by the release build): removing it mutes the
// listener (the client's read is a one-shot GET, so there is nothing more to stop).
package e.b.d.n.q;

public class w {
    final d_2<?> c;

    public w(q a, a0 b, d_2<?> c) {
        this.c = c;
    }

    public void a() {
        c.b();
    }
}
