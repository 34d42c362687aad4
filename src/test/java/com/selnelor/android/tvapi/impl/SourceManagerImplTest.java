/*
 * Checks that SourceManagerImpl's window rectangles, selected sources and teletext settings read
 * back through the middleware, using the singleton instance.
 */
package com.selnelor.android.tvapi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.selnelor.android.tvapi.ShadowHitvManager;
import com.selnelor.android.tvapi.vo.RectInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SourceManagerImplTest {
    @Before
    public void freshMiddleware() {
        ShadowHitvManager.reset();
    }

    /**
     * Builds a RectInfo through its setters from x, y, width and height.
     */
    private static RectInfo rect(int x, int y, int w, int h) {
        RectInfo rect = new RectInfo();
        rect.setX(x);
        rect.setY(y);
        rect.setW(w);
        rect.setH(h);
        return rect;
    }

    @Test
    public void windowRectReadsBackPerWindowInXYWHOrder() {
        SourceManagerImpl source = SourceManagerImpl.getInstance();
        // setWindowRect returns 0 on success, and windows 0 and 1 are stored separately.
        assertEquals(0, source.setWindowRect(rect(0, 0, 1920, 1080), 0));
        source.setWindowRect(rect(1280, 720, 640, 360), 1);

        RectInfo main = source.getWindowRect(0);
        RectInfo sub = source.getWindowRect(1);
        assertEquals(1920, main.getW());
        assertEquals(1080, main.getH());
        // Every field of window 1 is checked, so a swap between any two of them is caught.
        assertEquals(1280, sub.getX());
        assertEquals(720, sub.getY());
        assertEquals(640, sub.getW());
        assertEquals(360, sub.getH());
    }

    @Test
    public void currentSourceFollowsTheNewestSelectOfEachWindow() {
        SourceManagerImpl source = SourceManagerImpl.getInstance();
        assertEquals(0, source.selectSource(23, 0));
        // The three-argument overload selects source 5 for window 1; its third argument is not
        // checked here.
        source.selectSource(5, 1, 7);

        assertEquals(23, source.getCurSourceId(0));
        assertEquals(5, source.getCurSourceId(1));
        // getSelectSourceId follows the latest select, which is window 1's source and not window
        // 0's.
        assertEquals(5, source.getSelectSourceId());
    }

    @Test
    public void teletextSurfaceStaysValidForItsOwner() {
        Surface surface = new Surface(new SurfaceTexture(0));

        assertEquals(0, SourceManagerImpl.getInstance().setTTXSurface(surface));
        // The surface must still be valid afterwards, so setTTXSurface must not release the
        // caller's surface.
        assertTrue(surface.isValid());
    }

    @Test
    public void ttxLanguageReadsBackWhatWasSet() {
        SourceManagerImpl source = SourceManagerImpl.getInstance();
        source.setTTXLanguage(3);
        assertEquals(3, source.getTTXLanguage());
    }
}
