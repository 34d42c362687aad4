package com.smart.libmcuservice.box;

import com.smart.libmcuservice.McuMailBoxes;
import com.smart.libmcuservice.box.base.BaseBox;
import com.smart.libmcuservice.data.command.McuCommandBase;
import com.smart.libmcuservice.data.command.McuCommandFixed;
import com.smart.libmcuservice.utils.DataUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Device Box.
 * Device status or setting will get or set by the box.
 */
public class DeviceBox extends BaseBox {

    private static final byte MAIN_DEVICE = (byte) 0x30;
    private static final byte[] INTERESTING_MAIN_ID = {MAIN_DEVICE};

    private static final byte SUB_GET_TOUCH_CONNECT_STATUS = (byte) 0x02;
    private static final byte SUB_GET_TOUCH_CONNECT_STATUS_ACK = (byte) 0x03;

    /**
     * Bit positions in the one-byte status reply. Only the IR and EMR bits are read. The CAP index
     * is never used.
     */
    private static final int VALUE_INDEX_IR_TOUCH_CONNECT_STATE = 0;
    private static final int VALUE_INDEX_EMR_TOUCH_CONNECT_STATE = 2;
    private static final int VALUE_INDEX_CAP_TOUCH_CONNECT_STATE = 1;

    /**
     * Pending one-shot callbacks. Each is held until the next status ack and then removed.
     */
    private CopyOnWriteArrayList<AbsTouchConnectStateCallback> mTouchConnectStateCallbacks = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<AbsPenConnectStateCallback> mPenConnectStateCallbacks = new CopyOnWriteArrayList<>();

    private DeviceBox() {
        // Registering in the constructor means registration happens exactly once, when the holder
        // class is first initialized.
        McuMailBoxes.getInstance().registerInterestingCommand(INTERESTING_MAIN_ID, this);
    }

    /**
     * The instance is created on the first call. Class initialization guarantees that only one
     * instance is created.
     */
    public static DeviceBox getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void onReceive(McuCommandBase mcuCommandData) {
        // Only the status ack is handled. Other sub ids under MAIN_DEVICE are ignored.
        if (mcuCommandData.getMainId().byteValue() == MAIN_DEVICE
                && mcuCommandData.getSubId().byteValue() == SUB_GET_TOUCH_CONNECT_STATUS_ACK) {
            onTouchConnectStatusBack(mcuCommandData.getSingleData());
        }
    }

    /**
     * Send get touch connect status command to mcu.
     * The result will call back in onGetTouchConnectState() of AbsTouchConnectStateCallback.
     *
     * @param touchConnectStateCallback callback of touch connect state.
     */
    public void postGetTouchConnectState(AbsTouchConnectStateCallback touchConnectStateCallback) {
        // Touch and pen queries send the same request. A single ack answers every pending callback
        // in both lists.
        mTouchConnectStateCallbacks.add(touchConnectStateCallback);
        McuMailBoxes.getInstance().sendCommandToMcu(new McuCommandFixed(MAIN_DEVICE, SUB_GET_TOUCH_CONNECT_STATUS));
    }

    /**
     * Send get pen connect status command to mcu.
     * The result will call back in onGetPenConnectState() of AbsPenConnectStateCallback.
     *
     * @param penConnectStateCallback callback of pen connect state.
     */
    public void postGetPenConnectState(AbsPenConnectStateCallback penConnectStateCallback) {
        // The same callback added twice is called twice by the next ack.
        mPenConnectStateCallbacks.add(penConnectStateCallback);
        McuMailBoxes.getInstance().sendCommandToMcu(new McuCommandFixed(MAIN_DEVICE, SUB_GET_TOUCH_CONNECT_STATUS));
    }

    /**
     * A single status byte answers both lists. Touch reads the IR bit and pen reads the EMR bit.
     */
    private void onTouchConnectStatusBack(byte data) {
        if (mTouchConnectStateCallbacks != null) {
            for (AbsTouchConnectStateCallback callback : mTouchConnectStateCallbacks) {
                // Each answered callback is removed before it is called, so it receives one answer
                // and must be posted again for another; one posted meanwhile waits for its own.
                mTouchConnectStateCallbacks.remove(callback);
                callback.onGetTouchConnectState(DataUtils.isBitTrue(data, VALUE_INDEX_IR_TOUCH_CONNECT_STATE));
            }
        }

        if (mPenConnectStateCallbacks != null) {
            for (AbsPenConnectStateCallback callback : mPenConnectStateCallbacks) {
                mPenConnectStateCallbacks.remove(callback);
                callback.onGetPenConnectState(DataUtils.isBitTrue(data, VALUE_INDEX_EMR_TOUCH_CONNECT_STATE));
            }
        }
    }

    private static class InstanceHolder {
        private static final DeviceBox INSTANCE = new DeviceBox();
    }

    public interface AbsTouchConnectStateCallback {
        /**
         * Callback for receiving touch connect state.
         *
         * @param isConnect true connected, false not connected
         */
        void onGetTouchConnectState(boolean isConnect);
    }

    public interface AbsPenConnectStateCallback {
        /**
         * Callback for receiving pen connect state.
         *
         * @param isConnect true connected, false not connected
         */
        void onGetPenConnectState(boolean isConnect);
    }

}
