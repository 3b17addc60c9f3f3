// Stand-in for Firestore's FirestoreClient (renamed e.b.d.n.q.q by the release build): reads one document with an HTTP GET
// of /v1/projects/<project>/databases/<database>/documents/<path> (200: its fields as a JSON object, 404: no document).
package e.b.d.n.q;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import e.b.d.n.k_2;
import e.b.d.n.p_2;
import e.b.d.n.t_2;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class q {
    final f_2 b;
    public final e.b.d.n.v.d_2 c;

    /**
     * This stub ignores the context, settings, credentials and metadata arguments, which
     * Firestore's client uses to connect; host and http or https come only from b.
     */
    public q(Context a, f_2 b, k_2 s, p_2 auth, e.b.d.n.v.d_2 c, t_2 meta) {
        this.b = b;
        this.c = c;
    }

    public void h() {
        if (c.b.isShutdown()) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }

    // runs on the queue's thread
    void i(a0 x) {
        Map<String, Object> v = null;
        try {
            URL u = new URL((b.g ? "https://" : "http://") + b.c + "/v1/projects/" + b.a.a + "/databases/" + b.a.b
                    + "/documents/" + x.a.e_4.d());
            HttpURLConnection k = (HttpURLConnection) u.openConnection();
            int s = k.getResponseCode();
            if (s == 200) {
                try (Reader r = new InputStreamReader(k.getInputStream(), StandardCharsets.UTF_8)) {
                    v = new Gson().fromJson(r, new TypeToken<Map<String, Object>>() {}.getType());
                }
            } else if (s != 404) {
                throw new IOException("Firestore answered HTTP " + s + " for " + u);
            }
            k.disconnect();
        } catch (Exception y) {
            x.a(null, y);
            return;
        }
        x.a(v, null);
    }
}
