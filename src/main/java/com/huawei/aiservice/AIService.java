/*
 * Runs a foreground service that repeatedly grabs a small TV screen frame, classifies it with an
 * ImageClassifier and shows the labels in a floating overlay. onStartCommand picks face or scene
 * mode, rebuilds the classifier and sends the first message to a background HandlerThread. Each
 * message captures a frame, classifies it, posts to uiHandler and reschedules itself while its
 * mode is still current. uiHandler drains the classifier's queue through getResults, which merges
 * sub-labels into football and news scores; in scene mode it then feeds a SceneRegStrategy that
 * toggles the picture demo mode. The lock object serializes classifier replacement, inference and
 * result reading across the two threads.
 */
package com.huawei.aiservice;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.impl.PictureImpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

public class AIService extends Service {

    private static final String TAG = AIService.class.getSimpleName();

    // image path
    private static final String IMAGE_PATH = "wangkai.jpg";

    // Combined scene names.
    private static final String FOOTBALL_NAME = "football";
    /**
     * Keys for the merged scores; they also appear in validSceneResult and zchNameList, so a
     * merged label gets display text.
     */
    private static final String NEWS_NAME = "news";

    // Number of results to show in the UI.
    private static final int RESULTS_TO_SHOW = 3;

    // Recognition type.
    private static final int FACE_RECOGNITION = 0;
    /**
     * Used both as the worker message's what and as currentHandlerType, so a message's value names
     * the mode whose loop it belongs to; the same values are passed as the model index to
     * ImageClassifier.
     */
    private static final int SCENE_RECOGNITION = 1;

    // Debug flag.
    private boolean isDebug = false;

    private int lastPictureMode = -1;

    // Tv Image Utils.
    private PictureImpl pictureUtil = PictureImpl.getInstance();

    // Captured screen frame.
    private Bitmap bitmap = null;

    // Intermediate string for result.
    private String result = null;
    /**
     * Rebuilt for each frame: topResult holds the mapped names of labels above 0.5, highest first;
     * formatResult holds the timing string followed by every merged score.
     */
    private String topResult = "";
    private String formatResult = "";
    /**
     * Set when the scene strategy last settled on football or news; while false, scene mode blanks
     * the top-result text.
     */
    private boolean mHasDetected = false;

    // Scene recognize strategy.
    private SceneRegStrategy mSceneStrategy =
        new SceneRegStrategy(FOOTBALL_NAME, 1000, 5);

    // Scene results that are reported as detected.
    private List<String> validSceneResult = new ArrayList<String>() {
        {
            // Only these merged labels keep their own name in getResults; any other winning label
            // is reported as others.
            add(FOOTBALL_NAME);
            add(NEWS_NAME);
        }
    };

    /**
     * Maps model label keys and the merged football and news keys to the text shown in the
     * top-result view.
     */
    private Map<String,String> zchNameList = new HashMap<String, String>() {
        {
            put("jindong","靳东\njindong");
            put("liutao","刘涛\nliutao");
            put("wangkai","王凯\nwangkai");
            put("huge","胡歌\nhuge");
            put("football","足球\nfootball");
            put("news","新闻\nnews");
        }
    };

    // Init football scene string array.
    private List<String> footballScene = new ArrayList<String>() {
        {
            // Scene-model labels whose probabilities getResults sums into one football score.
            add("footballcourt");
            add("goal");
            add("greenland");
            add("player");
        }
    };

    // Init news scene string array.
    private List<String> newsScene = new ArrayList<String>() {
        {
            // Scene-model labels summed into one news score.
            add("anchor");
            add("weather");
        }
    };

    // Unsorted result list.
    PriorityQueue<Map.Entry<String, Float>> resultList = null;

    // Sorted result list.
    private PriorityQueue<Map.Entry<String, Float>> formatResultList =
            new PriorityQueue<>(
                    RESULTS_TO_SHOW,
                    new Comparator<Map.Entry<String, Float>>() {
                        // Ascending by probability, so poll returns the lowest score first;
                        // getResults relies on this both to keep the largest entries and to build
                        // descending text by prepending.
                        @Override
                        public int compare(Map.Entry<String, Float> o1, Map.Entry<String, Float> o2) {
                            return (o1.getValue()).compareTo(o2.getValue());
                        }
                    });

