// The start: plays the phone's part for the app under Robolectric. Starts the stand-in server on 127.0.0.1:8080
// with stubs/host/data.json, points the app at it, launches the main board as the launcher would, waits for the
// start-up requests, prints what the screen shows and writes a screenshot to target/start.png.
// Run with: mvn -q test -Dtest=Start
package com.zenvoRia.apps.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvoRia.apps.ui.MainboardActivity;

import de.blinkt.openvpn.core.OpenVPNService;
import e.b.b.b.c.o.n_2;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(8080, Files.readString(Paths.get("stubs/host/data.json")));
        try {
            System.setProperty("FIRESTORE_EMULATOR_HOST", "localhost:8080");
            n_2.r().edit().putString("zenvoRia_geo_api_url", "http://localhost:8080/geo.json").apply();
            Application app = RuntimeEnvironment.getApplication();
            OpenVPNService service = Robolectric.buildService(OpenVPNService.class).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OpenVPNService.class), service.onBind(null));

            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            MainboardActivity activity = Robolectric.buildActivity(MainboardActivity.class, launcher).setup().get();
            for (int i = 0; i < 500 && (activity.serverDatabase.getServers().isEmpty()
                    || n_2.o() == null || activity.progressDialog.isShowing()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            View root = activity.getWindow().getDecorView();
            print(root);
            System.out.println("Latest toast: " + ShadowToast.getTextOfLatestToast());
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
