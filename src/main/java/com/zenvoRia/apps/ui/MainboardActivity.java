/*
 * Runs the main screen of a VPN client. It loads a server list into a local database by trying a
 * list of API base URLs in turn, lets the user pick a server or picks one at random by a stored
 * code, and checks the account's duration before connecting. To connect, it builds an OpenVPN
 * profile from a server's Base64 config and hands it to LaunchVPN. Connection state strings arrive
 * through w1 and traffic rates through f0; these rewrite the visible layouts and start or stop a
 * repeating run timer. The service binding, the registrations with z and the poll runnable are
 * attached in onResume and removed in onPause, so they are active only while the screen is in the
 * foreground.
 */
package com.zenvoRia.apps.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.vpn.app.data.model.BlockedApp;
import com.vpn.app.data.model.Server;
import com.vpn.app.database.ServerDatabase;
import com.vpn.app.dialog.SearchDialog;

import d.b.k.h_2;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.activities.DisconnectVPN;
import de.blinkt.openvpn.core.OpenVPNService;

import e.b.b.b.c.o.n_2;
import e.b.b.b.k.d0;
import e.b.b.b.k.j_2;
import e.b.d.n.c_2;
import e.b.d.n.g_2;
import e.b.d.n.o_2;
import e.b.d.n.q.a0;
import e.b.d.n.q.f_2;
import e.b.d.n.q.q;
import e.b.d.n.q.w;
import e.b.d.n.s.m_2;
import e.b.d.p.r0;
import e.d.a.a.d_2;
import e.d.a.a.l_2;
import e.d.a.a.p;

import h.a.a.j.i_2;
import h.a.a.j.v;
import h.a.a.j.z;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;

