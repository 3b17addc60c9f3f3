// Stand-in for Firestore's Source (renamed e.b.d.n.o_2 by the release build).
package e.b.d.n;

public enum o_2 {
    /**
     * Only DEFAULT; the real Source also has SERVER and CACHE.
     */
    DEFAULT
}
