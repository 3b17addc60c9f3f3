package com.zenvoRia.apps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.vpn.app.data.model.Server;
import com.vpn.app.database.ServerDatabase;
import com.zenvoRia.apps.host.StandInServer;

import de.blinkt.openvpn.activities.DisconnectVPN;
import de.blinkt.openvpn.core.OpenVPNService;
import e.b.b.b.c.o.n_2;
import h.a.a.j.z;

import java.util.concurrent.TimeUnit;

import net.zenvoria.apps.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class MainboardJobsTest extends AppTestBase {

    @Test
    public void startRestoresTabCredentialsAndServerThenLoadsServers() {
        prefs.edit().putString("zenvoRia_last_tab_selected", "PIN").putString("zenvoRia_user_pin_number", "4321")
                .putString("zenvoRia_user_username", "alice").putString("zenvoRia_user_password", "secret")
                .putInt("zenvoRia_selected_server_id", 3).apply();
        Server saved = new Server();
        saved.id = 3;
        saved.name = "Frankfurt 1";
        saved.country = "Germany";
        saved.flag = "de";
        ServerDatabase database = new ServerDatabase(RuntimeEnvironment.getApplication());
        database.insertServer(saved);
        database.close();

        controller = Robolectric.buildActivity(MainboardActivity.class).create();
        activity = controller.get();
        assertEquals("Version: 1.0.4", text(R.id.txtVersion));
        assertTrue(((RadioButton) activity.authTypeGroup.getChildAt(0)).isChecked());
        assertTrue(shown(R.id.pintTabFrom));
        assertFalse(shown(R.id.authTabFrom));
        assertEquals("4321", activity.pinField.getText().toString());
        assertEquals("alice", activity.usernameField.getText().toString());
        assertEquals("secret", activity.passwordField.getText().toString());
        assertEquals("Frankfurt 1", text(R.id.txtLabelName));
        assertEquals("Germany", text(R.id.txtCountryName));
        assertNotNull(((ImageView) activity.findViewById(R.id.flagCurrentServer)).getDrawable());

        controller.start().resume();
        waitFor(() -> activity.serverDatabase.getServers().size() == 4);
    }

    @Test
    public void authTabSwitchIsRemembered() {
        startBoard();
        tap(activity.authTypeGroup.getChildAt(0));
        assertTrue(shown(R.id.pintTabFrom));
        assertFalse(shown(R.id.authTabFrom));
        assertEquals("PIN", prefs.getString("zenvoRia_last_tab_selected", null));
        tap(activity.authTypeGroup.getChildAt(1));
        assertTrue(shown(R.id.authTabFrom));
        assertFalse(shown(R.id.pintTabFrom));
        assertEquals("AUTH", prefs.getString("zenvoRia_last_tab_selected", null));
    }

    @Test
    public void eyeButtonsShowThenHideTheirFields() {
        startBoard();
        for (int[] pair : new int[][]{{R.id.show_pin_btn, R.id.txtPIN}, {R.id.show_pass_btn, R.id.txtPassword}}) {
            ImageView eye = activity.findViewById(pair[0]);
            EditText field = activity.findViewById(pair[1]);
            eye.performClick();
            assertSame(HideReturnsTransformationMethod.getInstance(), field.getTransformationMethod());
            assertEquals(R.drawable.ic_password_hide, shadowOf(eye.getDrawable()).getCreatedFromResId());
            eye.performClick();
            assertSame(PasswordTransformationMethod.getInstance(), field.getTransformationMethod());
            assertEquals(R.drawable.ic_password_show, shadowOf(eye.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void reloadStoresServersAndPicksOneForTheIsp() {
        startBoard();
        activity.serverDatabase.getWritableDatabase().delete("Servers", null, null);
        n_2.x(3);
        ((TextView) activity.findViewById(R.id.txtLabelName)).setText("");
        tap(activity.serverFetchButton);
        waitFor(() -> "Successfully  reloaded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, activity.serverDatabase.getServers().size());
        assertEquals(1, n_2.n());
        assertEquals("Dubai 1", text(R.id.txtLabelName));
    }

    @Test
    public void longPressReloadStoresTheCloudEndpoints() {
        startBoard();
        activity.serverFetchButton.performLongClick();
        waitFor(() -> n_2.l().equals("[\"http://localhost:8080/api/\"]"));
    }

    @Test
    public void pickedServerIsRememberedByItsPlaceInTheWholeList() {
        startBoard();
        activity.selectedServerLayout.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        assertEquals(4, list.getAdapter().getCount());
        find(dialog.getWindow().getDecorView(), EditText.class).setText("London");
        waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        assertEquals(4, n_2.n());
        assertEquals("London 1", text(R.id.txtLabelName));
        assertEquals("United Kingdom", text(R.id.txtCountryName));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void connectIsRefusedByTheExpiryCheck() {
        prefs.edit().putString("zenvoRia_last_tab_selected", "PIN").apply();
        startBoard();
        activity.pinField.setText("1234");
        tap(activity.connectButton);
        waitFor(() -> shown(R.id.btnConnect) && !text(R.id.textDuration).isEmpty());
        assertTrue(text(R.id.textDuration).contains("1234"));
        assertEquals(Color.parseColor("#F44336"), ((TextView) activity.findViewById(R.id.textDuration)).getCurrentTextColor());
        assertFalse(shown(R.id.connectingVPN));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(z.h());
    }

    @Test
    public void connectBehindTheCheckShowsTheConnectedState() {
        startBoard();
        h.a.a.h_2 profile = connect();
        assertTrue(shown(R.id.btnDisConnect));
        assertTrue(shown(R.id.vpnStatusView));
        assertTrue(shown(R.id.connectStatsConnect));
        assertFalse(shown(R.id.btnConnect));
        prefs.edit().putLong("zenvoRia_vpn_connect_time_start", System.currentTimeMillis() - 65_000).apply();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00:01:05", text(R.id.vpnRunTimers));

        MainboardActivity.connectVpn(activity, profile);
        assertEquals(DisconnectVPN.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disconnectEndsTheTunnel() {
        Application app = RuntimeEnvironment.getApplication();
        OpenVPNService service = Robolectric.buildService(OpenVPNService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OpenVPNService.class), service.onBind(null));
        startBoard();
        connect();
        tap(activity.disconnectButton);
        assertFalse(z.h());
        assertTrue(shown(R.id.connectStatsNotConnect));
        assertTrue(shown(R.id.btnConnect));
        assertFalse(shown(R.id.btnDisConnect));
        assertEquals("00:00:00", text(R.id.vpnRunTimers));
    }

    @Test
    public void byteCountsShowAsSpeeds() {
        startBoard();
        z.y(0, 0);
        z.y(500, 2_500_000);
        assertEquals("500 byte/s", text(R.id.txtDownload));
        assertEquals("2 mb/s", text(R.id.txtUpload));
        z.y(5_500, 2_500_000);
        assertEquals("5 kb/s", text(R.id.txtDownload));
        assertEquals("0 byte/s", text(R.id.txtUpload));
    }

    @Test
    public void networkInfoIsShownAndKept() throws Exception {
        startBoard();
        assertEquals(" United Arab Emirates, 127.0.0.1, Emirates Integrated Telecommunications", text(R.id.currentISPInfo));
        assertEquals("United Arab Emirates", prefs.getString("zenvoRia_geo_country_name", null));
        assertEquals("127.0.0.1", prefs.getString("zenvoRia_geo_host_name", null));
        assertEquals("15802", prefs.getString("zenvoRia_geo_asn_number", null));

        StandInServer noGeo = new StandInServer(0, "{\"servers\":[],\"geo\":{},\"documents\":{}}");
        try {
            prefs.edit().putString("zenvoRia_geo_api_url", "http://localhost:" + noGeo.port() + "/geo.json").apply();
            controller.pause().stop().start().resume();
            waitFor(() -> !shown(R.id.serverLoadingProgress));
        } finally {
            noGeo.stop();
        }
        assertEquals(" United Arab Emirates, 127.0.0.1, Emirates Integrated Telecommunications", text(R.id.currentISPInfo));
    }

    @Test
    public void exitAsksThenFinishes() {
        startBoard();
        tap(activity.exitButton);
        assertFalse(activity.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
