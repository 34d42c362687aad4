/*
 * Collects firmware version strings for the MCU and the touch hardware and delivers them to
 * callbacks. The singleton registers main ids 0xEF, 0xFC and 0xCA with the mailbox. onReceive
 * routes both MCU version ids to one formatter and 0xCA to the touch handler. MCU queries queue a
 * callback and send a read request. Touch queries are answered at once from the touch manager for
 * capacitive or IR touch; otherwise they queue a callback and ask the MCU. Queued callbacks are
 * not removed after a reply, so each one receives every later version reply.
 */
package com.smart.libmcuservice.box;

import com.renvivex.libshid.touch.McutouchManager;
import com.smart.libmcuservice.McuMailBoxes;
import com.smart.libmcuservice.box.base.BaseBox;
import com.smart.libmcuservice.data.command.McuCommandBase;
import com.smart.libmcuservice.data.command.McuCommandFixed;
import com.smart.libmcuservice.data.command.McuCommandRemote;
import com.smart.libmcuservice.utils.FLog;
import com.smart.libmcuservice.utils.HardwareUtils;
import com.smart.libmcuservice.utils.Utils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Get Mcu version and touch version
 */
public class VersionBox extends BaseBox {

    private static final String TAG = VersionBox.class.getSimpleName();
    private static volatile VersionBox mInstance;

    /**
     * Replies under either this id or MAIN_MCU_VERSION are formatted the same way.
     */
    private static final byte MAIN_MCU_VERSION_NEW = (byte) 0xEF;
    private static final byte MAIN_MCU_VERSION = (byte) 0xFC;
    private static final byte MAIN_SEND_TOUCHPAD_VERSION = (byte) 0xCA;
    /**
     * Used only to send the touch request; the answer arrives under MAIN_SEND_TOUCHPAD_VERSION,
     * which is the id registered for receiving.
     */
    private static final byte MAIN_REQUEST_TOUCHPAD_VERSION = (byte) 0xC9;

    private static final byte SUB_TOUCHPAD_VERSION_INFO = 0x00;
    private static final byte SUB_VERSION_READ_NEW = 2;
    private static final byte SUB_SEND_TOUCHPAD_VERSION_INFO = 0;

    private static final byte[] INTERESTING_MAIN_ID = {MAIN_MCU_VERSION_NEW, MAIN_MCU_VERSION, MAIN_SEND_TOUCHPAD_VERSION};

    private CopyOnWriteArrayList<AbsMcuVersionCallback> mMcuVersionCallbacks = new CopyOnWriteArrayList();
    private CopyOnWriteArrayList<AbsTouchVersionCallback> mTouchVersionCallbacks = new CopyOnWriteArrayList();

    public static VersionBox getInstance() {
        if (mInstance == null) {
            mInstance = new VersionBox();
            McuMailBoxes.getInstance().registerInterestingCommand(INTERESTING_MAIN_ID, mInstance);
        }
        return mInstance;
    }

    /**
     * Receive mcu command
     * @param mcuCommandData CMD body
     */
    @Override
    public void onReceive(McuCommandBase mcuCommandData) {
        if (mcuCommandData.getMainId() == MAIN_MCU_VERSION
                || mcuCommandData.getMainId() == MAIN_MCU_VERSION_NEW) {
            onMcuVersionBack(mcuCommandData);
        } else if (mcuCommandData.getMainId() == MAIN_SEND_TOUCHPAD_VERSION){
            onTouchVersionBack(mcuCommandData);
        }
    }

    /**
     * Handle touch version info returned by mcu.
     *
     * @param mcuCommandData McuCommand
     */
    private void onTouchVersionBack(McuCommandBase mcuCommandData) {
        byte subCommand = mcuCommandData.getSubId();
        // Other sub ids under the touch main id are ignored.
        if (subCommand == SUB_TOUCHPAD_VERSION_INFO) {
            String backString = Utils.parseOldTypeTouchVersion(mcuCommandData);

            FLog.d(TAG, "touch check sum: " + backString.toUpperCase());
            Iterator<AbsTouchVersionCallback> touchVersionCallbackIterator = mTouchVersionCallbacks.iterator();
            while (touchVersionCallbackIterator.hasNext()) {
                AbsTouchVersionCallback touchVersionCallback = touchVersionCallbackIterator.next();
                touchVersionCallback.onGetTouchVersion(backString);
            }
        }
    }

    /**
     * On  mcu version back
     * @param command CMD body
     */
    private void onMcuVersionBack(McuCommandBase command) {
        StringBuilder builder = new StringBuilder();
        // Bytes are appended from last to first, so for a buffer {A, B, C} the text of C comes
        // first and A last; an empty buffer yields an empty string that is still delivered.
        for (int i = command.getBufferData().length - 1; i >= 0; i--) {
            builder.append(Utils.changeByteToString(command.getBufferData()[i]));
        }
        String version = builder.toString().toUpperCase();
        FLog.d(TAG, "[Version] MCU: " + version);
        Iterator<AbsMcuVersionCallback> mcuVersionCallbackIterator = mMcuVersionCallbacks.iterator();
        while (mcuVersionCallbackIterator.hasNext()) {
            AbsMcuVersionCallback mcuVersionCallback = mcuVersionCallbackIterator.next();
            mcuVersionCallback.onGetMcuVersion(version);
        }
    }

    /**
     * Get mcu version by given callback
     * @param mcuVersionCallback callback
     */
    public void postGetMcuVersion(AbsMcuVersionCallback mcuVersionCallback) {
        mMcuVersionCallbacks.add(mcuVersionCallback);
        // Requests under 0xFC with sub id 2; onReceive accepts the answer under 0xFC or 0xEF
        // alike.
        McuCommandFixed mcuCommandData = new McuCommandFixed(MAIN_MCU_VERSION, SUB_VERSION_READ_NEW);
        McuMailBoxes.getInstance().sendCommandToMcu(mcuCommandData);
    }

    /**
     * Get Emr version
     * @return version
     */
    public String getEMRVersion() {
        // Returns an empty string, not null, when the touch is not EMR.
        if (HardwareUtils.isEMRTouch()) {
            return McutouchManager.getEMRVersion();
        } else
            return "";
    }

    /**
     * Get touch version info
     * @param touchVersionCallback callback
     */
    public void postGetTouchVersion(AbsTouchVersionCallback touchVersionCallback) {
        // Capacitive and IR versions come straight from the touch manager on the calling thread,
        // and the callback is not stored; only other touch types go through the MCU round trip.
        if (HardwareUtils.isCAPTouch()) {
            touchVersionCallback.onGetTouchVersion(McutouchManager.getCapTouchVersion());
        } else if (HardwareUtils.isIRTouch()) {
            touchVersionCallback.onGetTouchVersion(McutouchManager.getIrTouchVersion());
        } else {
            mTouchVersionCallbacks.add(touchVersionCallback);
            McuCommandRemote mcuCommandRemote = new McuCommandRemote(MAIN_REQUEST_TOUCHPAD_VERSION, SUB_SEND_TOUCHPAD_VERSION_INFO);
            McuMailBoxes.getInstance().sendCommandToMcu(mcuCommandRemote);
        }
    }

    public interface AbsMcuVersionCallback {
        /**
         * Get mcu version.
         *
         * @param version
         */
        void onGetMcuVersion(String version);
    }

    public interface AbsTouchVersionCallback {
        /**
         * Get touch version
         *
         * @param touchVersion
         */
        void onGetTouchVersion(String touchVersion);
    }
}
