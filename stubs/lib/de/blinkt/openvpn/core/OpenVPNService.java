// Stand-in for OpenVPN for Android's OpenVPNService: no tunnel device here; started with a profile's UUID it reports
// the profile as connected, and its binder's Z ends the "tunnel".
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import h.a.a.h_2;
import h.a.a.j.e_2;
import h.a.a.j.i_2;
import h.a.a.j.v;
import h.a.a.j.z;

import java.util.Locale;

public class OpenVPNService extends Service {
    public static final String a = "de.blinkt.openvpn.profileUUID";

    final i_2.a b = new i_2.a() {
        @Override
        public boolean Z(boolean replaceConnection) {
            z.u("NOPROCESS", e_2.c);
            v.m(OpenVPNService.this);
            stopSelf();
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // This stub hands out the control binder for every intent, null included, while OpenVPN
        // for Android returns it only for the START_SERVICE action.
        return b;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String u = intent == null ? null : intent.getStringExtra(a);
        h_2 p = v.b(this, u);
        if (p == null) {
            Log.e("OpenVPN", "no profile " + u);
            stopSelf();
            return START_NOT_STICKY;
        }
        v.g = p;
        z.w(p.j());
        z.u("CONNECTED", e_2.a);
        z.y(0, 0);
        return START_NOT_STICKY;
    }

    public static String p3(long startMillis) {
        long s = Math.max(0, (System.currentTimeMillis() - startMillis) / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
