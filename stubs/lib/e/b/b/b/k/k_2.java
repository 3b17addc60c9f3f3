// Stand-in for Play services' TaskExecutors (renamed e.b.b.b.k.k_2 by the release build): the main-thread executor.
package e.b.b.b.k;

import com.google.android.gms.tasks.TaskExecutors;
import java.util.concurrent.Executor;

public class k_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
