// The app's host under Robolectric, run by the README's start command (excluded from the normal
// test run). It does Android's part and no more: launches the panel with the launcher intent, taps
// the button that -Dai.button names (face or scene), starts the service with the intent the panel
// sent, puts each frame of -Dai.frames (image files, each shown -Dai.repeat times, default 1) on
// the display stand-in, lets the service's recogonition_thread capture it when its delay is due,
// prints the overlay's two texts after each frame (and demo mode 9 as the TV middleware stand-in
// now holds it), then stops the service.
package com.huawei.aiservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.huawei.aiservice.display.ShadowScreenCaptureListener;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.constant.EnumSystemCmd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        String button = System.getProperty("ai.button", "scene");
        String[] frames = System.getProperty("ai.frames", "").split(",");
        int repeat = Integer.getInteger("ai.repeat", 1);
        Application app = RuntimeEnvironment.getApplication();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launch " + launch.getComponent().flattenToShortString());
        Activity panel = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch)
                .setup().get();
        int buttonId = "face".equals(button) ? R.id.face_recognition : R.id.scene_recognition;
        System.out.println("tap \"" + ((TextView) panel.findViewById(buttonId)).getText() + "\"");
        System.setProperty(ShadowScreenCaptureListener.FRAME_PROPERTY, frames[0]);
        panel.findViewById(buttonId).performClick();
        System.out.println("panel finishing: " + panel.isFinishing());

        Intent sent = shadowOf(app).getNextStartedService();
        System.out.println("start service " + sent.getComponent().flattenToShortString()
                + " type=" + sent.getStringExtra("type"));
        ServiceController<? extends Service> service = Robolectric.buildService(
                (Class<? extends Service>) Class.forName(sent.getComponent().getClassName()), sent)
                .create().startCommand(0, 1);
        Looper worker = recognitionLooper();

        int frame = 0;
        for (String path : frames) {
            for (int r = 0; r < repeat; r++) {
                System.setProperty(ShadowScreenCaptureListener.FRAME_PROPERTY, path);
                if (frame > 0) {
                    // The worker has scheduled its next capture: move the clock to it.
                    Duration next = shadowOf(worker).getNextScheduledTaskTime();
                    ShadowSystemClock.advanceBy(next.minusMillis(SystemClock.uptimeMillis()));
                }
                shadowOf(worker).idle();
                shadowOf(Looper.getMainLooper()).idle();
                frame++;
                printOverlay(app, frame, path);
            }
        }
        service.destroy();
        System.out.println("service stopped, overlay windows left: " + overlays(app).size());
    }

    private static Looper recognitionLooper() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals("recogonition_thread")) {
                return looper;
            }
        }
        throw new IllegalStateException("no recogonition_thread");
    }

    /**
     * The windows on the display that hold the overlay's result text.
     */
    private static List<View> overlays(Context context) {
        ShadowWindowManagerImpl windowManager = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        List<View> overlays = new ArrayList<>();
        for (View window : windowManager.getViews()) {
            if (window.findViewById(R.id.result_text) != null) {
                overlays.add(window);
            }
        }
        return overlays;
    }

    private static void printOverlay(Context context, int frame, String path) {
        View overlay = overlays(context).get(0);
        CharSequence top = ((TextView) overlay.findViewById(R.id.top_result_text)).getText();
        CharSequence result = ((TextView) overlay.findViewById(R.id.result_text)).getText();
        System.out.println("frame " + frame + " " + path);
        System.out.println("  top_result_text: " + top.toString().trim().replace("\n", " / "));
        System.out.println("  result_text:" + result.toString().replace("\n", "\n    "));
        System.out.println("  TV middleware demo mode 9: "
                + HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_PICTURE_GETDEMOMODE, 9));
    }
}
