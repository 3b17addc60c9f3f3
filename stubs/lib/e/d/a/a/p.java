// Stand-in for android-async-http's TextHttpResponseHandler (renamed e.d.a.a.p by the release build): hands on
// to com.loopj.android.http.TextHttpResponseHandler; no header array is passed on (nothing reads one).
package e.d.a.a;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public abstract class p extends TextHttpResponseHandler {
    public abstract void t(int statusCode, f.a.a.a.e_2[] headers, String responseString, Throwable throwable);

    public abstract void u(int statusCode, f.a.a.a.e_2[] headers, String responseString);

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        t(statusCode, null, responseString, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        u(statusCode, null, responseString);
    }
}
