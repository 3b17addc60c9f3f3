// Stand-in for Firestore's DatabaseId (renamed by the release build): project id and database name.
package e.b.d.n.s;

public class b_2 {
    public final String a;
    public final String b;

    public b_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
