// Stand-in for the TensorFlow Lite runtime (the native interpreter behind
// org.tensorflow.lite.Interpreter, built for Android only). No real MobileNet weights can be had
// here, so the model file holds plain parameters: "scale S", "grid G" and one row per output of
// G*G*3 reference values (mean R G B of each grid cell, row by row, in input units). run() cuts the
// square float input into G x G cells, averages each cell's channels, and scores output i with
// exp(-S * mean squared distance to row i), normalised so the outputs sum to 1 (a softmax).
package org.tensorflow.lite;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@Implements(Interpreter.class)
public class ShadowInterpreter {
    private float scale;
    private int grid;
    private final List<float[]> references = new ArrayList<>();

    @Implementation
    protected void __constructor__(ByteBuffer model, Interpreter.Options options) {
        byte[] bytes = new byte[model.limit()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = model.get(i);
        }
        for (String line : new String(bytes, StandardCharsets.UTF_8).split("\n")) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            if (words[0].equals("scale")) {
                scale = Float.parseFloat(words[1]);
            } else if (words[0].equals("grid")) {
                grid = Integer.parseInt(words[1]);
            } else {
                float[] row = new float[words.length];
                for (int i = 0; i < words.length; i++) {
                    row[i] = Float.parseFloat(words[i]);
                }
                references.add(row);
            }
        }
    }

    /** No NNAPI here: every run is computed on the CPU. */
    @Implementation
    protected void setUseNNAPI(boolean useNNAPI) {
    }

    /**
     * input: a ByteBuffer of side x side x 3 floats in its own byte order, read from its start;
     * output: float[1][outputs].
     */
    @Implementation
    protected void run(Object input, Object output) {
        ByteBuffer pixels = (ByteBuffer) input;
        float[] scores = ((float[][]) output)[0];
        int side = (int) Math.sqrt(pixels.capacity() / 4 / 3);
        int cell = side / grid;
        float[] features = new float[grid * grid * 3];
        for (int y = 0; y < cell * grid; y++) {
            for (int x = 0; x < cell * grid; x++) {
                int feature = ((y / cell) * grid + x / cell) * 3;
                int offset = (y * side + x) * 3 * 4;
                for (int c = 0; c < 3; c++) {
                    features[feature + c] += pixels.getFloat(offset + c * 4);
                }
            }
        }
        for (int i = 0; i < features.length; i++) {
            features[i] /= cell * cell;
        }
        double sum = 0;
        double[] weights = new double[scores.length];
        for (int i = 0; i < scores.length; i++) {
            float[] row = references.get(i);
            double distance = 0;
            for (int j = 0; j < features.length; j++) {
                distance += (features[j] - row[j]) * (features[j] - row[j]);
            }
            weights[i] = StrictMath.exp(-scale * distance / features.length);
            sum += weights[i];
        }
        for (int i = 0; i < scores.length; i++) {
            scores[i] = (float) (weights[i] / sum);
        }
    }

    @Implementation
    protected void close() {
        references.clear();
    }
}
