package com.zenvoRia.apps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vpn.app.data.model.Server;
import com.zenvoRia.apps.host.StandInServer;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.core.OpenVPNService;

import e.b.b.b.c.o.n_2;
import h.a.a.j.e_2;
import h.a.a.j.z;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;
    protected SharedPreferences prefs;
    protected ActivityController<MainboardActivity> controller;
    protected MainboardActivity activity;

    @Before
    public void pointAppAtStandIn() throws Exception {
        server = new StandInServer(0, Files.readString(Paths.get("stubs/host/data.json")));
        String host = "localhost:" + server.port();
        System.setProperty("FIRESTORE_EMULATOR_HOST", host);
        prefs = n_2.r();
        prefs.edit()
                .putString("zenvoRia_multi_url_api", "[\"http://" + host + "/api/\"]")
                .putString("zenvoRia_geo_api_url", "http://" + host + "/geo.json")
                .putString("zenvoRia_mac_address", "02:00:00:00:00:01")
                .apply();
    }

    @After
    public void stopAll() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        z.u("NOPROCESS", e_2.c);
        server.stop();
    }

    /** Builds the main board, waits for the start-up server list and geo lookup, clears their toasts. */
    protected MainboardActivity startBoard() {
        controller = Robolectric.buildActivity(MainboardActivity.class).setup();
        activity = controller.get();
        waitFor(() -> activity.serverDatabase.getServers().size() == 4 && prefs.contains("zenvoRia_geo_asn_number_last_sync"));
        ShadowToast.reset();
        return activity;
    }

    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Lets a second tap count: the activity ignores taps within 1000 ms of the last. */
    protected static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ShadowLooper.idleMainLooper();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Behind the expiry check: builds the first DU server's profile, connects it and plays the host's part. */
    protected h.a.a.h_2 connect() {
        Server server = activity.serverDatabase.getServersById("1").get(0);
        h.a.a.h_2 profile = activity.buildVpnProfile(new String(Base64.decode(server.config, Base64.DEFAULT)), server.host);
        n_2.C(true);
        MainboardActivity.connectVpn(activity, profile);
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(profile.j(), launch.getStringExtra("de.blinkt.openvpn.shortcutProfileUUID"));
        shadowOf(activity.getApplication()).clearStartedServices();
        Activity launcher = Robolectric.buildActivity(LaunchVPN.class, launch).setup().get();
        Robolectric.buildService(OpenVPNService.class, shadowOf(launcher).getNextStartedService()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return profile;
    }

    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
