/*
 * Drives the panel's power state by switching the backlight, sending power sub-commands to the MCU
 * and injecting a power key, and reports the result to registered listeners. setPowerState starts
 * a change, but ON, READY and STANDBY reach listeners only through onPictureListener, which
 * startMonitorPowerState must hook to backlight events first. Two flags shape that listener.
 * mIsInUpdateState stops all backlight handling until a later setPowerState call other than
 * UPDATE. mIsInPowerOffProcess turns the next backlight-off into a STANDBY report. The WOL and
 * wake-on-source switches are stored as system properties and mirrored to the MCU.
 */
package com.smart.libmcuservice.box;

import android.hardware.input.InputManager;
import android.os.SystemClock;
import android.os.SystemProperties;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.constant.EnumPowerState;
import com.selnelor.android.tvapi.listener.OnPictureListener;
import com.selnelor.android.tvapi.listener.TVMessage;
import com.smart.libmcuservice.McuMailBoxes;
import com.smart.libmcuservice.box.base.BaseBox;
import com.smart.libmcuservice.data.command.McuCommandBase;
import com.smart.libmcuservice.data.command.McuCommandFixed;
import com.smart.libmcuservice.utils.FLog;

import java.util.concurrent.CopyOnWriteArrayList;

public class PowerBox extends BaseBox {
    private static final String TAG = PowerBox.class.getSimpleName();

    /**
     * Main command id used by every MCU command sent from this class.
     */
    private static final byte MAIN_SET_SYS_POWER = 0x01;
    private static final String PROPERTY_WAKEUP_ACTIVE_SOURCE = "persist.sys.wakeup.as";
    private static final String SYSTEM_WOL_SWITCH = "persist.sys.rstandby.switch";
    private static final String WOL_ON = "on";
    private static final String WOL_OFF = "off";
    private static final byte SUB_SYS_POWER_PC_OFF_POWER_OFF = 0x01;
    private static final byte SUB_SYS_POWER_WAKEUP_SCREEN = 0x00;
    private static final byte SUB_SYS_POWER_SHUTDOWN_SCREEN = 0x03;
    private static final byte SUB_SYS_POWER_REMOTE_DUMMY_STANDBY_ON = 0x0E;
    private static final byte SUB_SYS_POWER_REMOTE_DUMMY_STANDBY_OFF = 0x0F;
    private static final byte SUB_SYS_POWER_WAKEUP_ACTIVE_SOURCE_ON = 0x13;
    private static final byte SUB_SYS_POWER_WAKEUP_ACTIVE_SOURCE_OFF = 0x14;

    private volatile static PowerBox mInstance;

    private static final int BACK_LIGHT_OFF = 0;           // 后光状态:后光关
    private static final int BACK_LIGHT_ON = 1;            // 后光状态:后光开

    /**
     * Set when STANDBY is requested and cleared only by the next backlight-off event; while set,
     * backlight-on events are ignored.
     */
    private boolean mIsInPowerOffProcess = false;
    /**
     * True from setPowerState(UPDATE) until any later setPowerState call; while true the backlight
     * listener returns early and getPowerState answers UPDATE.
     */
    private volatile boolean mIsInUpdateState = false;

    CopyOnWriteArrayList<PowerStateNotifyListener> mPowerStateNotifyListenerList = new CopyOnWriteArrayList<>();

    public interface PowerStateNotifyListener {
        void onPowerStateChange(EnumPowerState powerState);
    }

    /**
     * Unlike PenBox, the instance is not registered with the mailbox, and onReceive ignores
     * whatever it is given.
     */
    public static PowerBox getInstance() {
        if (null == mInstance) {
            mInstance = new PowerBox();
        }
        return mInstance;
    }

    /**
     * Must run before backlight changes reach onPictureListener; without it listeners hear only
     * UPDATE.
     */
    public void startMonitorPowerState() {
        FLog.i(TAG, "registerListener(TVMessage.HI_TV_EVT_BL_STATUS_CHANGED)");
        HitvManager.getInstance().registerListener(TVMessage.HI_TV_EVT_BL_STATUS_CHANGED, onPictureListener);
    }

    @Override
    public void onReceive(McuCommandBase mcuCommandData) {
        //do nothing
    }

    public void setPowerState(EnumPowerState powerState) {
        FLog.d(TAG, "setPowerState: " + powerState.name());

        // Any request, ON and READY included, ends an update phase; UPDATE sets the flag again
        // below.
        mIsInUpdateState = false;

        switch (powerState) {
            case ON:
                // Only the backlight is switched here; the MCU command, audio mute and ON or READY
                // notice come from the backlight event that onPictureListener receives.
                controlBlackScreenState(true);
                break;

            case READY:
                controlBlackScreenState(false);
                break;

            case STANDBY:
                // Set before the power key is sent so that the resulting backlight-off reports
                // STANDBY instead of READY. That report clears it, so waking is handled as usual.
                mIsInPowerOffProcess = true;
                McuMailBoxes.getInstance().sendCommandToMcu(new McuCommandFixed(MAIN_SET_SYS_POWER, SUB_SYS_POWER_PC_OFF_POWER_OFF));
                sendPowerKeyEvent();
                break;

            case UPDATE:
                // Listeners are told straight away because backlight events are ignored from here
                // on.
                mIsInUpdateState = true;
                callPowerState(EnumPowerState.UPDATE);
                break;

            default:
                break;
        }
    }

