// Stand-in for Firebase Instance ID's token store (renamed e.b.d.p.r0 by the release build): keeps the token in memory.
package e.b.d.p;

public class r0 {
    /**
     * In memory only; the real store uses shared preferences.
     */
    a c_4;

    public a c() {
        return c_4;
    }

    public void d(a t) {
        c_4 = t;
    }

    public static class a {
        final String a;
        public final long c;

        public a(String a, long c) {
            this.a = a;
            this.c = c;
        }

        public static String b(a t) {
            return t == null ? null : t.a;
        }
    }
}