import net.zenvoria.apps.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainboardActivity extends h_2 implements z.d_2, z.a {
    public static String TAG = MainboardActivity.class.getSimpleName();
    /**
     * Decoded text of the selected server's config, set by onConnectClicked. It is null when that
     * server has no config, which makes buildVpnProfile show "Please Select Server" and return
     * null.
     */
    public String configContent = null;
    /**
     * Host of the selected server. onConnectClicked sets it, and buildVpnProfile sets it again
     * from its host argument.
     */
    public String serverHost = null;
    /**
     * Set from the binder when serviceConnection connects and cleared when it disconnects;
     * disconnectVpn calls it only while it is non-null.
     */
    public i_2 vpnService;
    /**
     * Runs the run-timer chain started by startTimer; stopTimer clears everything queued on it.
     */
    public Handler timerHandler;
    /**
     * Reposts pollRunnable every 3000 ms while the screen is resumed.
     */
    public Handler pollHandler;
    /**
     * Base URLs for the server-list and duration requests, which reach them by index. Parsed from
     * n_2.l() in onCreate and again in every onResume.
     */
    public JSONArray apiUrls;
    /**
     * Filled in onCreate from the stored "packages" JSON. It stays null when nothing is stored or
     * parsing fails. buildVpnProfile copies the package names into the profile's X set.
     */
    public List<BlockedApp> blockedApps;
    public List<Server> servers;
    public Random random;
    public BufferedReader configReader;
    public InputStream configStream;
    /**
     * Profile last built by buildVpnProfile. Its z_2 and y_2 fields supply the credentials that
     * checkUserDuration sends.
     */
    public h.a.a.h_2 currentProfile = null;
    /**
     * Profile that checkUserDuration passes to connectVpn once the duration response is not an
     * error.
     */
    public h.a.a.h_2 pendingProfile = null;
    public TextView exitButton, serverFetchButton;
    public Button connectButton;
    public Button disconnectButton;
    public LinearLayout vpnStatusLayout;
    public LinearLayout connectingLayout;
    public LinearLayout connectStatsNotConnectLayout;
    public LinearLayout connectStatsConnectLayout;
    public LinearLayout connectStatsProcessingLayout;
    public LinearLayout authTabLayout;
    public LinearLayout pinTabLayout;
    public LinearLayout selectedServerLayout;
    public TextView vpnRunTimersView;
    public ProgressDialog progressDialog;
    public RelativeLayout mainBoardLayout;
    public ProgressBar serverLoadingProgress;
    /**
     * Delay in milliseconds before the first timer tick and between ticks.
     */
    public int timerInterval = 1000;
    /**
     * The timer runnable reposts itself only while this is false.
     */
    public boolean timerStopped = false;
    public ServerDatabase serverDatabase;
    public g_2 firestore;
    public RadioGroup authTypeGroup;
    public EditText pinField, usernameField, passwordField;
    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds. The four timestamps each
     * give their own button a 1000 ms debounce. Starting at 0 lets the first tap through: a tap at
     * 50000 gives 50000 - 0, which is at least 1000.
     */
    public long lastReloadTime = 0;
    public long lastConnectTime = 0;
    public long lastDisconnectTime = 0;
    public long lastStopTime = 0;
    /**
     * Decodes a bitmap from the app's assets, such as "flag/<flag>.png". It returns null when the
     * asset cannot be opened, and the callers then leave the current flag image unchanged.
     */
    public static Bitmap loadFlagBitmap(Context context, String assetSubPath) {
        AssetManager assetManager = context.getResources().getAssets();
        try {
            InputStream inputStream = assetManager.open(assetSubPath);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            return bitmap;
        } catch (IOException e) {
            // A missing or unreadable asset is not an error for the caller, which only checks for
            // null.
            return null;
        }
    }

    /**
     * Static entry point that forwards to the instance's disconnectVpn.
     */
    public static void disconnectFromActivity(MainboardActivity activity) {
        activity.disconnectVpn();
    }

    /**
     * Bound in onResume and unbound in onPause, so vpnService is usable only between those calls.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName comp, IBinder binder) {
            // Wraps the raw binder in the i_2 interface so disconnectVpn can call Z on it.
            vpnService = i_2.a.f0(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName comp) {
            vpnService = null;
        }
    };

    /**
     * Reposts itself every 3000 ms and does nothing else. onResume starts the chain and onPause
     * removes it, so it never runs while paused.
     */
    public Runnable pollRunnable = new Runnable() {

        @Override
        public void run() {
            pollHandler.postDelayed(pollRunnable, 3000);
        }
    };


    /**
     * Sets up the whole screen in one pass: Firestore, stored blocked apps, database and handlers,
     * view lookups, listeners, and the restored tab, server and credentials. It ends by loading
     * the server list. The listeners must be attached before loadServers, whose callbacks change
     * these views.
     */
    @SuppressLint({"HardwareIds", "SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // obtain the default Firestore instance of the Firebase app
        e.b.d.c_2 firebaseApp = e.b.d.c_2.b();
        e.b.b.c.e0.h_2.t(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.a();
        // Looks up the Firestore component registered on the Firebase app; the null check below
        // fails early if it is absent.
        e.b.d.n.j_2 firestoreProvider = firebaseApp.d_4.a(e.b.d.n.j_2.class);
        e.b.b.c.e0.h_2.t(firestoreProvider, "Firestore component is not present.");
        g_2 db;
        // The lock on the provider stops two callers from both creating a "(default)" instance.
        // The first caller creates and caches it, and later callers reuse the cached one.
        synchronized (firestoreProvider) {
            db = firestoreProvider.a.get("(default)");
            if (db == null) {
                db = g_2.a(firestoreProvider.c, firestoreProvider.b, firestoreProvider.d, "(default)", firestoreProvider, firestoreProvider.e_4);
                firestoreProvider.a.put("(default)", db);
            }
        }
        this.firestore = db;
        // A single dialog serves both loadServers and fetchApiUrlsFromCloud. Touches outside do
        // not cancel it, so it stays until one of their callbacks dismisses it.
        progressDialog = new ProgressDialog(MainboardActivity.this);
        progressDialog.setCanceledOnTouchOutside(false);

        // api call routine
        random = new Random();
        // The stored value is a JSON object whose "packages" field holds a JSON string of app
        // entries. A parse failure is only logged and leaves blockedApps null, so profiles are
        // then built with an empty X set.
        if (n_2.r().getString("zenvoRia_ALL_BLOCKED_APP_ID", null) != null) {
            try {
                JSONObject obj = new JSONObject(n_2.r().getString("zenvoRia_ALL_BLOCKED_APP_ID", null));
                // The empty anonymous subclass keeps the generic argument ArrayList<BlockedApp>
                // readable at runtime through its superclass; a plain class literal would lose it
                // to erasure.
                Type packageAppsType = new e.b.f.d0.a<ArrayList<BlockedApp>>() {
                }.b;
                blockedApps = new e.b.f.j_2().b(obj.getString("packages"), packageAppsType);
            } catch (JSONException err) {
                Log.i(TAG, "onCreate:_packagesAppsBlock " + err.getMessage());
            }
        }

        // Opened once here and closed in onDestroy; every server lookup on this screen goes
        // through it.
        serverDatabase = new ServerDatabase(getApplicationContext());
        pollHandler = new Handler();
        timerHandler = new Handler();
        FirebaseInstanceId instanceId = FirebaseInstanceId.g();
        FirebaseInstanceId.d(instanceId.b);
        // When u() reports true for the token from j(), r() is called before the token is logged.
        r0.a token = instanceId.j();
        if (instanceId.u(token)) {
            instanceId.r();
        }
        Log.i(TAG, "FirebaseInstanceId: " + r0.a.b(token));
        TextView version = findViewById(R.id.txtVersion);
        // The version label is a fixed string and is not read from the package.
        version.setText("Version: 1.0.4");

        mainBoardLayout = findViewById(R.id.main_board);
        authTypeGroup = findViewById(R.id.authTypeGroup);
        pinTabLayout = findViewById(R.id.pintTabFrom);
        authTabLayout = findViewById(R.id.authTabFrom);

        pinField = findViewById(R.id.txtPIN);
        usernameField = findViewById(R.id.txtUserName);
        passwordField = findViewById(R.id.txtPassword);

        selectedServerLayout = findViewById(R.id.selectedSererChose);
        connectButton = findViewById(R.id.btnConnect);
        disconnectButton = findViewById(R.id.btnDisConnect);

        connectingLayout = findViewById(R.id.connectingVPN);
        vpnStatusLayout = findViewById(R.id.vpnStatusView);
        connectStatsNotConnectLayout = findViewById(R.id.connectStatsNotConnect);
        connectStatsConnectLayout = findViewById(R.id.connectStatsConnect);
        connectStatsProcessingLayout = findViewById(R.id.connectStatsProcessing);
        serverLoadingProgress = findViewById(R.id.serverLoadingProgress);

        serverFetchButton = findViewById(R.id.btnServerFetch);
        exitButton = findViewById(R.id.btnExit);
        // Restores the last tab, which defaults to "AUTH". The code assumes child 0 of the group
        // is the PIN button and child 1 the other form's button, so the layout must keep that
        // order.
        String lastTabSelected = n_2.r().getString("zenvoRia_last_tab_selected", "AUTH");
        if (lastTabSelected.equals("PIN")) {
            ((RadioButton) authTypeGroup.getChildAt(0)).setChecked(true);

        } else {
            ((RadioButton) authTypeGroup.getChildAt(1)).setChecked(true);
        }
        // Visibility follows the checked button's label, uppercased, so a label such as "Pin"
        // still selects the PIN form.
        RadioButton selectedRadioButton = findViewById(authTypeGroup.getCheckedRadioButtonId());
        String radioButtonId = selectedRadioButton.getText().toString().toUpperCase();
        if (radioButtonId.equals("PIN")) {
            setPinTabVisible(true);
        } else {
            setPinTabVisible(false);
        }

        // Passes the current elapsedRealtime to n_2.A, as several other handlers do, then asks for
        // confirmation. finishAffinity closes this activity and the ones beneath it in the task.
        exitButton.setOnClickListener(view -> {
            n_2.A(SystemClock.elapsedRealtime());
            new AlertDialog.Builder(MainboardActivity.this)
                    .setTitle("Closing " + getResources().getString(R.string.app))
                    .setMessage("Are you sure you want to close this apps")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            finishAffinity();
                        }
                    })
                    .setNegativeButton(android.R.string.no, null).show();
        });


        // Attached only after the initial setChecked above, so restoring the tab does not write
        // the stored tab value again.
        authTypeGroup.setOnCheckedChangeListener(this::onAuthTabChanged);

        // A parse failure leaves apiUrls as it was; onResume parses it again.
        try {
            apiUrls = new JSONArray(n_2.l());

        } catch (JSONException err) {
            Log.i(TAG, "multiURLAPIArray: " + err.getMessage());
        }

        // Restores the selected server's flag, name and country, but only when the database has
        // rows and n_2.n() is not -1. The id is looked up as a string and the first match is used.
        // Any exception is logged and the layout keeps its defaults.
        if (serverDatabase.getServers().size() > 0) {
            if (n_2.n() > -1) {
                try {
                    if (serverDatabase.getServersById(String.valueOf(n_2.n())).size() > 0) {
                        Server server = serverDatabase.getServersById(String.valueOf(n_2.n())).get(0);
                        Bitmap flagBitmap = loadFlagBitmap(getApplicationContext(), "flag/" + server.flag + ".png");
                        if (flagBitmap != null) {
                            ImageView flagImageView = findViewById(R.id.flagCurrentServer);
                            flagImageView.setImageBitmap(flagBitmap);
                        }
                        TextView nameView = findViewById(R.id.txtLabelName);
                        nameView.setText(server.name);
                        TextView countryView = findViewById(R.id.txtCountryName);
                        countryView.setText(server.country);
                    }

                } catch (Exception err) {
                    Log.i(TAG, "onCreate: " + err.getMessage());
                }
            }
        }


        // The picker opens 100 ms after the tap on a fresh main-thread Handler; the picker itself
        // reads the servers from the database.
        selectedServerLayout.setOnClickListener(view -> {
            new Handler().postDelayed(() -> showServerPicker(MainboardActivity.this), 100);

        });

        // Prefills both credential fields when a username is stored. The password is read from its
        // own key.
        if (n_2.t() != null) {
            usernameField.setText(n_2.t());
            passwordField.setText(n_2.r().getString("zenvoRia_user_password", null));

        }

        if (n_2.u() != null) {
            pinField.setText(n_2.u());
        }
        // A second tap within 1000 ms shows a toast and skips the reload. Otherwise the time is
        // recorded and the server list is fetched again.
        serverFetchButton.setOnClickListener(view -> {
            n_2.A(SystemClock.elapsedRealtime());
            if (SystemClock.elapsedRealtime() - lastReloadTime < 1000) {
                Toast.makeText(MainboardActivity.this, "reload configuration.", Toast.LENGTH_LONG).show();
                return;
            }
            lastReloadTime = SystemClock.elapsedRealtime();
            // The listener already runs on the UI thread, so runOnUiThread here calls loadServers
            // at once.
            MainboardActivity.this.runOnUiThread(() -> MainboardActivity.this.loadServers());
        });
        // Long press reads the endpoint document from Firestore. fetchApiUrlsFromCloud returns
        // false, so the long click is reported as not consumed.
        serverFetchButton.setOnLongClickListener(this::fetchApiUrlsFromCloud);
        connectButton.setOnClickListener(this::onConnectClicked);
        // Tapping the connecting layout cancels a connection in progress, with its own 1000 ms
        // debounce. If disconnectVpn throws, it is tried once more and a second failure is only
        // logged.
        connectingLayout.setOnClickListener(view -> {
            n_2.A(SystemClock.elapsedRealtime());
            if (SystemClock.elapsedRealtime() - lastDisconnectTime < 1000) {
                return;
            }
            lastDisconnectTime = SystemClock.elapsedRealtime();
            try {
                disconnectVpn();

            } catch (Exception err) {
                try {
                    disconnectVpn();
                } catch (Exception err2) {
                    Log.i(TAG, "onCreate:_disconnectVPN: " + err2.getMessage());
                }
            }
        });
        // The disconnect button has its own timestamp, so a tap here is not blocked by a recent
        // tap on the connecting layout.
        disconnectButton.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - lastStopTime < 1000) {
                return;
            }
            lastStopTime = SystemClock.elapsedRealtime();
            disconnectVpn();
        });

        // Makes sure n_2.p() holds a value before any request; that value is sent as the
        // mac_address parameter.
        if (n_2.p() == null) {
            n_2.z(e.b.b.c.e0.h_2.Z());
        }

        loadServers();
    }

    /**
     * Joins the three parts with ", " and a leading space. Before the first geo response this
     * shows the defaults, " Country name, IP, ISP".
     */
    public void showGeoInfo(String countryName, String ip, String isp) {
        String allInfo = countryName + ", " + ip + ", " + isp;
        TextView textView = findViewById(R.id.currentISPInfo);
        textView.setText(" " + allInfo);

    }

    /**
     * Counts only Wi-Fi and mobile links as online. Any other active network type, or no active
     * network, returns false, so loadServers, fetchGeoInfo and onConnectClicked then stop early.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {   // connected to the internet
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            } else return activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        }
        return false;
    }

    /**
     * Toggles masking of the PIN field, and acts only when the view is the show_pin_btn image. It
     * checks for the shared PasswordTransformationMethod instance: if that is set it unmasks,
     * otherwise it masks again, and the icon is swapped to match.
     */
    @SuppressLint("NonConstantResourceId")
    public void ShowHidePIN(View view) {
        if (view.getId() == R.id.show_pin_btn) {
            if (pinField.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                ((ImageView) (view)).setImageResource(R.drawable.ic_password_hide);
                pinField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                ((ImageView) (view)).setImageResource(R.drawable.ic_password_show);
                pinField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    /**
     * Same toggle as ShowHidePIN, applied to the password field and acting only for show_pass_btn.
     */
    @SuppressLint("NonConstantResourceId")
    public void ShowHidePass(View view) {
        if (view.getId() == R.id.show_pass_btn) {
            if (passwordField.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                ((ImageView) (view)).setImageResource(R.drawable.ic_password_hide);
                passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                ((ImageView) (view)).setImageResource(R.drawable.ic_password_show);
                passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    /**
     * Keeps exactly one of the two credential forms visible: the PIN form when isPin is true, the
     * username/password form otherwise.
     */
    public final void setPinTabVisible(boolean isPin) {
        if (isPin) {
            pinTabLayout.setVisibility(View.VISIBLE);
            authTabLayout.setVisibility(View.GONE);
        } else {
            pinTabLayout.setVisibility(View.GONE);
            authTabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Interface callback with no action; the uuid is ignored.
     */
    @Override
    public void G1(String uuid) {
    }

    /**
     * Formats the two rate arguments, byteIn and byteOut, into labels and ignores the totals.
     * Values under 1000 show as bytes, 1000 through 1000000 as whole kb/s, and larger values as
     * whole mb/s, all by integer division. For example, 999 gives "999 byte/s", 1500 gives "1
     * kb/s", 1000000 gives "1000 kb/s" and 2500000 gives "2 mb/s".
     */
    @Override
    public void f0(long totalIn, long totalOut, long byteIn, long byteOut) {
        String byteInStr, byteOutStr;

        if (byteOut < 1000) {
            byteOutStr = byteOut + " byte/s";
        } else if (byteOut >= 1000 && byteOut <= 1000000) {
            byteOutStr = byteOut / 1000L + " kb/s";
        } else {
            byteOutStr = byteOut / 1000000L + " mb/s";
        }
        if (byteIn < 1000) {
            byteInStr = byteIn + " byte/s";
        } else if (byteIn >= 1000 && byteIn <= 1000000) {
            byteInStr = byteIn / 1000L + " kb/s";
        } else {
            byteInStr = byteIn / 1000000L + " mb/s";
        }
        // The labels are built on the calling thread, and only the view updates are posted to the
        // UI thread.
        runOnUiThread(() -> {
            TextView uploadStats = findViewById(R.id.txtUpload);
            TextView downloadStats = findViewById(R.id.txtDownload);
            downloadStats.setText(byteInStr);
            uploadStats.setText(byteOutStr);
        });

    }

    /**
     * Callback shared by the three request methods. onFailure passes back the index it failed on
     * so the caller can try the next base URL, plus the original URL so a plain request can be
     * resent unchanged.
     */
    public interface ResponseCallback {
        /**
         * same_url_error_url is filled only by sendGetRequest; requestServerList and
         * fetchUserDuration pass null.
         */
        void onFailure(int serverIndex, int status_code, Throwable error, boolean isToken, String same_url_error_url);

        void onSuccess(String response, int serverIndex);
    }


    /**
     * Sends a GET request. With isToken true the URL is apiUrls[serverIndex] followed by apiUrl,
     * and the stored login token is added as a parameter. With isToken false, apiUrl is used as
     * the full URL and serverIndex is only echoed back. JSONException comes from apiUrls.get when
     * the index is out of range.
     */
    public final void sendGetRequest(boolean isToken, String apiUrl, int serverIndex, ResponseCallback apiCallback) throws JSONException {
        String requestUrl = isToken ? apiUrls.get(serverIndex) + apiUrl : apiUrl;
        d_2 httpClient = new d_2();
        // The three timeout settings on d_2 all receive 30 * 100, which is 3000.
        httpClient.h(30 * 100);
        httpClient.f(30 * 100);
        httpClient.g(0, 30 * 100);
        l_2 params = new l_2();
        if (isToken) {
            String token = n_2.r().getString("zenvoRia_user_login_access_token", null);
            params.d("token", token);

        }
        httpClient.d.put("Cache-Control", "no-cache");
        httpClient.d(requestUrl, params, new p() {
            @Override
            public void t(int statusCode, f.a.a.a.e_2[] headers, String responseString, Throwable throwable) {
                // Reports isToken and apiUrl back so fetchGeoInfo can resend the same URL.
                apiCallback.onFailure(serverIndex, statusCode, throwable, isToken, apiUrl);


            }

            @Override
            public void u(int statusCode, f.a.a.a.e_2[] headers, String responseString) {
                apiCallback.onSuccess(responseString, serverIndex);
            }
        });

    }

    /**
     * Fetches the server list and replaces the local table with it. It starts at base URL index 0
     * and moves to the next index on any non-302 failure or unparsable reply, then optionally
     * picks a random server. The progress dialog is shown first, so each exit path checks
     * isShowing and dismisses it.
     */
    public void loadServers() {
        progressDialog.setMessage("please wait.");
        progressDialog.show();
        // Without Wi-Fi or mobile data it dismisses the dialog, toasts and returns before any
        // request.
        if (!isNetworkAvailable()) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();

            }
            Log.i(TAG, "serverCall: networkLocationInfoAPI: No Internet");
            Toast.makeText(getApplicationContext(), "No Internet. please check your data or internet connection", Toast.LENGTH_LONG).show();
            return;
        }

        // requestServerList sends n_2.p() as mac_address, so a value is stored first if it is
        // missing.
        if (n_2.p() == null) {
            n_2.z(e.b.b.c.e0.h_2.Z());
        }

        try {
            requestServerList(0, new ResponseCallback() {
                @Override
                public void onFailure(int serverIndex, int status_code, Throwable error, boolean isToken, String same_url_error_url) {
                    Log.i(TAG, "onFailure: -> " + serverIndex + " => " + status_code + " = " + new e.b.f.j_2().f(error));
                    // A 302 stops the failover at once. Any other status moves on while another
                    // index is left. With three base URLs, failures at 0 and 1 retry 1 and 2, and
                    // a failure at 2 shows the "Unable to Server API" toast.
                    if (status_code == 302) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(getApplicationContext(), " Check your internet connection bandwidth.", Toast.LENGTH_LONG).show();
                        Log.i(TAG, "onFailure: 302:  Check your internet connection");

                    } else {
                        if (serverIndex + 1 < apiUrls.length()) {
                            try {
                                // Passing this reuses the same callback, so the failover continues
                                // through the whole list.
                                requestServerList(serverIndex + 1, this);
                            } catch (JSONException e) {
                                Log.i(TAG, "onFailure: JSONException " + e.getMessage());

                            }

                        } else {
                            Toast.makeText(getApplicationContext(), "Unable to Server API: Please Contact your services provider.", Toast.LENGTH_LONG).show();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                        }
                    }
                }

                @Override
                public void onSuccess(String response, int serverIndex) {
                    try {
                        JSONObject data = new JSONObject(response);
                        // Only the exact message "Server Found" counts as success; anything else
                        // shows the provider toast.
                        if (data.getString("message").equals("Server Found")) {

                            Type type = new e.b.f.d0.a<ArrayList<Server>>() {
                            }.b;

                            // The "servers" field is itself a JSON string converted with the
                            // captured list type. An empty list leaves the table untouched and
                            // shows the provider toast.
                            servers = new e.b.f.j_2().b(data.getString("servers"), type);
                            if (servers.size() > 0) {
                                // drop table
                                SQLiteDatabase db = serverDatabase.getWritableDatabase();
                                try {
                                    db.delete("Servers", null, null);
                                    db.close();
                                } catch (Exception err) {
                                    Log.w("App:", err);
                                }

                                // insert
                                for (Server server : servers) {
                                    try {
                                        if (!serverDatabase.hasServer(server.id)) {
                                            serverDatabase.insertServer(server);
                                        } else {
                                            serverDatabase.updateServer(server.id, server);
                                        }
                                    } catch (Exception err) {
                                        serverDatabase.updateServer(server.id, server);
                                    }
                                }

                                // Auto-picks a server only when z.h() is false and n_2.o() is set.
                                // The two recognised values map to a code pair: on Wi-Fi the "_W"
                                // code comes first with the plain code as fallback, and on mobile
                                // the order is reversed. Any other value passes "no_country_code"
                                // twice, which usually ends in a pick from the whole list.
                                if (!z.h()) {
                                    if (n_2.o() != null) {
                                        String networkType = getNetworkType(MainboardActivity.this);
                                        if (networkType.equals("wifi")) {
                                            if (n_2.o().equals("15802")) {
                                                try {
                                                    pickRandomServer("DU_W", "DU");

                                                } catch (Exception err) {
                                                    Log.i(TAG, "onSuccess: " + "15802" + err.getMessage());
                                                }
                                            } else if (n_2.o().equals("5384")) {
                                                try {
                                                    pickRandomServer("ETIS_W", "ETIS");

                                                } catch (Exception err) {
                                                    Log.i(TAG, "onSuccess: " + "5384" + err.getMessage());
                                                }
                                            } else {
                                                try {
                                                    pickRandomServer("no_country_code", "no_country_code");
                                                } catch (Exception err) {
                                                    Log.i(TAG, "onSuccess: " + "randomOne " + err.getMessage());
                                                }
                                            }
                                        } else {
                                            if (n_2.o().equals("15802")) {
                                                Log.i(TAG, "onSuccess: " + "DU");

                                                try {
                                                    pickRandomServer("DU", "DU_W");
                                                } catch (Exception err) {
                                                    Log.i(TAG, "onSuccess: " + err.getMessage());
                                                }
                                            } else if (n_2.o().equals("5384")) {
                                                Log.i(TAG, "onSuccess: " + "ETIS");

                                                try {
                                                    pickRandomServer("ETIS", "ETIS_W");
                                                } catch (Exception err) {
                                                    Log.i(TAG, "onSuccess: " + err.getMessage());
                                                }
                                            } else {
                                                try {
                                                    pickRandomServer("no_country_code", "no_country_code");

                                                } catch (Exception err) {
                                                    Log.i(TAG, "onSuccess: " + err.getMessage());
                                                }
                                            }
                                        }

                                    }

                                }
                                // Shown after the rows are stored and any auto-pick has run.
                                Toast.makeText(MainboardActivity.this.getApplicationContext(), "Successfully  reloaded", Toast.LENGTH_LONG).show();
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                            } else {
                                Toast.makeText(getApplicationContext(), "unable to servers: contact your services provider.", Toast.LENGTH_LONG).show();

                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }

                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "unable to servers: contact your services provider.", Toast.LENGTH_LONG).show();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                        }

                    } catch (JSONException err) {
                        // A reply that is not valid JSON, or lacks the expected fields, is treated
                        // like a non-302 failure: the next index is tried while one is left, and
                        // at the last index the dialog is only dismissed.
                        if (serverIndex + 1 < apiUrls.length()) {
                            try {
                                requestServerList(serverIndex + 1, this);
                            } catch (JSONException e) {
                                Log.i(TAG, "onSuccess: JSONException" + e.getMessage());
                                if (progressDialog.isShowing()) {
                                    Toast.makeText(MainboardActivity.this, "JSONException: " + e.getMessage(), Toast.LENGTH_LONG).show();
                                    progressDialog.dismiss();
                                }
                            }

                        } else if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
            });

        } catch (JSONException err) {
            // Reached when the first request cannot even be built, for example when apiUrls has no
            // element at index 0.
            Log.i(TAG, "serverCall: " + err.getMessage());
            if (progressDialog.isShowing()) {
                Toast.makeText(MainboardActivity.this, "serverFetch: " + err.getMessage(), Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }

        }


    }

    /**
     * Requests "server/list" from the base URL at serverIndex. The base string is concatenated
     * directly, so it must end with its own path separator. It sends the stored token, vpn_type
     * "open_vpn" and n_2.p() as mac_address. A failure always reports isToken true and a null URL.
     */
    public void requestServerList(int serverIndex, ResponseCallback apiCallback) throws JSONException {
        // Passes the current elapsedRealtime to n_2.A before each list request.
        n_2.A(SystemClock.elapsedRealtime());

        String apiUrl = apiUrls.get(serverIndex) + "server/list";
        d_2 httpClient = new d_2();
        httpClient.h(30 * 100);
        httpClient.f(30 * 100);
        httpClient.g(0, 30 * 100);
        l_2 params = new l_2();
        String token = n_2.r().getString("zenvoRia_user_login_access_token", null);
        params.d("token", token);
        params.d("vpn_type", "open_vpn");
        params.d("mac_address", n_2.p());
        httpClient.d.put("Cache-Control", "no-cache");
        httpClient.d(apiUrl, params, new p() {
            @Override
            public void t(int statusCode, f.a.a.a.e_2[] headers, String responseString, Throwable throwable) {
                apiCallback.onFailure(serverIndex, statusCode, throwable, true, null);

            }

            @Override
            public void u(int statusCode, f.a.a.a.e_2[] headers, String responseString) {
                apiCallback.onSuccess(responseString, serverIndex);
            }
        });

    }

    /**
     * Starts a chain that updates the run-time label after 1000 ms and then every timerInterval
     * while timerStopped is false. The label is OpenVPNService.p3 applied to n_2.m(). Each call
     * starts its own chain; stopTimer removes them all at once because it clears the whole
     * handler.
     */
    public final void startTimer() {
        timerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainboardActivity.this.runOnUiThread(() -> {
                    vpnRunTimersView = MainboardActivity.this.findViewById(R.id.vpnRunTimers);
                    vpnRunTimersView.setText(OpenVPNService.p3(n_2.m()));

                });

                if (!timerStopped) {
                    // Reposting this same runnable keeps the chain going; nothing else schedules
                    // the next tick.
                    timerHandler.postDelayed(this, timerInterval);
                }
            }
        }, timerInterval);
    }

    /**
     * Stops the run timer and shows "00:00:00". removeCallbacksAndMessages(null) drops every
     * runnable and message queued on timerHandler, which ends every chain started by startTimer.
     */
    public final void stopTimer() {
        Log.i(TAG, "run stopThreadTimer: ");
        timerStopped = false;
        try {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler.removeCallbacks(null);
            timerHandler.removeMessages(0);
            MainboardActivity.this.runOnUiThread(() -> {
                vpnRunTimersView = MainboardActivity.this.findViewById(R.id.vpnRunTimers);
                vpnRunTimersView.setText("00:00:00");
            });
        } catch (Exception err) {
            Log.i(TAG, "stopThreadTimer: ");

        }
    }

    /**
     * Posts username, password and n_2.p() as mac_address to "user/durations" under the base URL
     * at serverIndex. Both callbacks report the index so checkUserDuration can fail over to the
     * next base URL.
     */
    public final void fetchUserDuration(int serverIndex, String usernames, String password, ResponseCallback apiCallback) throws JSONException {
        String apiUrl = apiUrls.get(serverIndex) + "user/durations";
        d_2 httpClient = new d_2();
        httpClient.h(30 * 100);
        httpClient.f(30 * 100);
        httpClient.g(0, 30 * 100);
        l_2 params = new l_2();
        params.d("username", usernames);
        params.d("password", password);
        params.d("mac_address", n_2.p());
        httpClient.d.put("Cache-Control", "no-cache");
        httpClient.d(apiUrl, params, new p() {
            @Override
            public void t(int statusCode, f.a.a.a.e_2[] headers, String responseString, Throwable throwable) {
                apiCallback.onFailure(serverIndex, statusCode, throwable, true, null);

            }

            @Override
            public void u(int statusCode, f.a.a.a.e_2[] headers, String responseString) {
                apiCallback.onSuccess(responseString, serverIndex);
            }
        });

    }

    /**
     * Shows the connecting state, then asks the duration endpoint whether the account may connect,
     * failing over across base URLs. If the reply is not an error, connectVpn starts
     * pendingProfile. If both arguments are null, it stops after the UI switch and n_2.C(true),
     * without sending a request.
     */
    public void checkUserDuration(String username, String passwordOrPin) {

        connectButton.setVisibility(View.GONE);
        connectingLayout.setVisibility(View.VISIBLE);
        n_2.C(true);

        if (username != null || passwordOrPin != null) {
            // Without a stored MAC value it tries to store one and returns with a toast; the user
            // has to press connect again.
            if (n_2.p() == null) {
                if (e.b.b.c.e0.h_2.Z() != null) {
                    n_2.z(e.b.b.c.e0.h_2.Z());
                }
                Toast.makeText(getApplicationContext(), "MAC address is not define. please try again", Toast.LENGTH_LONG).show();
                return;
            }
            try {

                fetchUserDuration(0, username, passwordOrPin, new MainboardActivity.ResponseCallback() {
                    @Override
                    public void onFailure(int serverIndex, int status_code, Throwable error, boolean isToken, String same_url_error_url) {
                        Log.i(TAG, "onFailure: getUserDurationCall" + status_code);
                        // A 302 stops at once and restores the connect button. Other failures try
                        // the next index, and the button comes back only after the last index
                        // fails.
                        if (status_code == 302) {
                            Log.i(TAG, "onFailure: Check your internet connection");
                            Toast.makeText(getApplicationContext(), "Check your internet connection", Toast.LENGTH_LONG).show();
                            connectingLayout.setVisibility(View.GONE);
                            connectButton.setVisibility(View.VISIBLE);

                        } else {
                            if (serverIndex + 1 < apiUrls.length()) {
                                try {
                                    fetchUserDuration(serverIndex + 1, username, passwordOrPin, this);
                                } catch (JSONException e) {
                                    Log.i(TAG, "onFailure: JSONException " + e.getMessage());

                                }
                            } else {
                                connectingLayout.setVisibility(View.GONE);
                                connectButton.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onSuccess(String response, int serverIndex) {

                        try {
                            JSONObject durationMessage = new JSONObject(response);
                            TextView duration = findViewById(R.id.textDuration);
                            // The "message" field is stored as the expiry text whatever the reply
                            // type, so an error message also replaces the stored date until the
                            // 503 branch clears it.
                            String date = durationMessage.get("message").toString();
                            if (date != null) {
                                n_2.r().edit().putString("zenvoRia_user_expiry_date", date).apply();

                            }

                            // An "error" reply with status 503 clears the stored date and shows
                            // the message in an alert. Other errors turn the label red.
                            // equals(503) compares against an Integer, so a numeric 503 matches
                            // but a string "503" does not.
                            if (durationMessage.get("type").equals("error")) {
                                if (durationMessage.get("status").equals(503)) {
                                    n_2.r().edit().putString("zenvoRia_user_expiry_date", "").apply();

                                    showAlert(MainboardActivity.this, "Warning.....!", durationMessage.get("message").toString());
                                } else {
                                    duration.setTextColor(Color.parseColor("#F44336"));

                                }
                                connectingLayout.setVisibility(View.GONE);
                                connectButton.setVisibility(View.VISIBLE);
                            } else {
                                duration.setTextColor(Color.parseColor("#FFFFFF"));
                                // Only a non-error reply reaches the connection, and it uses
                                // pendingProfile set by onConnectClicked.
                                connectVpn(MainboardActivity.this, pendingProfile);
                            }
                            // The label always shows the stored value after the branches above, so
                            // after a 503 it is empty.
                            duration.setText(n_2.r().getString("zenvoRia_user_expiry_date", null));

                        } catch (Exception err) {
                            Log.i(TAG, "onSuccess: getUserDurationCall " + err.getMessage());
                            connectingLayout.setVisibility(View.GONE);
                            connectButton.setVisibility(View.VISIBLE);
                        }
                    }
                });

            } catch (JSONException err) {
                Log.i(TAG, "userDurationCall: " + err.getMessage());
                connectingLayout.setVisibility(View.GONE);
                connectButton.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Returns v.f for the application context; connectVpn calls it several times.
     */
    public final v getVpnManager() {
        return v.f(getApplicationContext());
    }

    /**
     * Locks the form while connected and shows the stored expiry text.
     */
    public void updateDurationText() {
        setFormEnabled(false);
        ((TextView) findViewById(R.id.textDuration)).setText(n_2.r().getString("zenvoRia_user_expiry_date", null));
    }

    /**
     * Maps each state string to a screen layout on the UI thread. CONNECTED shows the status view,
     * starts the timer and refreshes geo info. NOPROCESS, EXITING and USER_VPN_PASSWORD_CANCELLED
     * return to the idle form. Any other string shows the processing view with the form locked.
     */
    @Override
    public void w1(String state, String logMessage, int resId, h.a.a.j.e_2 level, Intent intent) {
        Log.i(TAG, "updateState: == " + state);
        MainboardActivity.this.runOnUiThread(() -> {
            switch (state) {
                case "CONNECTED":
                    serverLoadingProgress.setVisibility(View.INVISIBLE);
                    serverFetchButton.setVisibility(View.GONE);
                    Log.i(TAG, "updateState: " + n_2.v());
                    try {
                        // An exception from fetchGeoInfo is logged so the rest of the CONNECTED
                        // layout still applies.
                        fetchGeoInfo();

                    } catch (Exception err) {
                        Log.i(TAG, "updateState:networkLocationInfoAPI " + err.getMessage());
                    }
                    startTimer();
                    connectButton.setVisibility(View.GONE);
                    vpnStatusLayout.setVisibility(View.VISIBLE);
                    authTabLayout.setVisibility(View.GONE);
                    connectingLayout.setVisibility(View.GONE);
                    disconnectButton.setVisibility(View.VISIBLE);
                    connectStatsNotConnectLayout.setVisibility(View.GONE);
                    connectStatsConnectLayout.setVisibility(View.VISIBLE);
                    connectStatsProcessingLayout.setVisibility(View.GONE);
                    Log.i(TAG, "updateState: " + n_2.s());
                    // Already on the UI thread, so this runs at once and locks the form.
                    MainboardActivity.this.runOnUiThread(MainboardActivity.this::updateDurationText);
                    break;
                case "NOPROCESS":
                    serverFetchButton.setVisibility(View.VISIBLE);
                    // NOPROCESS clears the flag that checkUserDuration set with n_2.C(true) and
                    // stops the timer.
                    n_2.C(false);
                    stopTimer();
                    connectButton.setVisibility(View.VISIBLE);
                    connectingLayout.setVisibility(View.GONE);
                    vpnStatusLayout.setVisibility(View.GONE);
                    authTabLayout.setVisibility(View.VISIBLE);
                    disconnectButton.setVisibility(View.GONE);
                    connectStatsNotConnectLayout.setVisibility(View.VISIBLE);
                    connectStatsConnectLayout.setVisibility(View.GONE);
                    connectStatsProcessingLayout.setVisibility(View.GONE);
                    MainboardActivity.this.runOnUiThread(() -> setFormEnabled(true));
                    break;
                case "EXITING":
                    serverLoadingProgress.setVisibility(View.INVISIBLE);
                    serverFetchButton.setVisibility(View.VISIBLE);
                    // EXITING also calls n_2.y(true), as disconnectVpn does, before resetting the
                    // layout.
                    n_2.y(true);
                    stopTimer();
                    n_2.C(false);
                    connectButton.setVisibility(View.VISIBLE);
                    connectingLayout.setVisibility(View.GONE);
                    vpnStatusLayout.setVisibility(View.GONE);
                    authTabLayout.setVisibility(View.VISIBLE);
                    disconnectButton.setVisibility(View.GONE);
                    connectStatsNotConnectLayout.setVisibility(View.VISIBLE);
                    connectStatsProcessingLayout.setVisibility(View.GONE);
                    connectStatsConnectLayout.setVisibility(View.GONE);
                    MainboardActivity.this.runOnUiThread(() -> setFormEnabled(true));
                    break;
                // Resets the layout like EXITING but does not call stopTimer.
                case "USER_VPN_PASSWORD_CANCELLED":
                    serverLoadingProgress.setVisibility(View.INVISIBLE);
                    serverFetchButton.setVisibility(View.VISIBLE);
                    n_2.y(true);
                    n_2.C(false);
                    connectButton.setVisibility(View.VISIBLE);
                    connectingLayout.setVisibility(View.GONE);
                    vpnStatusLayout.setVisibility(View.GONE);
                    authTabLayout.setVisibility(View.VISIBLE);
                    disconnectButton.setVisibility(View.GONE);
                    connectStatsNotConnectLayout.setVisibility(View.VISIBLE);
                    connectStatsProcessingLayout.setVisibility(View.GONE);
                    connectStatsConnectLayout.setVisibility(View.GONE);
                    MainboardActivity.this.runOnUiThread(() -> setFormEnabled(true));
                    break;
                // Every other state string falls here, stops the timer and hides both the connect
                // and disconnect buttons until a later state arrives.
                default:
                    serverLoadingProgress.setVisibility(View.INVISIBLE);
                    serverFetchButton.setVisibility(View.GONE);
                    stopTimer();
                    connectButton.setVisibility(View.GONE);
                    connectingLayout.setVisibility(View.VISIBLE);
                    vpnStatusLayout.setVisibility(View.GONE);
                    authTabLayout.setVisibility(View.VISIBLE);
                    disconnectButton.setVisibility(View.GONE);
                    connectStatsProcessingLayout.setVisibility(View.VISIBLE);
                    connectStatsNotConnectLayout.setVisibility(View.GONE);
                    connectStatsConnectLayout.setVisibility(View.GONE);
                    MainboardActivity.this.runOnUiThread(() -> setFormEnabled(false));
                    break;
            }

        });
    }

    /**
     * Locks or unlocks every input the user could change while a connection is active: the server
     * chooser, the three text fields and each radio button.
     */
    public final void setFormEnabled(boolean enabled) {
        if (enabled) {
            selectedServerLayout.setFocusable(true);
            selectedServerLayout.setClickable(true);

            pinField.setFocusable(true);
            pinField.setFocusableInTouchMode(true);
            pinField.setClickable(true);
            usernameField.setFocusable(true);
            usernameField.setFocusableInTouchMode(true);
            usernameField.setClickable(true);
            passwordField.setFocusable(true);
            passwordField.setFocusableInTouchMode(true);
            passwordField.setClickable(true);
            // Loops over all children so a radio button added to the group is covered as well.
            for (int i = 0; i < authTypeGroup.getChildCount(); i++) {
                authTypeGroup.getChildAt(i).setEnabled(true);
            }
        } else {
            selectedServerLayout.setFocusable(false);
            selectedServerLayout.setClickable(false);
            pinField.setFocusable(false);
            pinField.setFocusableInTouchMode(false);
            pinField.setClickable(false);
            usernameField.setFocusable(false);
            usernameField.setFocusableInTouchMode(false);
            usernameField.setClickable(false);
            passwordField.setFocusable(false);
            passwordField.setFocusableInTouchMode(false);
            passwordField.setClickable(false);
            for (int i = 0; i < authTypeGroup.getChildCount(); i++) {
                authTypeGroup.getChildAt(i).setEnabled(false);
            }
        }
    }

    /**
     * Stores the picked server and shows its flag, name and country. It indexes a fresh
     * getServers() list by position rather than using the server argument, so the picker list and
     * the database must keep the same order. The dialog is dismissed even when the lookup fails.
     */
    public void onServerPicked(j.a.a.c.b dialog, Server server, int index) {
        try {
            Server pickedServer = serverDatabase.getServers().get(index);
            n_2.x(pickedServer.id);
            Bitmap flagBitmap = loadFlagBitmap(getApplicationContext(), "flag/" + pickedServer.flag + ".png");
            if (flagBitmap != null) {
                ImageView flagImageView = findViewById(R.id.flagCurrentServer);
                flagImageView.setImageBitmap(flagBitmap);
            }
            TextView nameView = findViewById(R.id.txtLabelName);
            nameView.setText(pickedServer.name);
            TextView countryView = findViewById(R.id.txtCountryName);
            countryView.setText(pickedServer.country);

        } catch (Exception err) {
            Log.i(TAG, "getPopUpServers: " + err.getMessage());
        }
        dialog.dismiss();
    }

    /**
     * Shows the last saved location info at once, then requests fresh data from the stored geo URL
     * or a built-in default. It saves and displays the reply and, when z.h() is false, auto-picks
     * a server by code. The spinner is shown only when z.h() is false.
     */
    public void fetchGeoInfo() {
        if (!z.h()) {
            serverLoadingProgress.setVisibility(View.VISIBLE);
        }
        // Offline it returns before the cached info is shown.
        if (!isNetworkAvailable()) {
            Log.i(TAG, "networkLocationInfoAPI: No Internet");
            return;
        }

        String countryName = n_2.r().getString("zenvoRia_geo_country_name", "Country name");
        String ip = n_2.r().getString("zenvoRia_geo_host_name", "IP");
        String isp = n_2.r().getString("zenvoRia_geo_isp_name", "ISP");
        showGeoInfo(countryName, ip, isp);
        // A one-element array so the anonymous callback can change the count; a plain local would
        // have to be effectively final.
        int[] geoServerTryCount = new int[]{0};
        try {
            sendGetRequest(false, n_2.r().getString("zenvoRia_geo_api_url", "https://tools.keycdn.com/geo.json"), 0, new ResponseCallback() {
                @Override
                public void onFailure(int serverIndex, int status_code, Throwable error, boolean isToken, String same_url_error_url) {
                    Log.i(TAG, "onFailure: ==" + serverIndex + " " + status_code + " " + error.getMessage() + " == ");
                    // Non-302 failures resend the same URL. Failures one and two retry; the third
                    // makes the count 3, which is over 2, so the spinner is hidden and the count
                    // reset. At most three requests go out per call.
                    if (status_code != 302) {
                        geoServerTryCount[0] = geoServerTryCount[0] + 1;
                        if (geoServerTryCount[0] > 2) {
                            geoServerTryCount[0] = 0;
                            serverLoadingProgress.setVisibility(View.GONE);
                            Log.i(TAG, "onFailure: " + "Check your internet connection");
                        } else {
                            try {
                                sendGetRequest(false, same_url_error_url, 0, this);

                            } catch (JSONException err) {
                                Log.i(TAG, "onFailure: " + err.getMessage());
                            }
                        }

                    } else {
                        serverLoadingProgress.setVisibility(View.GONE);
                        Log.i(TAG, "onFailure: " + "Check your internet connection");

                    }
                }

                @Override
                public void onSuccess(String response, int serverIndex) {
                    serverLoadingProgress.setVisibility(View.INVISIBLE);
                    try {
                        // Expects the reply as data.geo with country_name, ip, isp and asn. A
                        // missing field throws and is logged, but fields read before it have
                        // already been saved.
                        JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
                        JSONObject geoObject = jsonObject.getJSONObject("geo");
                        String countryName = geoObject.getString("country_name");
                        n_2.r().edit().putString("zenvoRia_geo_country_name", countryName).apply();
                        String ip = geoObject.getString("ip");
                        n_2.r().edit().putString("zenvoRia_geo_host_name", ip).apply();
                        String ispName = geoObject.getString("isp");
                        n_2.r().edit().putString("zenvoRia_geo_isp_name", ispName).apply();
                        String asnNumber = geoObject.getString("asn");

                        n_2.r().edit().putString("zenvoRia_geo_asn_number", asnNumber).apply();
                        showGeoInfo(n_2.r().getString("zenvoRia_geo_country_name", "Country name"), n_2.r().getString("zenvoRia_geo_host_name", "IP"), n_2.r().getString("zenvoRia_geo_isp_name", "ISP"));
                        // Records the asn as the last-sync value and repeats the same code-pair
                        // choice as loadServers for the current network type.
                        if (!z.h()) {
                            n_2.r().edit().putString("zenvoRia_geo_asn_number_last_sync", asnNumber).apply();
                            if (getNetworkType(MainboardActivity.this).equals("wifi")) {
                                if (n_2.o().equals("15802")) {
                                    try {
                                        pickRandomServer("DU_W", "DU");

                                    } catch (Exception err) {
                                        Log.i(TAG, "onSuccess: " + "15802" + err.getMessage());
                                    }
                                } else if (n_2.o().equals("5384")) {
                                    try {
                                        pickRandomServer("ETIS_W", "ETIS");

                                    } catch (Exception err) {
                                        Log.i(TAG, "onSuccess: " + "5384" + err.getMessage());
                                    }
                                } else {
                                    try {
                                        pickRandomServer("no_country_code", "no_country_code");
                                    } catch (Exception err) {
                                        Log.i(TAG, "onSuccess: " + "randomOne " + err.getMessage());
                                    }
                                }
                            } else {
                                if (n_2.o().equals("15802")) {
                                    Log.i(TAG, "onSuccess: " + "DU");

                                    try {
                                        pickRandomServer("DU", "DU_W");
                                    } catch (Exception err) {
                                        Log.i(TAG, "onSuccess: " + err.getMessage());
                                    }
                                } else if (n_2.o().equals("5384")) {
                                    Log.i(TAG, "onSuccess: " + "ETIS");

                                    try {
                                        pickRandomServer("ETIS", "ETIS_W");
                                    } catch (Exception err) {
                                        Log.i(TAG, "onSuccess: " + err.getMessage());
                                    }
                                } else {
                                    try {
                                        pickRandomServer("no_country_code", "no_country_code");

                                    } catch (Exception err) {
                                        Log.i(TAG, "onSuccess: " + err.getMessage());
                                    }
                                }
                            }

                        }
                    } catch (JSONException err) {
                        Log.i(TAG, "onSuccess: " + err.getMessage());
                    }
                }
            });
        } catch (JSONException err) {
            serverLoadingProgress.setVisibility(View.INVISIBLE);
            Log.i(TAG, "networkLocationInfoAPI: JSONException: " + err.getMessage());
        }
    }

    /**
     * Picks a random server and stores and shows it. It prefers servers with primaryCode, then
     * fallbackCode, then the whole table. For example, three rows with primaryCode make nextInt(3)
     * choose index 0, 1 or 2. With an empty table nothing changes.
     */
    public void pickRandomServer(String primaryCode, String fallbackCode) {

        Log.i(TAG, "randSelectedServer: " + primaryCode + " => " + fallbackCode);
        List<Server> serversCountryList = serverDatabase.getServers();
        if (serversCountryList.size() > 0) {
            Server randomServer;
            // getServersByCode is queried again for the size and the element, so all three calls
            // must see the same rows for the index to be in range.
            if (serverDatabase.getServersByCode(primaryCode).size() > 0) {
                randomServer = serverDatabase.getServersByCode(primaryCode).get(new Random().nextInt(serverDatabase.getServersByCode(primaryCode).size()));
            } else if (serverDatabase.getServersByCode(fallbackCode).size() > 0) {
                randomServer = serverDatabase.getServersByCode(fallbackCode).get(new Random().nextInt(serverDatabase.getServersByCode(fallbackCode).size()));
            } else {
                randomServer = serverDatabase.getServers().get(new Random().nextInt(serverDatabase.getServers().size()));
            }
            n_2.x(randomServer.id);
            Bitmap flagBitmap = loadFlagBitmap(getApplicationContext(), "flag/" + randomServer.flag + ".png");
            if (flagBitmap != null) {
                ImageView flagImageView = findViewById(R.id.flagCurrentServer);
                flagImageView.setImageBitmap(flagBitmap);
            }
            TextView nameView = findViewById(R.id.txtLabelName);
            nameView.setText(randomServer.name);
            TextView countryView = findViewById(R.id.txtCountryName);
            countryView.setText(randomServer.country);
        }


    }

    /**
     * Reads the "endpoint" field of a Firestore document and passes it to n_2.w, with the progress
     * dialog shown meanwhile. It lazily builds the Firestore client, forms the document reference,
     * registers a snapshot listener and waits on the resulting task.
     */
    @SuppressLint({"NewApi", "ShowToast"})
    public boolean fetchApiUrlsFromCloud(View view) {
        progressDialog.setMessage("please wait.....");
        progressDialog.show();
        // reads the "endpoint" field of document serversEndpoint/v4vpn once
        e.b.b.c.e0.h_2.t("serversEndpoint", "Provided collection path must not be null.");
        // The double check under the lock builds the client q only once, even when two calls race.
        if (firestore.g == null) {
            synchronized (firestore.b) {
                if (firestore.g == null) {
                    f_2 databaseInfo = new f_2(firestore.b, firestore.c, firestore.f.a, firestore.f.b);
                    firestore.g = new q(firestore.a_4, databaseInfo, firestore.f, firestore.d, firestore.e_4, firestore.h);
                }
            }
        }
        m_2 collectionPath = m_2.y("serversEndpoint");
        e.b.d.n.q.z collectionQuery = e.b.d.n.q.z.a(collectionPath);
        // A collection path needs an odd segment count; "serversEndpoint" is one segment, and 1 %
        // 2 is 1, so it passes.
        if (collectionPath.u() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + collectionPath.d() + " has " + collectionPath.u());
        }
        e.b.b.c.e0.h_2.t("v4vpn", "Provided document path must not be null.");
        e.b.d.n.s.a basePath = collectionQuery.e_4;
        e.b.d.n.s.a documentSegment = m_2.y("v4vpn");
        // Appends "v4vpn" to the collection segments, which gives two segments; 2 % 2 is 0, so the
        // document check passes.
        ArrayList segments = new ArrayList<>(basePath.b);
        segments.addAll(documentSegment.b);
        m_2 documentPath = new m_2(segments);
        if (documentPath.u() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + documentPath.d() + " has " + documentPath.u());
        }
        e.b.d.n.d_2 documentReference = new e.b.d.n.d_2(new e.b.d.n.s.g_2(documentPath), firestore);
        o_2 source = o_2.DEFAULT;
        j_2 resultSource = new j_2<>();
        j_2 registrationSource = new j_2<>();
        e.b.d.n.q.i_2.a listenOptions = new e.b.d.n.q.i_2.a();
        // All three listen options are turned on before the listener is registered.
        listenOptions.a = true;
        listenOptions.b = true;
        listenOptions.c = true;
        Executor executor = e.b.d.n.v.l_2.a;
        e.b.d.n.b resultListener = new e.b.d.n.b(resultSource, registrationSource, source);
        c_2 snapshotListener = new c_2(documentReference, resultListener);
        e.b.d.n.q.d_2 asyncListener = new e.b.d.n.q.d_2<>(executor, snapshotListener);
        e.b.d.n.q.z documentQuery = e.b.d.n.q.z.a(documentReference.a.b);
        q client = documentReference.b.g;
        client.h();
        a0 queryListener = new a0(documentQuery, listenOptions, asyncListener);
        e.b.d.n.v.d_2 asyncQueue = client.c;
        e.b.d.n.q.o_2 listenTask = new e.b.d.n.q.o_2(client, queryListener);
        // The listen task runs on the client's async queue; the registration is handed to
        // registrationSource once created.
        asyncQueue.a(new e.b.d.n.v.b(listenTask));
        w registration = new w(documentReference.b.g, queryListener, asyncListener);
        registrationSource.a.m(registration);
        d0 task = resultSource.a;
        e.b.b.b.k.d_2 onComplete = completed -> {
            if (completed.j()) {
                String endpoint = null;
                Map<String, Object> data = ((e.b.d.n.e_2) completed.h()).d();
                // The endpoint value is serialised with e.b.f.j_2 before it is stored; endpoint
                // stays null only if that branch is skipped.
                if (data.get("endpoint").toString() != null) {
                    endpoint = new e.b.f.j_2().f(data.get("endpoint"));
                }
                n_2.w(endpoint);
                Toast.makeText(getApplicationContext(), "Successfully  collection stored. :)", Toast.LENGTH_LONG).show();
                // Both branches dismiss the dialog if it is still showing; they return early only
                // when it has already been dismissed.
                if (!progressDialog.isShowing()) {
                    return;
                }
            } else {
                Log.w(TAG, "Error getting documents.", completed.g());
                if (!progressDialog.isShowing()) {
                    return;
                }
            }
            progressDialog.dismiss();
        };
        // The completion callback runs on the executor e.b.b.b.k.k_2.a.
        task.b(e.b.b.b.k.k_2.a, onComplete);
        // Returning false reports the long click as not consumed.
        return false;
    }

    /**
     * Stores "PIN" or "AUTH" for onCreate to restore, and shows the matching credential form.
     */
    public void onAuthTabChanged(RadioGroup group, int checkedId) {
        RadioButton checkedButton = findViewById(checkedId);
        if (checkedButton.getText().toString().toUpperCase().equals("PIN")) {
            n_2.r().edit().putString("zenvoRia_last_tab_selected", "PIN").apply();

            setPinTabVisible(true);

        } else {
            setPinTabVisible(false);
            n_2.r().edit().putString("zenvoRia_last_tab_selected", "AUTH").apply();
        }

    }

    /**
     * Validates the credentials for the active tab and saves them, then checks for a network, a
     * selected server and the 1000 ms debounce. Only after that does it decode the server's
     * config, build the profile and start the duration check. The debounce comes after validation,
     * so field errors appear on every tap.
     */
    public void onConnectClicked(View view) {
        n_2.A(SystemClock.elapsedRealtime());
        RadioButton selectedRadioButton = findViewById(authTypeGroup.getCheckedRadioButtonId());
        String radioButtonId = selectedRadioButton.getText().toString().toUpperCase();
        if (radioButtonId.equals("PIN")) {
            // Only whitespace counts as empty; the stored PIN keeps any surrounding spaces.
            if (pinField.getText().toString().trim().equalsIgnoreCase("")) {
                pinField.setError("PIN Required!");
                return;
            }
            String pinNumber = pinField.getText().toString();
            n_2.r().edit().putString("zenvoRia_user_pin_number", pinNumber).apply();

        } else {
            if (usernameField.getText().toString().trim().equalsIgnoreCase("")) {
                usernameField.setError("Username Required!");
                return;
            }
            if (passwordField.getText().toString().trim().equalsIgnoreCase("")) {
                passwordField.setError("Password Required!");
                return;
            }
            String userName = usernameField.getText().toString();
            n_2.r().edit().putString("zenvoRia_user_username", userName).apply();

            String password = passwordField.getText().toString();
            n_2.r().edit().putString("zenvoRia_user_password", password).apply();
        }

        if (!isNetworkAvailable()) {
            new h.b.a.a.a.b(MainboardActivity.this, "Please check internet connection", h.b.a.a.a.f_2.z).g();
            return;
        }
        // -1 means no server has been chosen or auto-picked yet.
        if (n_2.n() == -1) {
            new h.b.a.a.a.b(MainboardActivity.this, "Please select servers", h.b.a.a.a.f_2.z).g();
            return;
        }
        if (SystemClock.elapsedRealtime() - lastConnectTime < 1000) {
            return;
        }
        lastConnectTime = SystemClock.elapsedRealtime();

            // When z.h() is true the same button disconnects instead.
            if (!z.h()) {
                ArrayList<Server> server = serverDatabase.getServersById(String.valueOf(n_2.n()));
                if (server.size() > 0) {
                    String encodedConfig = server.get(0).config;
                    serverHost = server.get(0).host;
                    if (encodedConfig != null) {
                        // Base64.DEFAULT accepts line breaks in the stored config. new String uses
                        // the platform default charset for the decoded bytes.
                        byte[] data = Base64.decode(encodedConfig, Base64.DEFAULT);
                        this.configContent = new String(data);
                    } else {
                        this.configContent = null;
                    }
                    try {
                        h.a.a.h_2 profile = buildVpnProfile(configContent, serverHost);
                        // The profile is kept as pending until the duration check succeeds. The
                        // credentials come from currentProfile, which buildVpnProfile set to this
                        // same object.
                        this.pendingProfile = profile;
                        MainboardActivity.this.runOnUiThread(() -> checkUserDuration(currentProfile.z_2, currentProfile.y_2));
                    } catch (Exception err) {
                        Log.i(TAG, "onCreate:_startOrStopVPN" + err.getMessage());
                    }
                } else {
                    // A stored id with no matching row is reset to -1 and geo info is refreshed,
                    // which can auto-pick a new server; the toast asks the user to wait.
                    n_2.x(-1);
                    MainboardActivity.this.runOnUiThread(MainboardActivity.this::fetchGeoInfo);
                    Toast.makeText(MainboardActivity.this, "wait.. ", Toast.LENGTH_LONG).show();
                }

            } else {
                disconnectVpn();
            }

    }

    /**
     * Calls n_2.y(true) and v.m, clears the duration label, asks the bound service through
     * Z(false) to stop, and refreshes the geo info. A RemoteException is passed to z.o; a missing
     * binding just skips that call.
     */
    public final void disconnectVpn() {
        n_2.y(true);
        v.m(this);
        TextView duration = findViewById(R.id.textDuration);
        duration.setText("");

        if (vpnService != null) {
            try {
                vpnService.Z(false);
            } catch (RemoteException e) {
                z.o(e);
            }

        }

        MainboardActivity.this.runOnUiThread(MainboardActivity.this::fetchGeoInfo);
    }

    /**
     * Parses the config text into a profile and fills in the credentials for the active tab and
     * the blocked package set. It returns null when the config is null, unreadable or unparsable.
     * The result is also kept in currentProfile.
     */
    public final h.a.a.h_2 buildVpnProfile(String configContent, String host) {
        RadioButton selectedRadioButton = findViewById(authTypeGroup.getCheckedRadioButtonId());
        String radioButtonId = selectedRadioButton.getText().toString().toUpperCase();
        if (configContent == null) {
            new h.b.a.a.a.b(this, "Please Select Server", h.b.a.a.a.f_2.z).g();
            return null;
        }
        serverHost = host;
        configStream = null;
        configReader = null;
        h.a.a.j.c_2 configParser = new h.a.a.j.c_2();
        int currentapiVersion = Build.VERSION.SDK_INT;
        try {
            // Both branches encode as UTF-8; the constant is used from KitKat on, and a charset
            // lookup before that.
            if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
                configStream = new ByteArrayInputStream(configContent.getBytes(StandardCharsets.UTF_8));
            } else {
                configStream = new ByteArrayInputStream(configContent.getBytes(Charset.forName("UTF-8")));
            }
            configReader = new BufferedReader(new InputStreamReader(configStream));
            // The parser reads the whole config before c() yields the profile, which replaces the
            // one built from the app name on the next line.
            configParser.j(configReader);
            currentProfile = new h.a.a.h_2(this.getString(R.string.app));
            currentProfile = configParser.c();
            // The PIN tab sends the PIN as z_2 with the fixed y_2 "Accept" and a masked d. The
            // other tab uses the stored username for d and z_2 and the stored password for y_2.
            if (radioButtonId.equals("PIN")) {
                currentProfile.d = "*****";
                currentProfile.z_2 = n_2.u();
                currentProfile.y_2 = "Accept";
            } else {
                currentProfile.d = n_2.t();
                currentProfile.z_2 = n_2.t();
                currentProfile.y_2 = n_2.r().getString("zenvoRia_user_password", null);

            }
            try {
                // With blocked apps, X becomes their package names, and duplicates collapse in the
                // set. Without them X is cleared, so a parsed set does not carry over.
                if (blockedApps != null && blockedApps.size() > 0) {
                    HashSet<String> packagesHashSet = new HashSet<>();
                    for (BlockedApp packageApp : blockedApps) {
                        Log.i(TAG, "startConfigImportConverter: " + packageApp.packageName);
                        packagesHashSet.add(packageApp.packageName);
                    }
                    currentProfile.X = packagesHashSet;

                } else {
                    currentProfile.X.clear();
                }
                currentProfile.Y = true;
                currentProfile.k = true;
                currentProfile.Z = true;

            } catch (Exception err) {
                Log.i(TAG, "startConfigImportConverter: " + err.getMessage());

            }

        } catch (IOException err) {
            Log.i(TAG, "startConfigImportConverter: IOException");
            return null;


        } catch (h.a.a.j.c_2.a err) {
            Log.i(TAG, "startConfigImportConverter: ConfigParseError");
            return null;
        }
        return currentProfile;
    }

    /**
     * Shows a plain alert whose single OK button just closes it.
     */
    public static void showAlert(MainboardActivity main, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(main);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Returns "wifi", "mobile" or null. null covers no active network and any other network type,
     * so callers comparing the result must allow for it.
     */
    public static String getNetworkType(MainboardActivity context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi";
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "mobile";
            }
        }
        return null;
    }

    /**
     * The subtitle shows the row count. The same database list fills the dialog, and the chosen
     * position goes to onServerPicked.
     */
    public static void showServerPicker(MainboardActivity main) {
        String subTitle = "What are you looking for...? (" + main.serverDatabase.getServers().size() + ")";
        SearchDialog<Server> dialog = new SearchDialog<>
                (
                        main,
                        /* title      */ "Select Server",
                        /* subTitle   */ subTitle,
                        null,
                        /* items      */ main.serverDatabase.getServers(),
                        /* item picker*/ (dialog1, item, position) -> main.onServerPicked(dialog1, item, position)
                );
        dialog.show();
    }

    /**
     * If z.h() is true and profile.j() equals z.j, the DisconnectVPN screen opens instead.
     * Otherwise it stores a start time, hands the profile to v, saves it as the temporary profile
     * and starts LaunchVPN with the profile UUID.
     */
    public static void connectVpn(MainboardActivity main, h.a.a.h_2 profile) {
        if (z.h() && profile.j().equals(z.j)) {
            Intent disconnectVPN = new Intent(main, DisconnectVPN.class);
            main.startActivity(disconnectVPN);
            n_2.C(false);
        } else {
            // When the stored duration-check flag is false or absent, another duration request is
            // sent with currentProfile's credentials before the launch steps run; an exception
            // there is only logged.
            if (!n_2.r().getBoolean("zenvoRia_user_duration_check", false)) {
                try {
                    main.runOnUiThread(() -> main.checkUserDuration(main.currentProfile.z_2, main.currentProfile.y_2));
                } catch (Exception err) {
                    Log.i(TAG, "updateState: " + err.getMessage());
                }
            }

            // Stored 4000 ms ahead of the current wall-clock time; at 1000000 ms the value saved
            // is 1004000.
            long startTime = System.currentTimeMillis() + 4000;
            n_2.r().edit().putLong("zenvoRia_vpn_connect_time_start", startTime).apply();
            main.getVpnManager().j(main.getApplicationContext(), profile);

            // register the profile as the temporary profile and save it
            main.getVpnManager();
            Context applicationContext = main.getApplicationContext();
            profile.l0 = true;
            v.d = profile;
            v.k(applicationContext, profile, true, true);

            // Calls l on the manager with the activity just before LaunchVPN is started.
            main.getVpnManager().l(main);
            Intent intent = new Intent(main.getApplicationContext(), LaunchVPN.class);

            // LaunchVPN finds the profile by this UUID string, so the profile must already be
            // registered by the calls above.
            intent.putExtra("de.blinkt.openvpn.shortcutProfileUUID", profile.n0.toString());
            intent.setAction("android.intent.action.MAIN");
            main.startActivity(intent);
        }
    }

    /**
     * Closes the database; nothing on this screen may use serverDatabase after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        serverDatabase.close();
    }

    /**
     * Each time the screen becomes visible it makes sure the MAC value exists and refreshes the
     * geo info; exceptions are logged.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (n_2.p() == null) {
            n_2.z(e.b.b.c.e0.h_2.Z());
        }
        try {
            fetchGeoInfo();

        } catch (Exception err) {
            Log.i(TAG, "onStart:networkLocationInfoAPI " + err.getMessage());
        }
    }

    /**
     * BIND_AUTO_CREATE starts the OpenVPN service if needed so vpnService can be set. This also
     * registers with z, starts the poll chain and parses apiUrls again.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent intent = new Intent(this, OpenVPNService.class);
        intent.setAction("de.blinkt.openvpn.START_SERVICE");
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        z.c(this);
        z.a(this);

        pollHandler.postDelayed(pollRunnable, 3000);

        try {
            apiUrls = new JSONArray(n_2.l());
        } catch (JSONException err) {
            Log.i(TAG, "multiURLAPIArray: " + err.getMessage());
        }
    }

    /**
     * Undoes each step of onResume: unbinds the service, removes the registrations with z and
     * stops the poll chain.
     */
    @Override
    public void onPause() {
        super.onPause();
        unbindService(serviceConnection);
        z.z(this);

        pollHandler.removeCallbacks(pollRunnable);
        z.x(this);
    }


}