    /**
     * Replaced by initClassifer under lock; null until the first start command, or after model
     * loading fails.
     */
    ImageClassifier classifier = null;

    // Threads lock.
    private Object lock = new Object();

    // Threads.
    private HandlerThread localHandlerThread = null;
    private Handler localHandler = null;
    /**
     * Mode of the active loop, -1 when none; the worker reschedules only messages whose what
     * equals it, and uiHandler reads it to choose scene or face handling.
     */
    private int currentHandlerType = -1;

    // Ui thread handler.
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The worker posts to this handler while it holds the lock, so the results are read
            // here, on the main looper, under the same lock once the worker's frame is done.
            String localResult;
            synchronized (lock) {
                localResult = getResults();
            }
            // Scene recognize.
            if (currentHandlerType == SCENE_RECOGNITION) {
                // Get result from inference engine and calculate strategy.
                mSceneStrategy.updateResult(localResult);
                // The scene decision is reconsidered only when the strategy's grand total reaches
                // 0; between those points the previous decision and display state stand.
                Log.i(TAG, "grandTotal is " + mSceneStrategy.getResultGrandTotal());
                if (mSceneStrategy.getResultGrandTotal() == 0) {
                    // A settled football or news result turns demo mode on and swaps in a strategy
                    // built with other parameters; any other result turns it off and restores the
                    // initial football strategy.
                    if (validSceneResult.contains(localResult)) {
                        mHasDetected = true;
                        pictureUtil.setDemoMode(9, true);
                        mSceneStrategy = new SceneRegStrategy("others", 500, 3);
                    } else {
                        mHasDetected = false;
                        pictureUtil.setDemoMode(9, false);
                        mSceneStrategy = new SceneRegStrategy(FOOTBALL_NAME, 1000, 5);
                    }
                }
                if (mHasDetected) {
                    FloatToastUtils.updateResult(formatResult, topResult);
                } else {
                    FloatToastUtils.updateResult(formatResult, "");
                }
            } else {
                // Face mode has no strategy step and always shows the current top results.
                FloatToastUtils.updateResult(formatResult, topResult);
            }
        }
    };

    /**
     * Builds only topResult, without merging scene sub-labels or touching formatResult; polling
     * drains the classifier's shared queue, so this and getResults cannot both read the same
     * frame.
     */
    private void getTopResult(){
        topResult = "";
        if(classifier == null){
            return;
        }
        resultList = classifier.getSortedLabels();
        int resultCnt = resultList.size();
        Log.i(TAG, "resultList size:" + resultCnt);
        for(int i = 0; i < resultCnt; i++){
            Map.Entry<String, Float> label = resultList.poll();
            Log.i(TAG, "result is" + label.getKey() + label.getValue());
            // Labels arrive lowest first and are prepended, so the highest score ends on the first
            // line; keys containing unknow and scores of 0.5 or less are dropped.
            if(!label.getKey().contains("unknow") && label.getValue() > 0.5){
                topResult = "\n" + zchNameList.get(label.getKey()) + topResult;
            }
        }
        Log.i(TAG, "topResult:" + topResult);
    }

    /**
     * Turns the classifier's queue for the last frame into the text fields plus one scene key.
     * Returns an empty string when there is no classifier or no merged score above 0.5; otherwise
     * the key of the highest score above 0.5, replaced by others unless it is football or news.
     * Example: goal 0.4, player 0.3, sky 0.2, anchor 0.1 gives football 0.7, news 0.1 and sky 0.2;
     * polled ascending, only football passes 0.5, so football is returned.
     */
    private String getResults(){
        String localResult = "";
        float footballResult = 0.0f;
        float newsResult = 0.0f;

        topResult = "";
        formatResult = "";
        if(classifier == null){
            return localResult;
        }
        // Each poll removes an entry from the classifier's own queue, so after this method the
        // frame's results are consumed.
        resultList = classifier.getSortedLabels();
        int resultCnt = resultList.size();
        Map.Entry<String, Float> label;
        Log.i(TAG, "resultList size:" + resultCnt);

        // First: get result from resultList.
        for(int i = 0; i < resultCnt; i++){
            label = resultList.poll();
            Log.i(TAG, "result is:" + label.getKey() + " " + label.getValue());
            // If result belongs to football, combine all into football.
            if (footballScene.contains(label.getKey())) {
                footballResult += label.getValue();
            } else if (newsScene.contains(label.getKey())) {
                // If result belongs to news, combine all into news.
                newsResult += label.getValue();
            } else {
                // Labels outside both groups compete for RESULTS_TO_SHOW slots: when a fourth
                // arrives the smallest is removed, leaving the three largest.
                formatResultList.add(label);
                if (formatResultList.size() > RESULTS_TO_SHOW) {
                    formatResultList.poll();
                }
            }
        }

        // Second: combine all football scene into one result.
        if (footballResult > 0.0001) {
            // Merged scores are added after the trim, so the queue can hold up to five entries
            // here.
            formatResultList.add(
                    new AbstractMap.SimpleEntry<>
                            (FOOTBALL_NAME, footballResult));
        }

        // Third: combine all news scene into one result.
        if (newsResult > 0.0001) {
            formatResultList.add(
                    new AbstractMap.SimpleEntry<>
                        (NEWS_NAME, newsResult));
        }

        // Draining the queue leaves formatResultList empty, which the next call depends on because
        // the field is reused.
        resultCnt = formatResultList.size();
        for(int i = 0; i < resultCnt; i++){
            label = formatResultList.poll();
            Log.i(TAG, "formatResult is:" + label.getKey() + " " + label.getValue());
            // In ascending order the last label over 0.5 is the largest, and that one decides
            // localResult.
            if(label.getValue() > 0.5){
                if(!label.getKey().contains("unknow")){
                    topResult = "\n" + zchNameList.get(label.getKey()) + topResult;
                }
                localResult = label.getKey();
                Log.i(TAG, "label.getKey is " + label.getKey());
                // Set all not vaild scene as others.
                if (validSceneResult.contains(localResult) == false) {
                    localResult = "others";
                }
                Log.d(TAG, "label.getKey is " + label.getKey());
            }
            // Each line is the key plus colon padded to 11 characters, then the score as %7.5f, so
            // football 0.7 becomes 'football:  0.70000'; prepending keeps the highest first.
            formatResult =
                    "\n" +
                    String.format("%-11s", label.getKey() + ":") +
                    String.format("%7.5f", label.getValue()) +
                    formatResult;
        }
        // The timing string stored by doRecognize heads the block.
        formatResult = result + formatResult;
        Log.d(TAG, "topResult:" + topResult);
        Log.d(TAG, "localResult:" + localResult);

        return localResult;
    }

    /**
     * Posts an empty message so getResults and the overlay update run on uiHandler's thread rather
     * than on the worker.
     */
    private synchronized void showResult(){
        uiHandler.sendEmptyMessage(0);
    }

    /**
     * Closes any previous classifier before building one for index, holding lock so the worker
     * cannot be mid-inference on it; on IOException the error is printed and classifier stays
     * null.
     */
    private void initClassifer(int index, boolean nnSupport){
        synchronized (lock) {
            try {
                if(classifier != null) {
                    classifier.close();
                    classifier = null;
                }
                classifier = new ImageClassifier(getApplicationContext(), index, nnSupport);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the timing string that getResults later places before the scores; index is not read.
     */
    private synchronized void doRecognize(int index){
        result = classifier.classifyFrame(bitmap);
    }

    /**
     * Loads a fixed asset image into bitmap in place of a screen capture; if opening the asset
     * fails, the error is printed and decoding is called with a null stream.
     */
    private void useLocalPic(){
        InputStream is = null;
        try {
            is = getApplicationContext().getAssets().open(IMAGE_PATH);
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitmap = BitmapFactory.decodeStream(is);
    }

    private void actualCaptureScreen() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager WM = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = WM.getDefaultDisplay();
        display.getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        Log.i(TAG, "text visible:" + FloatToastUtils.getResultTextVisible());
        // Grabs a 320x240 frame through the TV API; ImageClassifier reads only its top-left
        // 224x224 pixels.
        bitmap = HitvManager.getInstance().getCusEx().screenshot(320, 240);

        // Only in debug mode is each frame also written to storage.
        if (isDebug) {
            saveBitmap();
        }
    }

    /**
     * An interrupt is printed and swallowed, so the method simply returns early.
     */
    private void threadSleep(int ms){
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the current frame at JPEG quality 100 to Pictures on external storage, named by the
     * current time in milliseconds; it must run before recycleBitmap frees the frame.
     */
    private void saveBitmap(){
        Log.i(TAG, "saveBitmap enter");
        String sdCardDir = Environment.getExternalStorageDirectory() + "/Pictures/";
        File file = new File(sdCardDir, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "saveBitmap exit");
    }

    private synchronized void captureScreen(){
        actualCaptureScreen();

        if(isDebug){
            Log.i(TAG, "captureScreen:" + bitmap);
            Log.i(TAG, "captureScreen width:" + bitmap.getWidth() + " height:" + bitmap.getHeight());
        }
    }

    /**
     * Frees the frame's pixel memory after each cycle, since every capture makes a new bitmap;
     * nulling the field makes a second call do nothing.
     */
    private void recycleBitmap(){
        if(bitmap != null){
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate");
        // Promotes the service to the foreground with notification id 1, so the system is less
        // likely to stop it.
        startForeground(1, new Notification());

        // All capture and inference run on this thread, keeping them off the main looper.
        localHandlerThread = new HandlerThread("recogonition_thread");
        localHandlerThread.start();
        localHandler = new Handler(localHandlerThread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // One cycle: capture, classify, hand off to the UI, free the frame; holding lock
                // keeps initClassifer and onDestroy from replacing or closing the classifier
                // mid-cycle.
                synchronized (lock) {
                    captureScreen();
                    doRecognize(msg.what);
                    showResult();
                    recycleBitmap();
                    // Rescheduling only while the message's mode is current lets a mode switch or
                    // onDestroy end the old loop after its frame; the delay comes from the scene
                    // strategy even in face mode.
                    if(currentHandlerType == msg.what){
                        Log.d(TAG, "interval is " + mSceneStrategy.getDetectInterval());
                        localHandler.sendEmptyMessageDelayed(msg.what, mSceneStrategy.getDetectInterval());
                    }
                }
            }
        };

        // The overlay is created once here; uiHandler updates it for every frame.
        FloatToastUtils.initFloatToast(getApplicationContext());
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommond");

        // A null intent falls back to the default start behaviour and starts no loop.
        if(intent == null){
            return super.onStartCommand(intent, flags, startId);
        }

        String type = intent.getStringExtra("type");
        Log.i(TAG, "type:" + type);
        if("face".equals(type)){
            initClassifer(FACE_RECOGNITION, true);
            currentHandlerType = FACE_RECOGNITION;
            // Removing queued messages of this mode first keeps a repeated start from running two
            // loops of the same mode.
            localHandler.removeMessages(FACE_RECOGNITION);
            localHandler.sendEmptyMessage(FACE_RECOGNITION);
        }else if("scene".equals(type)){
            initClassifer(SCENE_RECOGNITION, true);
            currentHandlerType = SCENE_RECOGNITION;
            localHandler.removeMessages(SCENE_RECOGNITION);
            localHandler.sendEmptyMessage(SCENE_RECOGNITION);
        }

        // Asks the system to redeliver the last intent if the process is killed, so the same mode
        // restarts; an unrecognized type changes nothing but still returns this.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quitSafely drops pending delayed messages, and setting currentHandlerType to -1 stops a
        // cycle still running from rescheduling.
        localHandlerThread.quitSafely();
        FloatToastUtils.removeFloatToast();
        currentHandlerType = -1;
        // Closed under lock, so a cycle in progress finishes its inference first.
        synchronized (lock) {
            if (classifier != null){
                classifier.close();
            }
        }
        recycleBitmap();
    }
}
