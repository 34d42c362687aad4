/*
 * Wraps a TensorFlow Lite interpreter that classifies one bitmap at a time with one of two bundled
 * models. The constructor memory-maps the model and reads its label list, both chosen by the same
 * index, then allocates the float input buffer and an output array sized to the label count.
 * classifyFrame normalizes the bitmap into imgData, runs inference into labelProbArray and refills
 * resultList with each label scoring at least 0.0001; callers read that queue through
 * getSortedLabels and drain it by polling. Every call reuses the same buffers and queues, so one
 * instance serves one thread at a time.
 */
package com.huawei.aiservice;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import org.tensorflow.lite.Interpreter;

public class ImageClassifier {

    private static final String TAG = "ImageClassifier";

    // Path
    private static final String[] MODEL_PATH = {"star_mobilenet_v1.mp3", "scene_mobilenet_v1.mp3"};
    /**
     * Paired by index with MODEL_PATH; AIService passes 0 for face and 1 for scene, and any other
     * index throws when the arrays are read.
     */
    private static final String[] LABEL_PATH = {"star_labels.txt", "scene_labels.txt"};

    // Image Information
    static final int DIM_IMG_SIZE_X = 224;
    static final int DIM_IMG_SIZE_Y = 224;
    /**
     * Three float channels per pixel: red, green and blue.
     */
    private static final int DIM_PIXEL_SIZE = 3;

    // Result to show in the UI
    private static final int RESULTS_TO_SHOW = 3;

    // Features for image information
    private int[] intValues = new int[DIM_IMG_SIZE_X * DIM_IMG_SIZE_Y];
    /**
     * Holds 1 x 224 x 224 x 3 floats in native byte order, 602112 bytes, rewritten on every frame.
     */
    private ByteBuffer imgData = null;
    /**
     * One row of per-label probabilities; the model's output must have exactly labelList.size()
     * entries.
     */
    private float[][] labelProbArray = null;
    private List<String> labelList;

    private Interpreter tflite;

    /**
     * Min-heap on probability, used only inside printTopKLabels and emptied there each frame.
     */
    private PriorityQueue<Map.Entry<String, Float>> sortedLabels =
            new PriorityQueue<>(
                    RESULTS_TO_SHOW,
                    new Comparator<Map.Entry<String, Float>>() {
                        @Override
                        public int compare(Map.Entry<String, Float> o1, Map.Entry<String, Float> o2) {
                            return (o1.getValue()).compareTo(o2.getValue());
                        }
                    });

    /**
     * Also a min-heap; cleared at each refill, so it carries only the latest frame's labels.
     */
    private PriorityQueue<Map.Entry<String, Float>> resultList =
            new PriorityQueue<>(
                    RESULTS_TO_SHOW,
                    new Comparator<Map.Entry<String, Float>>() {
                        @Override
                        public int compare(Map.Entry<String, Float> o1, Map.Entry<String, Float> o2) {
                            return (o1.getValue()).compareTo(o2.getValue());
                        }
                    });

    // Image Size for normalization
    private static final int DIM_BATCH_SIZE = 1;
    /**
     * Maps each 0 to 255 channel to about -1 to 1 as (v - 128) / 128, so 0 gives -1.0 and 255
     * gives 0.9921875.
     */
    private static final int IMAGE_MEAN = 128;
    private static final float IMAGE_STD = 128.0f;

    ImageClassifier(final Context context, final int index, boolean nnSupport) throws IOException{
        Log.i(TAG, "ImageClassifier enter");
        // A missing model asset throws IOException out of the constructor before labels are read.
        tflite = new Interpreter(loadModelFile(context, index));
        // When nnSupport is true the interpreter may delegate work to Android's NNAPI.
        tflite.setUseNNAPI(nnSupport);
        Log.i(TAG, "NNSupport" + nnSupport);
        labelList = loadLabelList(context, index);
        imgData = ByteBuffer.allocateDirect(4 * DIM_BATCH_SIZE * DIM_IMG_SIZE_X * DIM_IMG_SIZE_Y * DIM_PIXEL_SIZE);
        imgData.order(ByteOrder.nativeOrder());
        labelProbArray = new float[1][labelList.size()];
        Log.d(TAG, "Created a Tensorflow Lite Image Classifier and exit.");
    }


    /**
     * Returns the inference time padded to 11 characters, such as '37ms' followed by spaces, or a
     * fixed message once close has run.
     */
    String classifyFrame(Bitmap bitmap) {
        if (tflite == null) {
            Log.e(TAG, "Image classifier has not been initialized; Skipped.");
            return "Uninitialized Classifier.";
        }
        // Raises the calling thread's priority, which stays raised after return.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        convertBitmapToByteBuffer(bitmap);
        // Here's where the magic happens!!!
        long startTime = SystemClock.uptimeMillis();
        tflite.run(imgData, labelProbArray);
        long endTime = SystemClock.uptimeMillis();
        Log.d(TAG, "Timecost to run model inference: " + Long.toString(endTime - startTime));

        // The returned text is ignored; the call is made to refill resultList.
        printTopKLabels();
        return String.format("%-11s", endTime -startTime + "ms");
    }

