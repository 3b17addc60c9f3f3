// Stand-in for android-async-http's RequestParams (renamed e.d.a.a.l_2 by the release build): hands on to
// com.loopj.android.http.RequestParams.
package e.d.a.a;

import com.loopj.android.http.RequestParams;

public class l_2 {
    public final RequestParams a = new RequestParams();

    public void d(String key, String value) {
        a.put(key, value);
    }
}
