/*
 * Exposes TV source control: choosing and releasing input sources, window rectangles, timing and
 * signal queries, MHL, teletext, closed captions and the surfaces they draw on. Each call is
 * forwarded to the shared HitvManager singleton, either through its excuteCommandSet and
 * excuteCommandGet helpers or by building a request Parcel whose first int is an EnumSystemCmd id
 * followed by arguments. Replies from invoke are read back in the exact order the other side
 * writes them. Both Parcels are obtained per call and recycled before returning, so no Parcel is
 * held between calls. The only shared state is the lazily built singleton and the static DEBUG
 * flag, which gates most logging.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;
import android.os.SystemProperties;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.SourceManager;
import com.selnelor.android.tvapi.constant.EnumSystemCmd;
import com.selnelor.android.tvapi.vo.RectInfo;
import com.selnelor.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

/**
 * Singleton front end for source commands; callers get it through getInstance because the
 * constructor is private.
 */
public class SourceManagerImpl extends SourceManager {
    /**
     * Values sent to the native side by sendRcpKey in place of Android key codes; RCP_KEY_BUTT is
     * what any key outside the mapped set becomes.
     */
    static final int RCP_KEY_SELECT = 0;
    static final int RCP_KEY_DOWN = 2;
    static final int RCP_KEY_LEFT = 3;
    static final int RCP_KEY_RIGHT = 4;
    static final int RCP_KEY_UP = 1;
    static final int RCP_KEY_EXIT = 6;
    static final int RCP_KEY_ROOT_MENU = 5;
    static final int RCP_KEY_PLAY = 7;
    static final int RCP_KEY_STOP = 8;
    static final int RCP_KEY_PAUSE = 9;
    static final int RCP_KEY_REWIND = 10;
    static final int RCP_KEY_FAST_FWD = 11;
    static final int RCP_KEY_BUTT = 12;

    private static final String TAG = "HiMW@SourceManagerImpl";
    /**
     * Static, but assigned in the constructor, so it reflects the log-level property read when the
     * single instance was built; until then it is false.
     */
    private static boolean DEBUG = false;
    /**
     * Copied from HitvManager when the instance is built.
     */
    private long mNativeContext;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile SourceManagerImpl sourceManagerImplinstance = null;

    /**
     * Double-checked locking: the unsynchronized first check keeps later calls lock-free, and the
     * second check inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static SourceManagerImpl getInstance(){
        if(sourceManagerImplinstance==null){
            synchronized (SourceManagerImpl.class){
                if(sourceManagerImplinstance==null){
                    sourceManagerImplinstance=new SourceManagerImpl();
                }
            }
        }
        // Runs on every call, after construction, so once DEBUG is true every lookup of the
        // instance is logged.
        if(DEBUG)Log.d(TAG,"SourceManagerImpl  :" +sourceManagerImplinstance);

        return sourceManagerImplinstance;
    }


    /**
     * Reads the native context from HitvManager, so HitvManager must be usable before the first
     * getInstance call.
     */
    private SourceManagerImpl(){
        mNativeContext = HitvManager.getInstance().getNativeContext();
        // DEBUG becomes true only when the system property is exactly 1; a missing property falls
        // back to 0 and leaves logging off.
        if (1 != SystemProperties.getInt("persist.hippo.log.level", 0)) {
            Log.i("SourceManagerImpl", "Alex_Moe DEBUG = false");
            DEBUG = false;
        } else {
            DEBUG = true;
            Log.i("SourceManagerImpl", "Alex_Moe DEBUG = true");
        }
    }
    /**
     * Builds the status suffix for log lines; for example ret 0 gives ", execute successed   ret =
     * 0" and ret -1 gives ", execute failed   ret = -1".
     */
    private String retStatu(int ret)
    {
            StringBuilder result = new StringBuilder();
            result.append(", execute ").append(ret == 0?"successed":"failed").append("   ret = ").append(ret);
            return result.toString();
    }


    /**
     * 选择信号源
     * @param srcId 信号源类型
     * @param mainWindow 是否主窗口
     * @return 0 表示成功，其他表示失败
     */
    @Override
    public int selectSource(int srcId, int mainWindow) {
        // Delegates with channelId -1, so both overloads send the same four-int request.
        return selectSource(srcId,mainWindow,-1);
    }

