/*
 * Checks how ImageClassifier fills its float input buffer from a larger frame: which pixels it
 * takes and how each colour channel is scaled.
 */
package com.huawei.aiservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
public class ImageClassifierTest {

    /**
     * Byte offset of pixel (x, y) in the 224-wide, row-major input with three 4-byte floats per
     * pixel. For example, (223, 223) starts at (223*224+223)*12 = 602100.
     */
    private static float[] pixelAt(ByteBuffer input, int x, int y) {
        int at = (y * 224 + x) * 3 * 4;
        return new float[] {input.getFloat(at), input.getFloat(at + 4), input.getFloat(at + 8)};
    }

    @Test
    public void feedsTopLeft224CropNormalisedAsVMinus128Over128() throws Exception {
        int[] pixels = new int[320 * 240];
        pixels[0] = Color.rgb(0, 128, 255);
        pixels[223] = Color.rgb(255, 0, 64);
        pixels[224] = Color.rgb(1, 2, 3);
        pixels[320] = Color.rgb(64, 192, 32);
        // Index 224 is (224, 0), just right of the crop, and index 320 is (0, 1). A row read with
        // a 224 stride instead of 320 would put the wrong pixel at (0, 1).
        pixels[223 * 320 + 223] = Color.rgb(160, 96, 128);
        Bitmap frame = Bitmap.createBitmap(pixels, 320, 240, Bitmap.Config.ARGB_8888);
        ImageClassifier classifier = new ImageClassifier(RuntimeEnvironment.getApplication(), 0, false);

        classifier.classifyFrame(frame);

        ByteBuffer input = ReflectionHelpers.getField(classifier, "imgData");
        // The position equals the capacity, so every crop pixel was written and the buffer was not
        // rewound afterwards.
        assertEquals(input.capacity(), input.position());
        // (v - 128) / 128 checked exactly: 0 gives -1, 128 gives 0, and 255 gives 127/128 =
        // 0.9921875.
        assertArrayEquals(new float[] {-1f, 0f, 0.9921875f}, pixelAt(input, 0, 0), 0f);
        assertArrayEquals(new float[] {0.9921875f, -1f, -0.5f}, pixelAt(input, 223, 0), 0f);
        assertArrayEquals(new float[] {-0.5f, 0.5f, -0.75f}, pixelAt(input, 0, 1), 0f);
        assertArrayEquals(new float[] {0.25f, -0.25f, 0f}, pixelAt(input, 223, 223), 0f);
        classifier.close();
    }
}
