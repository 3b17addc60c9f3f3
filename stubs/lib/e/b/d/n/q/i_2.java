// Stand-in for Firestore's EventManager (renamed e.b.d.n.q.i_2 by the release build): only its listen options.
package e.b.d.n.q;

public class i_2 {
    public static class a {
        public boolean a;
        public boolean b;
        public boolean c;
    }
}
