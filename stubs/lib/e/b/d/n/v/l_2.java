// Stand-in for Firestore's direct executor (renamed e.b.d.n.v.l_2 by the release build): runs at once on the calling thread.
package e.b.d.n.v;

import java.util.concurrent.Executor;

public class l_2 {
    public static final Executor a = Runnable::run;
}
