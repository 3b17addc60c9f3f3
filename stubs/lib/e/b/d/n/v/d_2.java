// Stand-in for Firestore's AsyncQueue (renamed e.b.d.n.v.d_2 by the release build): runs tasks on its own background thread.
package e.b.d.n.v;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class d_2 {
    public final ExecutorService b = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "FirestoreWorker");
        t.setDaemon(true);
        return t;
    });

    public void a(Runnable r) {
        b.execute(r);
    }
}
