/*
 * Checks the launcher panel: which activity the package's launch intent opens, its texts, and what
 * its two buttons start. AIServiceTest shares launchPanel and clicks the same buttons to start the
 * service.
 */
package com.huawei.aiservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectionPanelActivityTest {

    /** Starts the activity the launcher intent names, as Android does. */
    static Activity launchPanel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the package declares no launcher activity,
        // and the next line would then throw a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, so its views exist before a
        // caller clicks.
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
    }

    private static String text(Activity panel, int id) {
        return ((TextView) panel.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensPanelWithTextAndTwoButtons() throws Exception {
        Activity panel = launchPanel();

        assertTrue(panel instanceof SelectionPanelActivity);
        assertEquals("AIService", text(panel, R.id.sample_text));
        assertEquals("Face", text(panel, R.id.face_recognition));
        assertEquals("Scene", text(panel, R.id.scene_recognition));
    }

    @Test
    public void eachButtonStartsServiceWithItsTypeAndClosesPanel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The explicit component the panel must start, compared with the component of the started
        // intent.
        ComponentName service = new ComponentName("com.huawei.aiservice", "com.huawei.aiservice.AIService");
        int[] buttons = {R.id.face_recognition, R.id.scene_recognition};
        String[] types = {"face", "scene"};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh panel is launched for each button, because the previous one finishes after
            // its click.
            Activity panel = launchPanel();
            panel.findViewById(buttons[i]).performClick();

            // Takes the oldest intent queued by startService, so each loop pass sees the one its
            // own click produced.
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(service, started.getComponent());
            assertEquals(types[i], started.getStringExtra("type"));
            assertTrue(panel.isFinishing());
        }
    }
}