    private OnPictureListener onPictureListener = new OnPictureListener() {
        @Override
        public void onBackLightStatus(int status) {
            if (mIsInUpdateState) {
                FLog.i(TAG, "The power state is currently in the UPDATE state, ignoring backlight changes: " + status);
                return;
            }

            if (mIsInPowerOffProcess) {
                // Any other status, a backlight-on included, is dropped and leaves the flag set.
                if (status == BACK_LIGHT_OFF) {
                    callPowerState(EnumPowerState.STANDBY);
                    mIsInPowerOffProcess = false;
                }
            } else {
                FLog.i(TAG, "OnPictureListener: " + status);

                // Any value other than BACK_LIGHT_ON counts as off: the MCU gets the screen
                // shutdown sub-command, setMute is called with true for ids 0, 1 and 8, and
                // listeners get READY.
                boolean isBackLightOn = status == BACK_LIGHT_ON;
                McuMailBoxes.getInstance().sendCommandToMcu(new McuCommandFixed(MAIN_SET_SYS_POWER, isBackLightOn ? SUB_SYS_POWER_WAKEUP_SCREEN : SUB_SYS_POWER_SHUTDOWN_SCREEN));
                HitvManager.getInstance().getAudio().setMute(
                        0, !isBackLightOn);

                HitvManager.getInstance().getAudio().setMute(
                        1, !isBackLightOn);

                HitvManager.getInstance().getAudio().setMute(
                        8, !isBackLightOn);

                // Listeners are told only after the MCU command and the mute changes have been
                // issued.
                callPowerState(isBackLightOn ? EnumPowerState.ON : EnumPowerState.READY);
            }
        }
    };

    private void callPowerState(EnumPowerState powerState) {
        // Iteration runs over a snapshot, so a listener may unregister itself inside the callback.
        for (PowerStateNotifyListener powerStateNotifyListener : mPowerStateNotifyListenerList) {
            powerStateNotifyListener.onPowerStateChange(powerState);
        }
    }

    /**
     * 通过发送KEY事件方式进入休眠状态
     */
    private void sendPowerKeyEvent() {
        FLog.i(TAG, "sendPowerKeyEvent");
        // A down followed by an up is injected so the press is complete and no key is left held.
        sendEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_POWER);
        sendEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_POWER);
    }

    private void sendEvent(int action, int code) {
        // Down time and event time share one uptime value, as for a fresh press; async injection
        // returns before the event is handled.
        final long when = SystemClock.uptimeMillis();
        final KeyEvent ev = new KeyEvent(when, when, action, code, 0,
                0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0,
                KeyEvent.FLAG_FROM_SYSTEM | KeyEvent.FLAG_VIRTUAL_HARD_KEY, InputDevice.SOURCE_KEYBOARD);
        InputManager.getInstance().injectInputEvent(ev, InputManager.INJECT_INPUT_EVENT_MODE_ASYNC);
    }

    /**
     * 获取当前TV的电源状态
     *
     * @return 电源状态枚举 {@link EnumPowerState}
     */
    public EnumPowerState getPowerState() {
        // Never returns STANDBY: outside an update only the current backlight decides, on giving
        // ON and off giving READY.
        if (mIsInUpdateState) {
            return EnumPowerState.UPDATE;
        } else {
            return HitvManager.getInstance().getPicture().isBacklightEnable() ? EnumPowerState.ON : EnumPowerState.READY;
        }
    }

    /**
     * 控制后光
     *
     * @param isOpen true：打开后光  false：关闭后光
     */
    private void controlBlackScreenState(boolean isOpen) {
        FLog.d(TAG, "controlBlackScreenState: " + isOpen);

        HitvManager.getInstance().getPicture().enableBacklight(isOpen);
    }

    public void setWOLStatus(boolean enabled) {
        // The property is written before the MCU is told, and isWOLEnabled reads only the
        // property, so it reflects the last request.
        SystemProperties.set(SYSTEM_WOL_SWITCH, enabled ? WOL_ON : WOL_OFF);
        McuMailBoxes.getInstance().sendCommandToMcu(new McuCommandFixed(MAIN_SET_SYS_POWER, enabled ? SUB_SYS_POWER_REMOTE_DUMMY_STANDBY_ON : SUB_SYS_POWER_REMOTE_DUMMY_STANDBY_OFF));
    }

    public boolean isWOLEnabled() {
        // An unset property reads as off.
        String status = SystemProperties.get(SYSTEM_WOL_SWITCH, WOL_OFF);
        return WOL_ON.equals(status);
    }

    public void setWakeOnSourceStatus(boolean enabled) {
        // Stored as the text true or false, unlike the on and off text of the WOL property;
        // nothing in this class reads it back.
        SystemProperties.set(PROPERTY_WAKEUP_ACTIVE_SOURCE, Boolean.toString(enabled));
        McuMailBoxes.getInstance().sendCommandToMcu(new McuCommandFixed(MAIN_SET_SYS_POWER, enabled ? SUB_SYS_POWER_WAKEUP_ACTIVE_SOURCE_ON : SUB_SYS_POWER_WAKEUP_ACTIVE_SOURCE_OFF));
    }

    /**
     * 注册电源状态改变通知监听
     */
    public void registerPowerStateListener(PowerStateNotifyListener powerStateNotifyListener) {
        mPowerStateNotifyListenerList.add(powerStateNotifyListener);
    }

    /**
     * 注销电源状态改变通知监听
     */
    public void unRegisterPowerStateListener(PowerStateNotifyListener powerStateNotifyListener) {
        mPowerStateNotifyListenerList.remove(powerStateNotifyListener);
    }
}
