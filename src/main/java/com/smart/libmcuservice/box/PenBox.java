/*
 * Tracks the picked-up state of four pen tray slots reported by the MCU and passes it to two kinds
 * of listeners. getInstance creates the singleton and registers it with the mailbox under the
 * single main id in INTERESTING_MAIN_ID. Change messages and status query replies both go through
 * processPenStatus, which decodes the low four bits of the first payload byte. Change listeners
 * stay registered and hear every slot on every message. Report callbacks added through
 * getPentrayReport are dropped after one delivery.
 */
package com.smart.libmcuservice.box;

import com.smart.libmcuservice.McuMailBoxes;
import com.smart.libmcuservice.box.base.BaseBox;
import com.smart.libmcuservice.data.command.McuCommandBase;
import com.smart.libmcuservice.data.command.McuCommandFixed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PenBox extends BaseBox {
    private static final String TAG = PenBox.class.getSimpleName();

    private volatile static PenBox mInstance;

    private static final byte[] INTERESTING_MAIN_ID = new byte[]{
            PenBox.MCU_PEN_STATUS
    };

    /**
     * Number of slots decoded, one per bit starting at bit 0 of the status byte.
     */
    private static final int LENGTH_PEN_SIZE = 4;

    private static final byte MCU_PEN_STATUS = (byte) 0x64;

    private static final byte MCU_PEN_STATUS_CHANGE = (byte) 0x00;

    private static final byte MCU_PEN_STATUS_GET = (byte) 0x01;

    private static final byte MCU_PEN_STATUS_GET_ACT = (byte) 0x02;

    /**
     * A slot whose bit is clear counts as picked up; any set bit counts as not picked up.
     */
    private static final byte PEN_STATE_PICK_UP = 0;

    private static final byte PEN_STATE_CHARGE = 1;

    public interface AbsPenStateReportCallback {
        void onPenStateReport(List<PenSlotState> penSlotStateList);
    }

    public interface AbsPenStatusChangeCallback {
        void onPentrayStatusChanged(int pentraySlot, boolean isPickup, ToolTypeItem toolTypeIndex, String penHID);
    }

    private CopyOnWriteArrayList<AbsPenStatusChangeCallback> mPenStateChangeCallbacks = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<AbsPenStateReportCallback> mPenStateReportCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Registration runs only when the instance is first created, so the mailbox gets this box
     * once.
     */
    public static PenBox getInstance() {
        if (null == mInstance) {
            mInstance = new PenBox();
            McuMailBoxes.getInstance().registerInterestingCommand(INTERESTING_MAIN_ID, mInstance);
        }
        return mInstance;
    }

    @Override
    public void onReceive(McuCommandBase mcuCommandData) {
        // Both sub ids take the same path, so change listeners also fire on query replies and
        // pending report callbacks are also answered by a change message; other sub ids are
        // ignored.
        if (mcuCommandData.getSubId() == MCU_PEN_STATUS_CHANGE) {
            processPenStatus(mcuCommandData);
        } else if (mcuCommandData.getSubId() == MCU_PEN_STATUS_GET_ACT) {
            processPenStatus(mcuCommandData);
        }
    }

    private void processPenStatus(McuCommandBase mcuCommandData) {
        // Only the first payload byte is read; a zero-length buffer throws here.
        byte contentData = mcuCommandData.getBufferData()[0];
        List<PenSlotState> penSlotStates = new ArrayList<PenSlotState>();
        // No previous state is kept, so every slot goes to change listeners on each message
        // whether or not it changed. Example: 0x05 (0101) gives slots 0 and 2 not picked up, slots
        // 1 and 3 picked up.
        for (int i = 0; i < LENGTH_PEN_SIZE; i++) {
            penSlotStates.add(new PenSlotState(i, getDataBit(contentData, i) == PEN_STATE_PICK_UP));
            processPenStateChangeCallback(i, getDataBit(contentData, i) == PEN_STATE_PICK_UP);
        }
        processPenStateReportCallback(penSlotStates);
    }

    /**
     * Returns the masked value, not 0 or 1: bit 2 of 0x05 gives 4, so callers can only compare it
     * with zero.
     */
    public static int getDataBit(byte dataBuffer, int bitIndex) {
        return ((1 << bitIndex) & dataBuffer);
    }

    private void processPenStateChangeCallback(int pentraySlot, boolean isPickUp) {
        for (AbsPenStatusChangeCallback penStateChangeCallback : mPenStateChangeCallbacks) {
            // The message carries no tool type or HID, so UNKNOWN and a fixed text are passed.
            penStateChangeCallback.onPentrayStatusChanged(pentraySlot, isPickUp, ToolTypeItem.UNKNOWN, "unKnown");
        }
    }

    private void processPenStateReportCallback(List<PenSlotState> penSlotStateList) {
        // Iteration runs over a snapshot, so removing each callback before calling it is allowed,
        // and a callback that registers again waits for the next message.
        for (AbsPenStateReportCallback penStateReportCallback : mPenStateReportCallbacks) {
            mPenStateReportCallbacks.remove(penStateReportCallback);
            penStateReportCallback.onPenStateReport(penSlotStateList);
        }
    }

    public void registerPenStateChangeListener(AbsPenStatusChangeCallback penStatusChangedCallback) {
        mPenStateChangeCallbacks.add(penStatusChangedCallback);
    }

    public void unRegisterPenStateChangeListener(AbsPenStatusChangeCallback penStatusChangedCallback) {
        mPenStateChangeCallbacks.remove(penStatusChangedCallback);
    }

    /**
     * The callback is answered once, by the next pen message, and then removed; passing it twice
     * makes it fire twice.
     */
    public void getPentrayReport(AbsPenStateReportCallback penStateReportCallback) {
        // Queued before the query is sent so a fast reply still finds the callback.
        mPenStateReportCallbacks.add(penStateReportCallback);
        McuMailBoxes.getInstance().sendCommandToMcu(new McuCommandFixed(MCU_PEN_STATUS, MCU_PEN_STATUS_GET));
    }

    public enum ToolTypeItem {
        PEN, ERASER, UNKNOWN
    }

    public class PenSlotState {
        private int penIndex;
        private boolean isPickUP;

        public PenSlotState(int index, boolean isLeave) {
            this.penIndex = index;
            this.isPickUP = isLeave;
        }

        public int getPenIndex() {
            return penIndex;
        }

        public void setPenIndex(int penIndex) {
            this.penIndex = penIndex;
        }

        public boolean isPickUP() {
            return isPickUP;
        }

        public void setPickUP(boolean pickUP) {
            isPickUP = pickUP;
        }
    }
}
