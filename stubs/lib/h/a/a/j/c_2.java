// Stand-in for OpenVPN for Android's ConfigParser (renamed h.a.a.j.c_2 by the release build): reads an OpenVPN client
// config (directives, #/; comments, inline <tag> blocks) and makes a profile from its remote, port and proto.
package h.a.a.j;

import h.a.a.h_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class c_2 {
    public static class a extends Exception {
        public a(String m) {
            super(m);
        }
    }

    final ArrayList<String[]> b = new ArrayList<>();
    final HashMap<String, String> g = new HashMap<>();

    public void j(BufferedReader r) throws IOException, a {
        String s;
        while ((s = r.readLine()) != null) {
            s = s.trim();
            if (s.isEmpty() || s.startsWith("#") || s.startsWith(";")) {
                continue;
            }
            if (s.startsWith("</")) {
                throw new a("unexpected " + s);
            }
            if (s.startsWith("<") && s.endsWith(">")) {
                String t = s.substring(1, s.length() - 1);
                StringBuilder sb = new StringBuilder();
                String l2 = r.readLine();
                for (; l2 != null && !l2.trim().equals("</" + t + ">"); l2 = r.readLine()) {
                    sb.append(l2).append('\n');
                }
                if (l2 == null) {
                    throw new a("missing </" + t + ">");
                }
                g.put(t, sb.toString());
                continue;
            }
            // Arguments are split on whitespace only, whereas OpenVPN for Android's parser also
            // honours quotes and escapes.
            b.add(s.split("\\s+"));
        }
    }

    public h_2 c() throws a {
        String host = null, port = "1194", proto = "udp", rPort = null, rProto = null;
        for (String[] x : b) {
            // Only the first remote counts here, whereas OpenVPN for Android's parser keeps a
            // connection for every remote.
            if (x[0].equals("remote") && host == null && x.length > 1) {
                host = x[1];
                rPort = x.length > 2 ? x[2] : null;
                rProto = x.length > 3 ? x[3] : null;
            } else if (x[0].equals("port") && x.length > 1) {
                port = x[1];
            } else if (x[0].equals("proto") && x.length > 1) {
                proto = x[1];
            }
        }
        if (host == null) {
            throw new a("no remote");
        }
        h_2 p = new h_2(host);
        p.q0 = host;
        p.s0 = rProto != null ? rProto : proto;
        try {
            p.r0 = Integer.parseInt(rPort != null ? rPort : port);
        } catch (NumberFormatException x) {
            throw new a("bad port");
        }
        return p;
    }
}
