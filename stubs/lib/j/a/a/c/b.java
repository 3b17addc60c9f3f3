// Stand-in for the search-dialog library's base dialog (renamed j.a.a.c.b by the release build):
// a plain platform Dialog that com.vpn.app.dialog.SearchDialog builds on.
package j.a.a.c;

import android.app.Dialog;
import android.content.Context;

public abstract class b extends Dialog {
    public b(Context context) {
        super(context);
    }
}
