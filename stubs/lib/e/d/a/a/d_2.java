// Stand-in for android-async-http's AsyncHttpClient (renamed e.d.a.a.d_2 by the release build): hands on to
// com.loopj.android.http.AsyncHttpClient.
package e.d.a.a;

import com.loopj.android.http.AsyncHttpClient;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<String, String> d = new HashMap<>();
    private final AsyncHttpClient a = new AsyncHttpClient();

    public void h(int timeout) {
        a.setConnectTimeout(timeout);
    }

    public void f(int timeout) {
        a.setResponseTimeout(timeout);
    }

    public void g(int retries, int timeout) {
        a.setMaxRetriesAndTimeout(retries, timeout);
    }

    public void d(String url, l_2 params, p handler) {
        for (Map.Entry<String, String> header : d.entrySet()) {
            a.addHeader(header.getKey(), header.getValue());
        }
        a.get(url, params.a, handler);
    }
}
