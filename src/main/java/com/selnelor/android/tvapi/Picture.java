package com.selnelor.android.tvapi;

import java.util.List;

/**
 * As with Audio and CusEx, every member is abstract and there are no fields; PictureImpl sends
 * each call to the TV middleware.
 */
public abstract class Picture
{
    public abstract int setDemoMode(int mode, boolean isEnable);

    public abstract List<Integer> getHistgram();

    public abstract List<Integer> getDciCfHeBsCurve();

    public abstract List<Integer> getDynamicCurveData();

    public abstract boolean isBacklightEnable();

    public abstract int enableBacklight(boolean isEnable);
}
