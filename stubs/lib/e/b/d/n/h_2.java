// Stand-in for Firestore's EventListener (renamed by the release build): a value or an error.
package e.b.d.n;

public interface h_2<T> {
    void a(T v, Exception x);
}
