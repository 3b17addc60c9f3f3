// Stand-in for Firestore's credentials provider (renamed by the release build): the stand-in server needs none.
package e.b.d.n;

public interface p_2 {
}
