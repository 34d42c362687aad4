/*
 * Declares the calls a caller uses to pick the input source for a window, place and size windows,
 * and read signal and timing state. It also covers driving MHL, teletext, subtitles and closed
 * captions. Surfaces for teletext and video can be given either as a SurfaceHolder or as a
 * Surface, through paired overloads. The example sets window 0 to a RectInfo and reads it back
 * through getWindowRect.
 */
package com.selnelor.android.tvapi;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.selnelor.android.tvapi.vo.RectInfo;
import com.selnelor.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

/**
 * Source, window, MHL, teletext and closed-caption calls. Every member is abstract and there are no
 * fields; SourceManagerImpl sends each call to the TV middleware.
 */
public abstract class SourceManager
{
    public abstract int selectSource(int srcId, int mainWindow);

    /**
     * Same as the two-argument form, with a channel id added.
     */
    public abstract int selectSource(int srcId, int mainWindow, int channelId);

    public abstract int deselectSource(int srcId, boolean bDestroy);

    /**
     * rectInfo is laid out x, y, w, h; TvApiExample passes 0, 0, 1920, 1080 for window 0.
     */
    public abstract int setWindowRect(RectInfo rectInfo, int Window);

    public abstract RectInfo getWindowRect(int Window);

    public abstract RectInfo getWindowVideoRect(int Window);

    public abstract int enableDualDisplay(boolean enable);

    public abstract int enableResetPDController(boolean enable);

    public abstract int setDisplayOnLeft(boolean left, int mainWindow);

    public abstract int setFocusWindow(int mainWindow);

    public abstract int getCurSourceId(int mainWindow);

    public abstract int getSelectSourceId();

    public abstract int setBootSource(int srcId);

    public abstract int getBootSource();

    public abstract ArrayList<Integer> getSourceList();

    public abstract ArrayList<Integer> getAvailSourceList();

    public abstract TimingInfo getTimingInfo();

    public abstract int getSignalStatus();

    public abstract boolean isDVIMode();

    public abstract boolean isMHLStatus();

    public abstract boolean isMHLPortInUse();

    public abstract int getMhlSignalStatus();

    public abstract boolean getMhlCbusStatus();

    public abstract int sendRcpKey(int rcpKey, boolean paramBoolean);

    /**
     * showTTX takes an int to show or hide, while isTTXVisible answers a boolean.
     */
    public abstract int showTTX(int bShow);

    public abstract boolean isTTXVisible();

    public abstract int setTTXCommand(int iCmd);

    public abstract int setTTXLanguage(int iLanguage);

    public abstract int getTTXLanguage();

    public abstract int setTTXSurface(SurfaceHolder surfaceHolder);

    /**
     * The SurfaceHolder and Surface overloads of setVideoDisplay, clearVideoDisplay and
     * setTTXSurface take the same role, so a caller picks whichever it holds.
     */
    public abstract int setVideoDisplay(SurfaceHolder surfaceHolder);

    public abstract int clearVideoDisplay(SurfaceHolder surfaceHolder);

    public abstract int setTTXSurface(Surface surface);

    public abstract int setVideoDisplay(Surface surface);

    public abstract int clearVideoDisplay(Surface surface);

    public abstract boolean isTTXAvailable();

    public abstract boolean getGraphicMode();

    public abstract int getVideoDefinition();

    public abstract int showSubtitle();

    public abstract int setCcEnable(int CcVchipLock);

    public abstract int getCcEnable();

    public abstract int showCc(int CcModeInfo);

    public abstract boolean isCcVisible();

    public abstract int setCcChannel(int CcModeInfo);

    public abstract int getCcChannel();

    public abstract ArrayList<Integer> getCcVchipInfo();

    public abstract int setCcSurface(SurfaceHolder surfaceHolder);
}
