// Stand-in for Firestore's listen task (renamed e.b.d.n.q.o_2 by the release build): makes the client listen for a query.
package e.b.d.n.q;

public class o_2 implements Runnable {
    final q a;
    final a0 b;

    public o_2(q a, a0 b) {
        this.a = a;
        this.b = b;
    }

    public void run() {
        a.i(b);
    }
}
