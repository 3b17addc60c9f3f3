// Stand-in for Play services' OnCompleteListener (renamed e.b.b.b.k.d_2 by the release build).
package e.b.b.b.k;

public interface d_2<T> {
    void a(d0<T> t);
}
