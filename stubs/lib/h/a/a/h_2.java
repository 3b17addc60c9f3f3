// Stand-in for OpenVPN for Android's VpnProfile (renamed h.a.a.h_2 by the release build): a profile's fields, in memory.
package h.a.a;

import java.util.HashSet;
import java.util.UUID;

public class h_2 {
    public String d, z_2, y_2;
    public HashSet<String> X = new HashSet<>();
    public boolean Y, k, Z, l0;
    public UUID n0 = UUID.randomUUID();
    // server: host, port, protocol
    public String q0;
    public int r0;
    public String s0;

    public h_2(String name) {
        d = name;
    }

    public String j() {
        return n0.toString();
    }
}
