// Stand-in for the display compositor's side of an SDK 35 screen capture: the synchronous capture
// listener (android.window.ScreenCapture$1, made by ScreenCapture.createSyncCaptureListener) that
// IWindowManager.captureDisplay would fill. getBuffer() captures the frame that is on the display
// now: the image file named by the system property "display.frame" (PNG or JPEG), decoded to a
// software ARGB_8888 bitmap, or null when the property is unset or the file cannot be decoded.
package com.huawei.aiservice.display;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.window.ScreenCapture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(className = "android.window.ScreenCapture$1", isInAndroidSdk = false)
public class ShadowScreenCaptureListener {
    public static final String FRAME_PROPERTY = "display.frame";

    @Implementation
    protected ScreenCapture.ScreenshotHardwareBuffer getBuffer() {
        String path = System.getProperty(FRAME_PROPERTY);
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap frame = BitmapFactory.decodeFile(path, options);
        if (frame == null) {
            return null;
        }
        ScreenCapture.ScreenshotHardwareBuffer buffer = new ScreenCapture.ScreenshotHardwareBuffer(
                null, ColorSpace.get(ColorSpace.Named.SRGB), false, false);
        ShadowScreenshotHardwareBuffer shadow = Shadow.extract(buffer);
        shadow.frame = frame;
        return buffer;
    }
}