    /**
     * 选择信号源
     * @param srcId 信号源类型
     * @param mainWindow 是否主窗口
     * @param channelId 频道号
     * @return 0 表示成功，其他表示失败
     */
    @Override
    public int selectSource(int srcId, int mainWindow, int channelId) {
        int ret = -1;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Request layout is command id, srcId, mainWindow, channelId; the receiving side reads the
        // ints in this order, so it must not change.
        request.writeInt(EnumSystemCmd.CMD_SOURCE_SELECTSOURCE);
        request.writeInt(srcId);
        request.writeInt(mainWindow);
        request.writeInt(channelId);
        // The status from invoke is the return value; the reply Parcel is never read here.
        ret = HitvManager.getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();
        if(DEBUG)Log.i(TAG, "selectSource, srcId:" + srcId + ", mainWindow:" + mainWindow +", atvChannelId:" + channelId + retStatu(ret));
        return ret;
    }

    /**
     * 删除信号源
     * @param srcId 信号源类型
     * @param bDestroy 是否删除 true 是 false 不是
     * @return 0 表示成功，其他表示失败
     */
    @Override
    public int deselectSource(int srcId, boolean bDestroy) {
        int ret = -1;
        // The boolean goes over the wire as an int, 1 for true and 0 for false.
        int destroy = 0;
        if(bDestroy){
            destroy = 1;
        } else {
            destroy = 0;
        }
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(EnumSystemCmd.CMD_SOURCE_DESELECTSOURCE);
        request.writeInt(srcId);
        request.writeInt(destroy);
        ret = HitvManager.getInstance().invoke(request, reply);
        request.recycle();
        reply.recycle();
        if(DEBUG)Log.i(TAG, "deselectSource, srcId:" + srcId + ", destroy:" + bDestroy + retStatu(ret));
        return ret;
    }

    /**
     * 设置当前窗口矩形尺寸
     * @param rectInfo 矩形定义域
     * @param Window 窗口
     * @return 0 表示成功，其他表示失败
     */
    @Override
    public int setWindowRect(RectInfo rectInfo, int Window) {
        int ret = -1;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Request layout is command id, x, y, w, h, then the window; rectInfo must not be null
        // because its getters are called directly.
        request.writeInt(EnumSystemCmd.CMD_SOURCE_SETWINDOWRECT);
        request.writeInt(rectInfo.getX());
        request.writeInt(rectInfo.getY());
        request.writeInt(rectInfo.getW());
        request.writeInt(rectInfo.getH());
        request.writeInt(Window);
        ret = HitvManager.getInstance().invoke(request, reply);
        // This method logs before recycling, while the selectSource-style methods recycle first;
        // either order works because only ints and rectInfo are logged.
        if(DEBUG)Log.i(TAG, "setWindowRect, Window:" + Window + rectInfo.toString() + retStatu(ret));
        request.recycle();
        reply.recycle();
        return ret;
    }

    /**
     * 获取窗口矩形尺寸
     * @param Window 窗口
     * @return 矩形定义域
     */
    @Override
    public RectInfo getWindowRect(int Window) {
        int ret = -1;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // A fresh RectInfo is filled from the reply whatever invoke returns; ret only feeds the
        // log, so callers cannot tell a failed call from the rectangle itself.
        RectInfo rectInfo = new RectInfo();
        request.writeInt(EnumSystemCmd.CMD_SOURCE_GETWINDOWRECT);
        request.writeInt(Window);
        ret = HitvManager.getInstance().invoke(request, reply);
        // Reads x, y, w, h in this order, mirroring the layout setWindowRect sends.
        rectInfo.setX(reply.readInt());
        rectInfo.setY(reply.readInt());
        rectInfo.setW(reply.readInt());
        rectInfo.setH(reply.readInt());
        if(DEBUG)Log.i(TAG, "getWindowRect, Window:" + Window + rectInfo.toString() + retStatu(ret));
        request.recycle();
        reply.recycle();
        return rectInfo;
    }

