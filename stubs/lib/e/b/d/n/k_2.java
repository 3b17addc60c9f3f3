// Stand-in for Firestore's settings (renamed by the release build): the host and whether it is reached over https.
package e.b.d.n;

public class k_2 {
    public final String a;
    public final boolean b;

    public k_2(String a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