    /**
     * Afterwards classifyFrame returns its uninitialized message instead of running.
     */
    public void close(){
        tflite.close();
        tflite = null;
    }

    // Read model labels from files.
    private List<String> loadLabelList(Context context, int index) throws IOException {
        Log.e(TAG, "loadLabelList enter, index:" + index + " path:"+LABEL_PATH[index]);
        List<String> labelList = new ArrayList<String>();
        BufferedReader reader =
                new BufferedReader(new InputStreamReader(context.getAssets().open(LABEL_PATH[index])));
        String line =null;
        while ((line = reader.readLine()) != null) {
            labelList.add(line);
        }
        reader.close();
        Log.e(TAG, "loadLabelList exit, lableList size:" + labelList.size());
        return labelList;
    }

    // Memory-map the model file in files.
    private MappedByteBuffer loadModelFile(Context context, int index) throws IOException {
        Log.i(TAG, "loadModelFile enter, index:" + index + " path:" + MODEL_PATH[index]);
        // openFd works only for assets stored uncompressed in the package.
        AssetFileDescriptor fileDescriptor = context.getAssets().openFd(MODEL_PATH[index]);
        FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
        FileChannel fileChannel = inputStream.getChannel();
        long startOffset = fileDescriptor.getStartOffset();
        long declaredLength = fileDescriptor.getDeclaredLength();
        Log.e(TAG, "loadModelFile exit");
        // Maps just this asset's byte range inside the package file, using its start offset and
        // declared length.
        MappedByteBuffer model = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
        // The mapping stays valid after its file is closed.
        inputStream.close();
        fileDescriptor.close();
        return model;
    }

    // Translate bitmap to bytebuffer which model used.
    private void convertBitmapToByteBuffer(Bitmap bitmap) {
        if (imgData == null) {
            return;
        }
        imgData.rewind();
        int pixel = 0;

        int bitmap_width = bitmap.getWidth();
        int bitmap_height = bitmap.getHeight();

        // The frame is cropped, not scaled: only the top-left area up to 224x224 is copied.
        if (bitmap_width > DIM_IMG_SIZE_X ) {
            bitmap_width = DIM_IMG_SIZE_X ;
        }
        if (bitmap_height > DIM_IMG_SIZE_Y) {
            bitmap_height = DIM_IMG_SIZE_Y;
        }

        // Copy the pixels of the area to be normalized.
        bitmap.getPixels(intValues, 0, bitmap_width, 0, 0, bitmap_width, bitmap_height);
        long startTime = SystemClock.uptimeMillis();
        // Reads 224*224 ints in order; with stride bitmap_width, a full-size crop lays rows end to
        // end as the model expects.
        for (int i = 0; i < DIM_IMG_SIZE_X; ++i) {
            for (int j = 0; j < DIM_IMG_SIZE_Y; ++j) {
                final int val = intValues[pixel++];
                // Channels come from the ARGB int as red (bits 16-23), green (8-15) and blue
                // (0-7); alpha is ignored.
                imgData.putFloat((((val >> 16) & 0xFF) - IMAGE_MEAN) / IMAGE_STD);
                imgData.putFloat((((val >> 8) & 0xFF) - IMAGE_MEAN) / IMAGE_STD);
                imgData.putFloat(((val & 0xFF) - IMAGE_MEAN) / IMAGE_STD);
            }
        }
        long endTime = SystemClock.uptimeMillis();
        Log.d(TAG, "Timecost to put values into ByteBuffer: " + Long.toString(endTime - startTime));
    }

    // Print the top labels and respective confidences
    private String printTopKLabels() {
        for (int i = 0; i < labelList.size(); ++i) {
            // Probabilities below 0.0001 are skipped, so near-zero labels never reach the caller.
            if (labelProbArray[0][i] < 0.0001){
                continue;
            }else{
                sortedLabels.add(
                        new AbstractMap.SimpleEntry<>(labelList.get(i), labelProbArray[0][i]));
            }
        }

        String textToShow = "";
        resultList.clear();
        int size = sortedLabels.size();
        // Polling lowest first and prepending yields text with the highest score first; resultList
        // receives the same entries.
        for (int i = 0; i < size; ++i) {
            Map.Entry<String, Float> label = sortedLabels.poll();
            textToShow = "\n" + String.format("%-11s", label.getKey()+":") +
                    String.format("%7.5f", label.getValue()) +
                    textToShow;
            resultList.add(label);
        }

        return textToShow;
    }

    /**
     * Returns the live queue, not a copy; polling it, as AIService does, consumes the frame's
     * results.
     */
    public PriorityQueue<Map.Entry<String, Float>> getSortedLabels(){
        return resultList;
    }
}
