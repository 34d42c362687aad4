/*
 * Counts consecutive recognition results that match one key. Each matching result lowers the
 * remaining total by one, and any other result restores the total given to the constructor. The
 * detect interval is only stored and returned for callers.
 */
package com.huawei.aiservice;

import android.util.Log;

public class SceneRegStrategy {
    private String mKey = "";
    private int mDetectInterval;
    private int mResultGrandTotal;
    private int mDefaultInterval;
    private int mDefaultGrandTotal;

    public SceneRegStrategy(String key, int detectInterval, int resultTotal) {
        mKey = key;
        mDetectInterval = detectInterval;
        mResultGrandTotal = resultTotal;

        mDefaultInterval = detectInterval;
        mDefaultGrandTotal = resultTotal;
    }

    public void setDetectInterval(int interval) {
        mDetectInterval = interval;
    }

    public void setResultGrandTotal(int total) {
        mResultGrandTotal = total;
    }

    public int getDetectInterval() {
        return mDetectInterval;
    }

    public int getResultGrandTotal() {
        return mResultGrandTotal;
    }

    /**
     * With key "sea" and total 3, the results "sea", "sea" leave 1, and a following "road" resets
     * it to 3. setResultGrandTotal changes the running count but not the value a reset restores.
     */
    public void updateResult(String result) {
        Log.d("SceneRrgStrategy", "mKey:" + mKey);
        Log.d("SceneRrgStrategy", "result:" + result);
        if (mKey.equals(result)) {
            mResultGrandTotal--;
        } else {
            mResultGrandTotal = mDefaultGrandTotal;
        }
    }

}
