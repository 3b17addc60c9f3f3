// Stand-in for Firestore's request metadata provider (renamed by the release build): the stand-in server needs none.
package e.b.d.n;

public interface t_2 {
}
