/*
 * Tests the recognition service end to end. Each test starts the service through the selection
 * panel's button, drives frame captures on the service's worker thread by hand, and checks the
 * overlay window's text and the picture demo mode. start fills service and worker, show and settle
 * then use worker, and stopService destroys whatever service is left. A test that destroys the
 * service itself sets the field to null first, so the service is not destroyed twice.
 */
package com.huawei.aiservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.ShadowHitvManager;
import com.selnelor.android.tvapi.constant.EnumSystemCmd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

/**
 * Runs the service as the panel starts it. Frames come from the display stand-in (the image file
 * named by the display.frame property) and are classified by the TensorFlow Lite stand-in with the
 * shipped model parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class AIServiceTest {
    private static final String PITCH = "src/test/resources/frames/pitch.png";
    private static final String STREET = "src/test/resources/frames/street.png";
    private static final String FACE = "src/test/resources/frames/face.png";

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<AIService> service;
    private Looper worker;

    @After
    public void stopService() {
        // The service is null when start never ran or when a test already destroyed it.
        if (service != null) {
            service.destroy();
        }
        // Cleared so that the next test's frame source starts unset.
        System.clearProperty("display.frame");
    }

    /** Taps the panel's button and starts the service with the intent the panel sent; shows path. */
    private void start(int button, String path) throws Exception {
        // Resets the shadowed TV middleware so that no value from an earlier test, such as the
        // demo mode, is read back.
        ShadowHitvManager.reset();
        System.setProperty("display.frame", path);
        SelectionPanelActivityTest.launchPanel().findViewById(button).performClick();
        // Built from the intent the click queued, so the type extra comes from the panel.
        // startCommand(0, 1) passes flags 0 and start id 1.
        service = Robolectric.buildService(AIService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        // The worker looper is read from the service's private HandlerThread field by name, so
        // renaming that field breaks every test here.
        worker = ReflectionHelpers.<HandlerThread>getField(service.get(), "localHandlerThread").getLooper();
        // Runs the first capture before start returns.
        settle();
    }

    /** Puts path on the display and lets the worker's next capture run. */
    private void show(String path) {
        System.setProperty("display.frame", path);
        Duration next = shadowOf(worker).getNextScheduledTaskTime();
        // Moves the shadow clock exactly to the worker's next scheduled task, so the next capture
        // becomes due. For example, with uptime at 1000 ms and the task at 1500 ms, the clock
        // moves 500 ms.
        ShadowSystemClock.advanceBy(next.minusMillis(SystemClock.uptimeMillis()));
        settle();
    }

    private void settle() {
        // Worker first, then main, so work the worker hands to the main thread runs in the same
        // call.
        shadowOf(worker).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<View> overlays() {
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        List<View> overlays = new ArrayList<>();
        // Only windows that contain result_text count, which sets the service's overlay apart from
        // any other window the shadow window manager holds.
        for (View window : windowManager.getViews()) {
            if (window.findViewById(R.id.result_text) != null) {
                overlays.add(window);
            }
        }
        return overlays;
    }

    private String overlayText(int id) {
        // Throws IndexOutOfBoundsException when no overlay window exists.
        return ((TextView) overlays().get(0).findViewById(id)).getText().toString();
    }

    private static int demoMode9() {
        return HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_PICTURE_GETDEMOMODE, 9);
    }

    private static Bitmap frame(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Classifies path on another thread as the worker does, under the service's lock, after a
     * pause; returns once that thread holds the lock.
     */
    private FutureTask<String> classifyUnderLock(String path) throws InterruptedException {
        AIService ai = service.get();
        // Uses the service's own private lock object, so this thread contends with the service's
        // work on the same monitor.
        Object lock = ReflectionHelpers.getField(ai, "lock");
        Bitmap bitmap = frame(path);
        CountDownLatch locked = new CountDownLatch(1);
        FutureTask<String> frame = new FutureTask<>(() -> {
            synchronized (lock) {
                locked.countDown();
                // The latch opens only once the lock is held. The 300 ms sleep keeps the lock busy
                // while the caller takes its next step.
                Thread.sleep(300);
                return ai.classifier.classifyFrame(bitmap);
            }
        });
        new Thread(frame).start();
        locked.await();
        return frame;
    }

    @Test
    public void faceModeShowsNamesAboveHalfAndScores() throws Exception {
        start(R.id.face_recognition, FACE);

        // In face mode the best label above 0.5 is named on top: a newline, then its display name,
        // then a newline and the label.
        assertEquals("\n王凯\nwangkai", overlayText(R.id.top_result_text));
        String scores = overlayText(R.id.result_text);
        assertTrue(scores, scores.contains("\nwangkai:   0.80330\n"));
        // String.split drops trailing empty strings, so a final newline adds no piece; the count
        // fixes how many lines the score text has.
        assertEquals(4, scores.split("\n").length);
    }

    @Test
    public void sceneModeTurnsDemoMode9OnAfterFiveFootballFramesAndOffWhenOthersFollow() throws Exception {
        start(R.id.scene_recognition, PITCH);
        // Frames two to four. start already classified the first, so four football frames have
        // been seen after the loop.
        for (int i = 2; i <= 4; i++) {
            show(PITCH);
        }
        // Four matching frames are not enough: the scene stays unnamed and demo mode stays off,
        // despite a 0.99852 score.
        assertEquals("", overlayText(R.id.top_result_text));
        assertTrue(overlayText(R.id.result_text).contains("\nfootball:  0.99852"));
        assertNotEquals(1, demoMode9());

        // The fifth football frame in a row switches demo mode 9 on and names the scene.
        show(PITCH);
        assertEquals(1, demoMode9());
        assertEquals("\n足球\nfootball", overlayText(R.id.top_result_text));

        show(STREET);
        show(STREET);
        // Two other frames leave demo mode on; the third switches it off.
        assertEquals(1, demoMode9());
        show(STREET);
        assertEquals(0, demoMode9());
    }

    @Test
    public void stoppingServiceRemovesOverlayAndClosesClassifier() throws Exception {
        start(R.id.face_recognition, FACE);
        assertEquals(1, overlays().size());
        ServiceController<AIService> stopped = service;
        service = null;

        stopped.destroy();

        assertEquals(0, overlays().size());
        // A closed classifier answers with this fixed message instead of scores.
        assertEquals("Uninitialized Classifier.", stopped.get().classifier.classifyFrame(frame(FACE)));
    }

    @Test
    public void overlayAndStopWaitForTheFrameBeingClassified() throws Exception {
        start(R.id.face_recognition, FACE);
        FutureTask<String> street = classifyUnderLock(STREET);
        // The overlay update is requested while the other thread holds the lock. The assertion
        // expects the street frame's best face score, 0.46233, which holds only if the update
        // waited for that frame.
        ReflectionHelpers.<Handler>getField(service.get(), "uiHandler").sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        street.get();
        assertTrue(overlayText(R.id.result_text).contains("\njindong:   0.46233"));

        FutureTask<String> face = classifyUnderLock(FACE);
        ServiceController<AIService> stopped = service;
        service = null;
        stopped.destroy();
        // Destroying the service while a frame holds the lock must wait for that frame, so the
        // frame still gets real scores and not the closed-classifier message.
        assertNotEquals("Uninitialized Classifier.", face.get());
    }

    @Test
    public void startingTheSameTypeAgainKeepsOneFrameChain() throws Exception {
        start(R.id.face_recognition, FACE);
        // Delivers the same intent again, with start id 2.
        service.startCommand(0, 2);
        settle();
        ShadowPausedMessageQueue queue = Shadow.extract(worker.getQueue());
        // A single queued message means the second start did not add a second capture chain beside
        // the first.
        assertEquals(1, queue.internalGetSize());
    }

    @Test
    public void subLabelsAreSummedIntoFootballAndNews() throws Exception {
        ImageClassifier classifier = new ImageClassifier(app, 1, false);
        classifier.classifyFrame(frame(STREET));
        float football = 0;
        float news = 0;
        // Sums the street frame's raw sub-label scores from a separately built classifier. The
        // overlay is expected to show these sums as football and news.
        for (Map.Entry<String, Float> label : classifier.getSortedLabels()) {
            if (label.getKey().matches("footballcourt|goal|greenland|player")) {
                football += label.getValue();
            } else if (label.getKey().matches("anchor|weather")) {
                news += label.getValue();
            }
        }
        classifier.close();

        start(R.id.scene_recognition, STREET);
        String scores = overlayText(R.id.result_text);
        // Labels are padded so that every score starts at offset 11: "football:" plus two spaces
        // and "news:" plus six spaces are both 11 characters. %7.5f gives seven characters, for
        // example 0.99852.
        assertTrue(scores, scores.contains(String.format("\nfootball:  %7.5f", football)));
        assertTrue(scores, scores.contains(String.format("\nnews:      %7.5f", news)));
        // (?s) lets . match across newlines, so no sub-label name may appear anywhere in the text.
        assertFalse(scores, scores.matches("(?s).*(court|goal|green|player|anchor|weather).*"));
    }

    @Test
    public void onlyLabelsAboveHalfAndNotUnknownAreNamed() throws Exception {
        // The street frame's best face is jindong at 0.46; the pitch is unknown at 0.92.
        start(R.id.face_recognition, STREET);
        assertTrue(overlayText(R.id.result_text).contains("\njindong:   0.46233"));
        assertEquals("", overlayText(R.id.top_result_text));

        // A score above half is still not named when its label is unknown.
        show(PITCH);
        assertTrue(overlayText(R.id.result_text).contains("\nunknown:   0.91993"));
        assertEquals("", overlayText(R.id.top_result_text));
    }
}
