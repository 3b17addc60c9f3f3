// Stand-in for the message-bar library's message (renamed h.b.a.a.a.b by the release build): shows the message
// as a long Toast on the activity.
package h.b.a.a.a;

import android.app.Activity;
import android.widget.Toast;

public class b {
    private final Activity a;
    private final String c;

    public b(Activity activity, String message, f_2 style) {
        a = activity;
        c = message;
    }

    public void g() {
        Toast.makeText(a, c, Toast.LENGTH_LONG).show();
    }
}
