/*
 * Relays raw RS232 bytes between the MCU and registered listeners. Commands passed to onReceive
 * reach every listener with their payload, tagged TYPE_1 for main id MAIN_RS232_DEFAULT and TYPE_2
 * for any other. Outgoing data is split into pieces of at most SUB_PACKAGE_LENGTH bytes, each sent
 * in order in its own McuCommandRs232. Single HID reports go out in one command without splitting.
 */
package com.smart.libmcuservice.box;

import com.smart.libmcuservice.McuMailBoxes;
import com.smart.libmcuservice.box.base.BaseBox;
import com.smart.libmcuservice.data.command.McuCommandBase;
import com.smart.libmcuservice.data.command.McuCommandRs232;
import com.smart.libmcuservice.data.command.McuCommandSingleHid;
import com.smart.libmcuservice.utils.FLog;

import java.util.concurrent.CopyOnWriteArrayList;

public class RS232Box extends BaseBox {
    private static final byte MAIN_RS232_DEFAULT = (byte) 0x00;
    /**
     * Largest payload per outgoing RS232 command.
     */
    private static final int SUB_PACKAGE_LENGTH = 60;

    private static final String TAG = "RS232Box";
    public enum RS232Type {TYPE_1, TYPE_2}

    private static volatile RS232Box mInstance;
    private CopyOnWriteArrayList<AbsRS232DataCallback> mAbsRS232DataCallbacks = new CopyOnWriteArrayList<>();

    public interface AbsRS232DataCallback {
        void onRS232DataReceive(byte[] data, RS232Type type);
    }

    /**
     * The instance is not registered with the mailbox here.
     */
    public static RS232Box getInstance() {
        if (null == mInstance) {
            mInstance = new RS232Box();
        }
        return mInstance;
    }

    @Override
    public void onReceive(McuCommandBase mcuCommandData) {
        // Iteration runs over a snapshot, so listeners may unregister during delivery.
        for (AbsRS232DataCallback absRS232DataCallback : mAbsRS232DataCallbacks) {
            absRS232DataCallback.onRS232DataReceive(mcuCommandData.getBufferData(), mcuCommandData.getMainId() == MAIN_RS232_DEFAULT ? RS232Type.TYPE_1 : RS232Type.TYPE_2);
        }
    }

    public void sendRS232Data(byte[] data, RS232Type type) {
        // Null input is logged and dropped without sending anything.
        if (data == null) {
            FLog.e(TAG, "sendRS232Data - data can not be null.");
            return;
        }

        int length = data.length;
        if (length > SUB_PACKAGE_LENGTH) {
            // Ceiling division: 130 bytes give 2 full packets plus 1 for the remainder, so 3; 120
            // bytes give exactly 2.
            int packageNum = length / SUB_PACKAGE_LENGTH + (length % SUB_PACKAGE_LENGTH == 0 ? 0 : 1);
            for (int curPacket = 0; curPacket < packageNum; curPacket++) {
                // Only the last packet takes the remainder: 130 bytes go out as 60, 60 and 10, and
                // for 120 bytes the last is 120 - 60 = 60.
                int curLength = curPacket == packageNum - 1 ? (length - curPacket * SUB_PACKAGE_LENGTH) : SUB_PACKAGE_LENGTH;
                byte[] curPackageData = new byte[curLength];
                System.arraycopy(data, curPacket * SUB_PACKAGE_LENGTH, curPackageData, 0, curLength);
                sendRS232DataInner(curPackageData, type);
            }
        } else {
            // Up to 60 bytes, an empty array included, go out as one command.
            sendRS232DataInner(data, type);
        }
    }

    public void sendSingleHidReport(byte[] data) {
        // Not split, so data of any length is sent in one command.
        McuMailBoxes.getInstance().sendCommandToMcu(new McuCommandSingleHid(data));
    }

    public void registerRS232DataListener(AbsRS232DataCallback listener) {
        mAbsRS232DataCallbacks.add(listener);
    }

    public void unRegisterRS232DataListener(AbsRS232DataCallback listener) {
        mAbsRS232DataCallbacks.remove(listener);
    }

    private void sendRS232DataInner(byte[] data, RS232Type type) {
        McuMailBoxes.getInstance().sendCommandToMcu(new McuCommandRs232(data, type));
    }
}
