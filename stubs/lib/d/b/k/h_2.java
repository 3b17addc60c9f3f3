// Stand-in for AppCompat's activity base (renamed d.b.k.h_2 by the release build): the platform Activity holds
// every member that MainboardActivity calls on it.
package d.b.k;

import android.app.Activity;

/**
 * Unlike AppCompatActivity, this base requires no AppCompat theme.
 */
public class h_2 extends Activity {
}