    /**
     * get video rect from sdk
     * @param Window
     * @return window size
     */
    @Override
    public RectInfo getWindowVideoRect(int Window) {
        int ret = -1;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Same four-int reply layout as getWindowRect, but for the command that reports the video
        // rectangle inside the window.
        RectInfo rectInfo = new RectInfo();
        request.writeInt(EnumSystemCmd.CMD_SOURCE_GETWINVIDEORECT);
        request.writeInt(Window);
        ret = HitvManager.getInstance().invoke(request, reply);
        rectInfo.setX(reply.readInt());
        rectInfo.setY(reply.readInt());
        rectInfo.setW(reply.readInt());
        rectInfo.setH(reply.readInt());
        if(DEBUG)Log.i(TAG, "getWindowVideoRect, Window:" + Window + rectInfo.toString() + retStatu(ret));
        request.recycle();
        reply.recycle();
        return rectInfo;
    }

    /**
     * 使能双显
     * @param enable 使能双显服务 true 启用 false 关闭
     * @return 0 表示成功，其他表示失败
     */
    @Override
    public int enableDualDisplay(boolean enable) {
        int iEnable;
        // Maps true to 1 and false to 0 before handing the value to the single-argument set
        // helper.
        iEnable = (enable)?1:0;
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SOURCE_SETDUALDISPLAY, iEnable);
        if(DEBUG)Log.i(TAG, "enableDualDisplay, enable:" + enable +retStatu(ret));
        return ret;
    }

    /**
     * enable pd controller function
     * @param enable true:enable pd controller false:disable pd controller
     * @return 0 表示成功，其他表示失败
     */
    @Override
    public int enableResetPDController(boolean enable) {
        int iEnable;
        iEnable = (enable)?1:0;
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SOURCE_ENABLERESET7102, iEnable);
        if(DEBUG)Log.i(TAG, "enableResetPDController, enable:" + enable +retStatu(ret));
        return ret;
    }

    /**
     * 控制显示到左屏还是右屏
     * @param left true 显示在左屏 false 显示在右屏
     * @param mainWindow 是否主窗口
     * @return 0 表示成功，其他表示失败
     */
    @Override
    public int setDisplayOnLeft(boolean left, int mainWindow) {
   		int iOn;
        iOn = (left)?1:0;
        // Sends two arguments, the left flag as 1 or 0 followed by mainWindow.
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SOURCE_SETDISPLAYONLEFT, iOn, mainWindow);
        if(DEBUG)Log.i(TAG, "setDisplayOnLeft, left:" + left + ", mainWindow:" + mainWindow + retStatu(ret));
        return ret;
    }

    /**
     * 设置聚焦窗口
     * @param mainWindow 是否主窗口
     * @return 0 表示成功，其他表示失败
     */
    @Override
    public int setFocusWindow(int mainWindow) {
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SOURCE_SETFOCUSWINDOW, mainWindow);
        if(DEBUG)Log.i(TAG, "setFocusWindow, mainWindow:" + mainWindow + retStatu(ret));
        return ret;
    }

    /**
     * 获得当前信号源ID
     * @param mainWindow 是否主窗口
     * @return 当前信号源类型
     */
    @Override
    public int getCurSourceId(int mainWindow) {
        int ret = -1;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(EnumSystemCmd.CMD_SOURCE_GETCURSOURCEID);
        request.writeInt(mainWindow);
        // The invoke status is not kept; the result is the first int of the reply, so it is a
        // source id rather than a success code.
        HitvManager.getInstance().invoke(request, reply);
        ret = reply.readInt();
        request.recycle();
        reply.recycle();
        if(DEBUG)Log.v(TAG, "getCurSourceId, mainWindow:" + mainWindow + ", SourceId:" + ret);
        return ret;
    }

    /**
     * 获得已选信号源
     * @return 当前信号源类型
     */
    @Override
    public int getSelectSourceId() {
        // Uses the get helper, whose return value is passed through as the source id.
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_GETSELECTSOURCEID);
        if(DEBUG)Log.v(TAG, "getSelectSourceId, SourceId:" + ret);
        return ret;
    }

    /**
     * 设置启动信号源
     * @param srcId 启动信号源类型
     * @return 0 表示成功，其他表示失败
     */
    @Override
    public int setBootSource(int srcId) {
        // Success is 0 from the set helper; the boot source is whatever srcId the caller passes,
        // with no range check here.
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SOURCE_SETBOOTSOURCE, srcId);
        if(DEBUG)Log.i(TAG, "setBootSource, SourceId:" + srcId +retStatu(ret));
        return ret;
    }

    /**
     * 获得启动信号源
     * @return 启动信号源类型
     */
    @Override
    public int getBootSource() {
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_GETBOOTSOURCE);
        if(DEBUG)Log.i(TAG, "getBootSource, SourceId:" + ret);
        return ret;
    }

    /**
     * 获得信号源资源列表
     * @return 信号源列表
     */
    @Override
    public ArrayList<Integer> getSourceList() {
        // Result is always a new list, empty when the reply count is 0 or negative, because the
        // loop then does not run.
        int length = 0;
        int ret = -1;
        ArrayList<Integer> sourcelist = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(EnumSystemCmd.CMD_SOURCE_GETSOURCELIST);
        ret = HitvManager.getInstance().invoke(request, reply);
        // the reply starts with the number of entries that follow
        length = reply.readInt();
        if(DEBUG)Log.i(TAG, "getSourceList, lenght:" +length + retStatu(ret));
        // For a reply of 3, 5, 7, 9 the count 3 is read first and the list becomes [5, 7, 9].
        for (int i = 0; i < length; i++) {
            sourcelist.add(reply.readInt());
        }
        request.recycle();
        reply.recycle();
        return sourcelist;
    }

    /**
     * 获得有效信号源资源列表
     * @return 有效信号源列表
     */
    @Override
    public ArrayList<Integer> getAvailSourceList() {
        int length = 0;
        int ret = -1;
        // Unlike getSourceList this reply carries no count; entries are read until the Parcel has
        // no bytes left.
        ArrayList<Integer> availsourcelist = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(EnumSystemCmd.CMD_SOURCE_GETAVAILSOURCELIST);
        ret = HitvManager.getInstance().invoke(request, reply);
        // Relies on the reply holding only ints; an empty reply yields an empty list.
        while(reply.dataAvail()!=0){
            availsourcelist.add(reply.readInt());
            // length doubles as the index of the entry just added, so source[0] is logged first.
            if(DEBUG)Log.i(TAG, "getAvailSourceList, source"+"["+length+"]:"+String.valueOf(availsourcelist.get(length)));
            length++;
        }
        if(DEBUG)Log.i(TAG, "getAvailSourceList, length:" + length + retStatu(ret));
        request.recycle();
        reply.recycle();
        return availsourcelist;
    }

    /**
     * 获得timing Info
     * @return TimingInfo
     */
    @Override
    public TimingInfo getTimingInfo() {
        int ret = -1;
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(EnumSystemCmd.CMD_SOURCE_GETTIMMINGINFO);
        ret = HitvManager.getInstance().invoke(request, reply);
        // Eight ints are read in fixed order: width, height, frame, interlace, HDMI format, 3D
        // format, colour space, MHL; the fields must be read in the order they are written.
        TimingInfo timing = new TimingInfo();
        timing.setiWidth(reply.readInt());
        timing.setiHeight(reply.readInt());
        timing.setiFrame(reply.readInt());
        // Only exactly 1 maps to true; 0 and any other value, such as a negative error, give
        // false.
        timing.setbInterlace((reply.readInt()==1)?true:false);
        timing.setiHDMIFmt(reply.readInt());
        timing.setI3dFmt(reply.readInt());
        timing.setiColorSpace(reply.readInt());
        timing.setbMHL((reply.readInt()==1)?true:false);
        if(DEBUG)Log.i(TAG, "getTimingInfo, "+timing.toString() + retStatu(ret));
        request.recycle();
        reply.recycle();
        return timing;
    }

    /**
     * 获得当前信号源状态
     * @return 信号状态
     */
    @Override
    public int getSignalStatus() {
        // Signal status is returned as the raw int from the get helper, with no mapping to a
        // boolean.
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_GETSIGNALSTATUS);
        if(DEBUG)Log.i(TAG, "getSignalStatus, SignalStatus:" + ret);
        return ret;
    }

    /**
     * 是否是DVI模式
     * @return true 是 false 不是
     */
    @Override
    public boolean isDVIMode() {
        // Boolean queries here treat only 1 as true, so a failure code from the helper reads as
        // false rather than raising an error.
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_GETDVIMODE);
        if(DEBUG)Log.i(TAG, "isDVIMode " + (1 == ret ? "yes" : "no"));
        return (1 == ret);
    }

    /**
     * MHL 功能是否就绪
     * @return true 就绪 false 未就绪
     */
    @Override
    public boolean isMHLStatus() {
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_GETMHLSTATUS);
        if(DEBUG)Log.i(TAG, "isMHLStatus " + (1 == ret ? "yes" : "no"));
        return (1 == ret);
    }

    /**
     * MHL Port 是否被占用
     * @return true 被占用 false 未被占用
     */
    @Override
    public boolean isMHLPortInUse() {
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_GETMHLINUSE);
        if(DEBUG)Log.i(TAG, "isMHLPortInUse " + (1 == ret ? "yes" : "no"));
        return (1 == ret);
    }

    /**
     * 获得 MHL 信号状态
     * @return 信号状态
     */
    @Override
    public int getMhlSignalStatus() {
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_GETMHLSIGNALSTATUS);
        if(DEBUG)Log.i(TAG, "getMhlSignalStatus, SignalStatus:" + ret);
        return ret;
    }

    /**
     * 获取mhl cbus连接状态
     * @return true 已经连接上 false 未连接
     */
    @Override
    public boolean getMhlCbusStatus() {
        // Returns true only when the helper returns 1, meaning the cbus is connected; every other
        // value is reported as not connected.
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_GETMHLCBUSSTATUS);
        if(DEBUG)Log.i(TAG, "getMhlCbusStatus, Cbus Status:" + (1 == ret ? "yes" : "no"));
        return (1 == ret);
    }

    /**
     * 发送MHL下拉菜单按键命令
     * @return 0 表示成功，其他表示失败
     */
    @Override
    public int sendRcpKey(int rcpKey, boolean paramBoolean)
    {
        // Initial value is overwritten on every path through the switch, including default.
        int KeyValue = RCP_KEY_SELECT;
        int ret = 0;

        // Translates Android key codes to RCP values; for example KEYCODE_BACK becomes
        // RCP_KEY_EXIT (6) and an unlisted key such as KEYCODE_HOME becomes RCP_KEY_BUTT (12).
        switch ( rcpKey ) {
            case KeyEvent.KEYCODE_DPAD_CENTER: KeyValue = RCP_KEY_SELECT; break;
            case KeyEvent.KEYCODE_DPAD_UP: KeyValue = RCP_KEY_UP; break;
            case KeyEvent.KEYCODE_DPAD_DOWN: KeyValue = RCP_KEY_DOWN; break;
            case KeyEvent.KEYCODE_DPAD_LEFT: KeyValue = RCP_KEY_LEFT; break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: KeyValue = RCP_KEY_RIGHT; break;
            case KeyEvent.KEYCODE_BACK: KeyValue = RCP_KEY_EXIT; break;
            case KeyEvent.KEYCODE_MENU: KeyValue = RCP_KEY_ROOT_MENU; break;
            // The single play/pause key is sent as RCP_KEY_PLAY.
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: KeyValue = RCP_KEY_PLAY; break;
            case KeyEvent.KEYCODE_MEDIA_STOP: KeyValue = RCP_KEY_STOP; break;
            case KeyEvent.KEYCODE_MEDIA_REWIND: KeyValue = RCP_KEY_REWIND; break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: KeyValue = RCP_KEY_FAST_FWD; break;
            default:KeyValue = RCP_KEY_BUTT;break;
        }
        // Only the translated value is sent; paramBoolean is not part of the request.
        ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SOURCE_SENDRCPKEY, KeyValue);
        if(DEBUG)Log.i(TAG, "MHL: sendRcpKey, KeyValue:" + KeyValue + retStatu(ret));
        return ret;
    }

    /**
     * 显示字幕
     * @param bShow 显示 或者 隐藏
     * @return 0 表示成功，其他表示失败
     */
    @Override
    public int showTTX(int bShow){
        // bShow is passed through unchanged as an int, so its meaning is set by the receiving
        // side.
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SOURCE_SHOWTELETEXT, bShow);
        if(DEBUG)Log.i(TAG, "showTTX, show:" + bShow + retStatu(ret));
        return ret;
    }

    /**
     * 字幕是否可见
     * @return true 可见 false 不可见
     */
    @Override
    public boolean isTTXVisible() {
        // Visibility is true only for a returned 1.
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_ISTELETEXTVISIBLE);
        if(DEBUG)Log.i(TAG, "isTTXVisible " + (1 == ret ? "yes" : "no"));
        return (1 == ret);
    }

    /**
     * 控制字幕进程行为
     * @param iCmd 字幕命令
     * @return 0 表示成功，其他表示失败
     */
    @Override
    public int setTTXCommand(int iCmd) {
        // The command value is forwarded without validation; success is 0.
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SOURCE_SETTELETEXTCOMMAND, iCmd);
        if(DEBUG)Log.i(TAG, "setTTXCommand, command:" + iCmd + retStatu(ret));
        return ret;
    }

    /**
     * 设置字幕语言种类
     * @param iLanguage 语言种类
     * @return 0 表示成功，其他表示失败
     */
    @Override
    public int setTTXLanguage(int iLanguage) {
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SOURCE_SETTTXLANGUAGE, iLanguage);
        if(DEBUG)Log.i(TAG, "setTTXLanguage, language:" + iLanguage + retStatu(ret));
        return ret;
    }

    /**
     * 获得字幕语言
     * @return 字幕语言
     */
    @Override
    public int getTTXLanguage() {
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_GETTTXLANGUAGE);
        if(DEBUG)Log.i(TAG, "getTTXLanguage, language:" + ret);
        return ret;
    }

    /**
     * Sends the teletext drawing surface to the native side; a null holder or an invalid surface
     * returns -1 without any invoke.
     */
    @Override
    public int setTTXSurface(SurfaceHolder surfaceHolder) {
        int ret = -1;
        if (surfaceHolder != null){
            Surface surface = surfaceHolder.getSurface();
            if (!surface.isValid()) {
                // This invalid-surface message is logged only under DEBUG, unlike the null-holder
                // message below, which is always logged.
                if(DEBUG)Log.e(TAG, "setTTXSurface:surface if invalid, ignore it.");
                return -1;
            }

            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            request.writeInt(EnumSystemCmd.CMD_SOURCE_SETTELETEXTSURFACE);
            // The surface goes into the request right after the command id. It is written with no
            // flags: PARCELABLE_WRITE_RETURN_VALUE would make it release itself after writing.
            surface.writeToParcel(request, 0);
            // The result is the invoke status; the reply is not read.
            ret = HitvManager.getInstance().invoke(request, reply);

            request.recycle();
            reply.recycle();
            if(DEBUG){
                Log.d(TAG,"setTTXSurface: ret = "+ret);
            }
        }
        else {
            ret = -1;
            Log.e(TAG, "setTTXSurface:surfaceHolder is null! ");
        }
        return ret;
    }

    /**
     * Hands the holder's surface to HitvManager's native call; a null holder or an invalid surface
     * returns -1.
     */
    @Override
    public int setVideoDisplay(SurfaceHolder surfaceHolder){
        int ret = -1;
        if(surfaceHolder != null){
            Surface surface = surfaceHolder.getSurface();
            if (!surface.isValid()) {
                Log.e(TAG, "setVideoDisplay:surface if invalid, ignore it.");
                return ret;
            }
            Log.d(TAG,"setVideoDisplay");
            // The native call returns nothing here, so 0 means only that a valid surface was
            // passed, not that the display was attached.
            HitvManager.getInstance().native_setVideoDisplay(surface);
            ret = 0;
        }else {
            ret = -1;
            Log.e(TAG, "setVideoDisplay:surfaceHolder is null! ");
        }
        return ret;
    }
    /**
     * Mirror of setVideoDisplay for detaching; same -1 cases and the same unconditional 0 once the
     * native call is made.
     */
    @Override
    public int clearVideoDisplay(SurfaceHolder surfaceHolder){
        int ret = -1;
        if(surfaceHolder != null){
            Surface surface = surfaceHolder.getSurface();
            if (!surface.isValid()) {
                Log.e(TAG, "clearVideoDisplay:surface if invalid, ignore it.");
                return ret;
            }
            Log.d(TAG,"clearVideoDisplay");
            HitvManager.getInstance().native_clearVideoDisplay(surface);
            ret = 0;
        }else {
            ret = -1;
            Log.e(TAG, "clearVideoDisplay:surfaceHolder is null! ");
        }
        return ret;
    }

    /**
     * Same request as the SurfaceHolder overload; surface must be non-null because isValid is
     * called on it directly, and its result is always logged.
     */
    @Override
    public int setTTXSurface(Surface surface) {
        int ret = -1;
            if (!surface.isValid()) {
                Log.e(TAG, "setTTXSurface:surface if invalid, ignore it.");
                return -1;
            }
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            request.writeInt(EnumSystemCmd.CMD_SOURCE_SETTELETEXTSURFACE);
            surface.writeToParcel(request, 0);
            ret = HitvManager.getInstance().invoke(request, reply);

            request.recycle();
            reply.recycle();
            Log.d(TAG,"setTTXSurface: ret = "+ret);
        return ret;
    }

    /**
     * Surface overload of setVideoDisplay; there is no null check, so the caller must pass a real
     * surface.
     */
    @Override
    public int setVideoDisplay(Surface surface){
        int ret = -1;
        if (!surface.isValid()) {
            Log.e(TAG, "setVideoDisplay:surface if invalid, ignore it.");
            return ret;
        }
        Log.d(TAG,"setVideoDisplay");
        HitvManager.getInstance().native_setVideoDisplay(surface);
        ret = 0;
        return ret;
    }
    /**
     * Surface overload of clearVideoDisplay with the same non-null requirement and unconditional 0
     * after the native call.
     */
    @Override
    public int clearVideoDisplay(Surface surface){
        int ret = -1;
        if (!surface.isValid()) {
            Log.e(TAG, "clearVideoDisplay:surface if invalid, ignore it.");
            return ret;
        }
        Log.d(TAG,"clearVideoDisplay");
        HitvManager.getInstance().native_clearVideoDisplay(surface);
        ret = 0;
        return ret;
    }


    /**
     * 是否支持TTX
     * @return true 支持 false 不支持
     */
    @Override
    public boolean isTTXAvailable() {
        // TTX availability is true only when the helper returns 1.
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_GETCURTTXAVAILABLE);
        if(DEBUG)Log.i(TAG, "isTTXAvailable " + (1 == ret ? "yes" : "no"));
        return (1 == ret);
    }

    /**
     * 是否是图形模式
     * @return true 是 false 不是
     */
    @Override
    public boolean getGraphicMode() {
        // Graphic mode is true only when the helper returns 1.
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_GETGRAPHICMODE);
        if(DEBUG)Log.i(TAG, "getGraphicMode " + (1 == ret ? "yes" : "no"));
        return (1 == ret);
    }

    /**
     * 获得视频质量
     * @return 视频清晰度
     */
    @Override
    public int getVideoDefinition() {
        // Definition is returned as the raw int from the get helper.
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_GETVIDEODEFINITION);
        if(DEBUG)Log.i(TAG, "get video definition:" + ret);
        return ret;
    }

    /**
     * 展示字幕
     * @return 执行结果
     */

    @Override
    public int showSubtitle() {
        // Goes through the get helper, not the set helper, so the returned value comes straight
        // from that command rather than from a set-style status.
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_SHOWSUBTITLE);
        if(DEBUG)Log.i(TAG, "show Subtitle:" + ret);
        return ret;
    }


     /**
     * 设置 CC 使能
     * @param CcVchipLock 使能类型
     * @return 0 表示成功，其他表示失败
     */
    @Override
    public int setCcEnable(int CcVchipLock) {
        // The lock or enable type is forwarded unchanged; success is 0.
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SOURCE_SETENABLECC, CcVchipLock);
        if(DEBUG)Log.i(TAG, "setCcEnable ,type:" + CcVchipLock + retStatu(ret));
        return ret;

    }


    /**
     * Logs the value as a boolean, true only for 1, but returns the raw int to the caller.
     */
    @Override
    public int getCcEnable(){
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_GETENABLECC);
        if(DEBUG)Log.i(TAG, "getCcEnable ,enable:" + ((1 == ret) ? true : false));
        return ret;
    }

    /**
     * 显示
     * @param CcModeInfo 显示控制标 1 显示 0不显示
     * @return 0 表示成功，其他表示失败
     */

    @Override
    public int showCc(int CcModeInfo) {
            // CcModeInfo is passed as is; per the doc 1 shows captions and 0 hides them.
            int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SOURCE_SHOWCC, CcModeInfo);
        if(DEBUG)Log.i(TAG, "showCc ,show:" + CcModeInfo + retStatu(ret));
        return ret;
    }

    /**
     * 字幕是否可见
     * @return true 可见 false 不可见
     */
    @Override
    public boolean isCcVisible() {
        // Visibility is true only for a returned 1.
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_ISCCVISIBLE);
        if(DEBUG)Log.i(TAG, "isCcVisible ,visible:" + (1 == ret));
        return (1 == ret);
    }

    /**
     * 设置字幕通道
     * @param CcModeInfo 通道号
     * @return 0 表示成功，其他表示失败
     */
    @Override
    public int setCcChannel(int CcModeInfo) {
        // Success is 0; the channel number is not range-checked here.
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SOURCE_SETCCCHANNEL, CcModeInfo);
        if(DEBUG)Log.i(TAG, "setCcChannel ,channel:" + CcModeInfo + retStatu(ret));
        return ret;
    }
    @Override
    public  int getCcChannel(){
        // The channel is returned as the raw int from the get helper.
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SOURCE_GETCCCHANNEL);
        if(DEBUG)Log.i(TAG, "getCcChannel ,channel:" + ret);
        return ret;
    }

     /**
     * 获取 CC V-Chip 信息
     * @return 三个整数值组成的列表
     */
    @Override
    public ArrayList<Integer> getCcVchipInfo() {
        // Always returns exactly three ints read from the reply; the invoke status is not checked,
        // and the list is always logged.
        ArrayList<Integer> ccVchipList = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(EnumSystemCmd.CMD_SOURCE_GETCCVCHIP);
        HitvManager.getInstance().invoke(request, reply);
        for(int i=0; i<3; i++){
            ccVchipList.add(reply.readInt());
        }
        Log.d(TAG, "ccVchipList" +ccVchipList);
        request.recycle();
        reply.recycle();
        return ccVchipList;
    }

    /**
     * Same surface hand-off as setTTXSurface but with the caption command; a null holder or an
     * invalid surface returns -1 without invoking.
     */
    @Override
    public int setCcSurface(SurfaceHolder surfaceHolder) {
    	int ret = -1;
        if (surfaceHolder != null){
            Surface surface = surfaceHolder.getSurface();
            if (!surface.isValid()) {
                Log.e(TAG, "surface if invalid, ignore it.");
                return -1;
            }

            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            request.writeInt(EnumSystemCmd.CMD_SOURCE_SETCCSURFACE);
            // Written with no flags, as in the teletext variant, directly after the command id.
            surface.writeToParcel(request, 0);
            ret = HitvManager.getInstance().invoke(request, reply);

            request.recycle();
            reply.recycle();
            // Always logged, whatever DEBUG holds, with the invoke status that is also returned.
            Log.d(TAG,"setCcSurface: ret = "+ret+".");
        }
        else {
            ret = -1;
            Log.e(TAG, "setCcSurface:surfaceHolder is null! ");
        }
        return ret;
    }
}
