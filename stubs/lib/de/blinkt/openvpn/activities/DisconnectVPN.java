// Stand-in for OpenVPN for Android's DisconnectVPN: binds OpenVPNService, stops the VPN through its binder, finishes.
package de.blinkt.openvpn.activities;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import de.blinkt.openvpn.core.OpenVPNService;
import h.a.a.j.i_2;
import h.a.a.j.z;

public class DisconnectVPN extends Activity {
    final ServiceConnection a = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            i_2 s = i_2.a.f0(binder);
            if (s != null) {
                try {
                    s.Z(false);
                } catch (RemoteException x) {
                    z.o(x);
                }
            }
            unbindService(this);
            finish();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = new Intent(this, OpenVPNService.class).setAction("de.blinkt.openvpn.START_SERVICE");
        // Unlike OpenVPN for Android's DisconnectVPN, which first asks in a dialog, this stub
        // stops the VPN as soon as the binding connects.
        bindService(i, a, BIND_AUTO_CREATE);
    }
}
