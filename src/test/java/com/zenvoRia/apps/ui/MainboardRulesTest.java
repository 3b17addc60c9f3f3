package com.zenvoRia.apps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vpn.app.data.model.Server;
import com.vpn.app.database.ServerDatabase;
import com.zenvoRia.apps.host.StandInServer;

import e.b.b.b.c.o.n_2;
import h.a.a.j.e_2;
import h.a.a.j.z;

import java.net.ServerSocket;
import java.util.Random;
import java.util.Set;

import net.zenvoria.apps.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainboardRulesTest extends AppTestBase {

    @Test
    public void connectChecksItsFieldsAndTheServer() {
        prefs.edit().putString("zenvoRia_last_tab_selected", "PIN").apply();
        startBoard();
        tap(activity.connectButton);
        assertEquals("PIN Required!", String.valueOf(activity.pinField.getError()));
        tap(activity.authTypeGroup.getChildAt(1));
        tap(activity.connectButton);
        assertEquals("Username Required!", String.valueOf(activity.usernameField.getError()));
        activity.usernameField.setText("alice");
        tap(activity.connectButton);
        assertEquals("Password Required!", String.valueOf(activity.passwordField.getError()));
        activity.passwordField.setText("secret");
        n_2.x(-1);
        tap(activity.connectButton);
        assertEquals("Please select servers", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.btnConnect));
        assertFalse(shown(R.id.connectingVPN));
    }

    @Test
    public void reloadReportsFailuresAndRefusesAQuickSecondTap() throws Exception {
        startBoard();
        tap(activity.serverFetchButton);
        activity.serverFetchButton.performClick();
        assertEquals("reload configuration.", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !activity.progressDialog.isShowing());

        int[] closed = new int[2];
        for (int i = 0; i < 2; i++) {
            try (ServerSocket socket = new ServerSocket(0)) {
                closed[i] = socket.getLocalPort();
            }
        }
        prefs.edit().putString("zenvoRia_multi_url_api",
                "[\"http://localhost:" + closed[0] + "/api/\",\"http://localhost:" + closed[1] + "/api/\"]").apply();
        controller.pause().resume();
        tap(activity.serverFetchButton);
        waitFor(() -> "Unable to Server API: Please Contact your services provider.".equals(ShadowToast.getTextOfLatestToast()));

        // the dead first URL fails over to the next one, even where a random pick would take the first again
        activity.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        prefs.edit().putString("zenvoRia_multi_url_api",
                "[\"http://localhost:" + closed[0] + "/api/\",\"http://localhost:" + server.port() + "/api/\"]").apply();
        controller.pause().resume();
        tap(activity.serverFetchButton);
        waitFor(() -> "Successfully  reloaded".equals(ShadowToast.getTextOfLatestToast()));

        StandInServer empty = new StandInServer(0, "{\"servers\":[],\"geo\":{},\"documents\":{}}");
        try {
            prefs.edit().putString("zenvoRia_multi_url_api", "[\"http://localhost:" + empty.port() + "/api/\"]").apply();
            controller.pause().resume();
            tap(activity.serverFetchButton);
            waitFor(() -> "unable to servers: contact your services provider.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            empty.stop();
        }
        assertEquals(4, activity.serverDatabase.getServers().size());
    }

    @Test
    public void serverDatabaseInsertsUpdatesAndFinds() {
        ServerDatabase database = new ServerDatabase(RuntimeEnvironment.getApplication());
        database.insertServer(server(7, "DU"));
        database.insertServer(server(2, "ETIS"));
        assertTrue(database.hasServer(7));
        assertFalse(database.hasServer(3));
        assertEquals(2, database.getServers().get(0).id);
        Server moved = server(7, "DU_W");
        moved.name = "Moved";
        database.updateServer(7, moved);
        assertEquals("Moved", database.getServersById("7").get(0).name);
        assertEquals(0, database.getServersByCode("DU").size());
        assertEquals(7, database.getServersByCode("DU_W").get(0).id);
        assertEquals(2, database.getServers().size());
        database.close();
    }

    @Test
    public void buildVpnProfileNeedsARemoteAndKeepsBlockedAppsOut() {
        prefs.edit().putString("zenvoRia_ALL_BLOCKED_APP_ID",
                "{\"packages\":[{\"packageName\":\"com.example.bank\"},{\"packageName\":\"com.example.tv\"}]}").apply();
        startBoard();
        assertNull(activity.buildVpnProfile("client\ndev tun\n", "a.example.net"));
        h.a.a.h_2 profile = activity.buildVpnProfile("client\nremote a.example.net 1194\n", "a.example.net");
        assertEquals(Set.of("com.example.bank", "com.example.tv"), profile.X);
        assertTrue(profile.Y);
    }

    @Test
    public void vpnStatesSetTheScreen() {
        startBoard();
        z.u("WAIT", e_2.b);
        assertTrue(shown(R.id.connectingVPN));
        assertTrue(shown(R.id.connectStatsProcessing));
        assertFalse(shown(R.id.btnConnect));
        assertFalse(activity.pinField.isFocusable());

        for (String state : new String[]{"EXITING", "USER_VPN_PASSWORD_CANCELLED"}) {
            n_2.y(false);
            z.u("WAIT", e_2.b);
            z.u(state, e_2.c);
            assertTrue(n_2.v());
            assertTrue(shown(R.id.btnConnect));
            assertTrue(shown(R.id.connectStatsNotConnect));
            assertFalse(shown(R.id.connectingVPN));
            assertFalse(shown(R.id.connectStatsProcessing));
            assertTrue(activity.pinField.isFocusable());
        }
    }

    private static Server server(int id, String code) {
        Server server = new Server();
        server.id = id;
        server.code = code;
        server.name = "Server " + id;
        return server;
    }
}
