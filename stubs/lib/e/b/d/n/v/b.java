// Stand-in for a Firestore AsyncQueue task wrapper (renamed e.b.d.n.v.b by the release build): runs the given Runnable.
package e.b.d.n.v;

public class b implements Runnable {
    final Runnable a;

    public b(Runnable a) {
        this.a = a;
    }

    public void run() {
        a.run();
    }
}
