// Stand-in for Play services' Task (renamed e.b.b.b.k.d0 by the release build): hands on to com.google.android.gms.tasks.
package e.b.b.b.k;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Executor;

public class d0<T> {
    final TaskCompletionSource<T> a = new TaskCompletionSource<>();

    public void m(T v) {
        a.setResult(v);
    }

    public void n(Exception x) {
        a.setException(x);
    }

    public boolean j() {
        return a.getTask().isSuccessful();
    }

    public T h() {
        return a.getTask().getResult();
    }

    public Exception g() {
        return a.getTask().getException();
    }

    public d0<T> b(Executor x, d_2<T> l) {
        a.getTask().addOnCompleteListener(x, t -> l.a(this));
        return this;
    }
}
