// Stand-in for the display compositor's screenshot buffer (SDK 35
// android.window.ScreenCapture.ScreenshotHardwareBuffer): there is no hardware buffer here, so the
// buffer carries the software ARGB_8888 frame that ShadowScreenCaptureListener captured, and
// asBitmap() hands it out.
package com.huawei.aiservice.display;

import android.graphics.Bitmap;
import android.window.ScreenCapture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = ScreenCapture.ScreenshotHardwareBuffer.class, isInAndroidSdk = false)
public class ShadowScreenshotHardwareBuffer {
    Bitmap frame;

    @Implementation
    protected Bitmap asBitmap() {
        return frame;
    }
}
