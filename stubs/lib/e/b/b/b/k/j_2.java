// Stand-in for Play services' TaskCompletionSource (renamed e.b.b.b.k.j_2 by the release build): holds the task it completes.
package e.b.b.b.k;

public class j_2<T> {
    public final d0<T> a = new d0<>();
}
