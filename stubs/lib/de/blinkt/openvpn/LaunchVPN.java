// Stand-in for OpenVPN for Android's LaunchVPN: starts OpenVPNService with the profile named by the shortcut UUID.
package de.blinkt.openvpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import de.blinkt.openvpn.core.OpenVPNService;
import h.a.a.h_2;
import h.a.a.j.v;

public class LaunchVPN extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String u = getIntent().getStringExtra("de.blinkt.openvpn.shortcutProfileUUID");
        h_2 p = v.b(this, u);
        if (p == null) {
            Log.e("LaunchVPN", "no profile " + u);
        } else {
            // Starts at once, with no VPN permission prompt, unlike the real activity.
            startService(new Intent(this, OpenVPNService.class).putExtra(OpenVPNService.a, p.j()));
        }
        finish();
    }
}
