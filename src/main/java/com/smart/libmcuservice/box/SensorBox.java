/*
 * Sends MCU commands for presence sensing, the towpan flag and LED states, and turns the MCU's
 * replies into callbacks. On first use the singleton registers itself with the mailbox for main
 * ids 0x55 and 0x64, and onReceive splits incoming frames by main id. Each sender builds a fixed
 * or data command and posts it through the mailbox. Query methods add their callback to a
 * copy-on-write list before sending, so the reply handler can find it. Sensor listeners stay until
 * they are unregistered, while towpan and LED query callbacks are dropped once a usable reply
 * reaches them.
 */
package com.smart.libmcuservice.box;

import com.smart.libmcuservice.McuMailBoxes;
import com.smart.libmcuservice.box.base.BaseBox;
import com.smart.libmcuservice.data.command.McuCommandBase;
import com.smart.libmcuservice.data.command.McuCommandFixed;
import com.smart.libmcuservice.data.command.McuCommandWithData;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sensor, PersonIdentification, Towpan state, Home LED state
 */
public class SensorBox extends BaseBox {

    private static final String TAG = SensorBox.class.getSimpleName();
    private static volatile SensorBox mInstance;
    private static final byte MAIN_PERSON_IDENTIFICATION = (byte) 0x55; //person
    private static final byte MAIN_HARDWARE_STATE = 0x64;

    /**
     * Sub ids only mean something together with a main id: values 3 to 6 appear twice, once under
     * the person main id and once under the hardware-state main id, so the main id must be checked
     * first.
     */
    private static final byte SUB_GET_PERSON_IDENTIFICATION = 0;
    private static final byte SUB_GET_PERSON_IDENTIFICATION_ACK = 1;
    private static final byte SUB_PERSON_IDENTIFICATION_BACK = 2;
    private static final byte SUB_START_OR_STOP_CHECK_DISTANCE = 3;
    private static final byte SUB_START_OR_STOP_CHECK_DISTANCE_ACT = 4;
    private static final byte SUB_QUERY_DISTANCE_STATUS = 5;
    private static final byte SUB_QUERY_DISTANCE_STATUS_ACT = 6;
    private static final byte SUB_SET_TOWPAN_STATE = 4;
    private static final byte SUB_GET_TOWPAN_STATE = 5;
    private static final byte SUB_GET_TOWPAN_STATE_ACT = 6;
    private static final byte SUB_SET_LED_STATE = 3;
    private static final byte SUB_GET_LED_STATE = 7;
    private static final byte SUB_GET_LED_STATE_ACT = 8;
    /**
     * Payload bytes for SUB_START_OR_STOP_CHECK_DISTANCE: setCheckDistanceStatus sends 1 or 0 and
     * stopSensorCheckFor5Min sends 2.
     */
    private static final byte VALUE_STOP = 0;
    private static final byte VALUE_START = 1;
    private static final byte VALUE_STOP_FOR_5_MIN = 2;

    /**
     * Passed to the mailbox in getInstance together with this box, naming the main ids that
     * onReceive handles.
     */
    private static final byte[] INTERESTING_MAIN_ID = {MAIN_PERSON_IDENTIFICATION, MAIN_HARDWARE_STATE};

    /**
     * Copy-on-write lists give each reply loop a snapshot to walk, so callbacks can be added from
     * request threads, or removed inside the loop, without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<AbsSensorStatusChangeCallback> mSensorStatusChangeCallbacks = new CopyOnWriteArrayList();
    private CopyOnWriteArrayList<AbsTowpanStateChangeCallback> mTowpanStateChangeCallbacks = new CopyOnWriteArrayList();
    private CopyOnWriteArrayList<AbsLEDStateCallback> mLEDStateCallbacks = new CopyOnWriteArrayList();

    private static final int HOME_LED_INDEX = 4; //Index of home led are located in offset-4
    /**
     * Byte at HOME_LED_INDEX that maps to LEDState.WHITE; every other value maps to OFF.
     */
    private static final int VALUE_LED_WHITE = 0x01;

    /**
     * Registration sits inside the null check, so it runs only on the call that creates the box;
     * later calls return the same instance.
     */
    public static SensorBox getInstance() {
        if (mInstance == null) {
            mInstance = new SensorBox();
            McuMailBoxes.getInstance().registerInterestingCommand(INTERESTING_MAIN_ID, mInstance);
        }
        return mInstance;
    }

    @Override
    public void onReceive(McuCommandBase mcuCommandData) {
        // Frames with any other main id are ignored.
        if (mcuCommandData.getMainId() == MAIN_PERSON_IDENTIFICATION) {
            processPersonSensorResult(mcuCommandData);
        } else if (mcuCommandData.getMainId() == MAIN_HARDWARE_STATE) {
            processTowpanStateResult(mcuCommandData);
        }
    }

    /**
     * 打开sensor检测
     */
    public void startSensorCheck() {
        setCheckDistanceStatus(true);
    }

    /**
     * 停止sensor检测
     */
    public void stopSensorCheck() {
        setCheckDistanceStatus(false);
    }



    public void stopSensorCheckFor5Min() {
        // Same main and sub id as start and stop, but with payload 2 instead of 1 or 0.
        McuCommandFixed mcuCommandData = new McuCommandFixed(MAIN_PERSON_IDENTIFICATION, SUB_START_OR_STOP_CHECK_DISTANCE, VALUE_STOP_FOR_5_MIN);
        McuMailBoxes.getInstance().sendCommandToMcu(mcuCommandData);
    }

    /**
     * 打开或关闭Sensor检测
     * @param isStart
     */
    private void setCheckDistanceStatus(boolean isStart) {
        byte value;
        if (isStart) {
            value = VALUE_START;
        } else {
            value = VALUE_STOP;
        }
        // The MCU's acknowledgement under this main id (sub id 4) triggers no callback, because
        // processPersonSensorResult reacts only to sub ids 1 and 2.
        McuCommandFixed mcuCommandData = new McuCommandFixed(MAIN_PERSON_IDENTIFICATION, SUB_START_OR_STOP_CHECK_DISTANCE, value);
        McuMailBoxes.getInstance().sendCommandToMcu(mcuCommandData);
    }

    /**
     * 注册一个Sensor的状态监听
     * @param callback
     */
    public void registerSensorStatusChangeListener(AbsSensorStatusChangeCallback callback) {
        // Adding the same object twice makes it receive each detection twice, and one unregister
        // removes only one copy.
        mSensorStatusChangeCallbacks.add(callback);
    }

    /**
     * 注销Sensor的事件监听.
     * @param callback
     */
    public void unRegisterSensorStatusChangeListener(AbsSensorStatusChangeCallback callback) {
        mSensorStatusChangeCallbacks.remove(callback);
    }

    /**
     * 设置towpan模式
     * @param value
     *   true: 有towpan
     *   false： 无towpan
     */
    public void setTowpanState(boolean value) {
        byte state = value ? (byte) 0x01 : (byte) 0x00;
        McuCommandFixed mcuCommandData = new McuCommandFixed(MAIN_HARDWARE_STATE, SUB_SET_TOWPAN_STATE, state);
        McuMailBoxes.getInstance().sendCommandToMcu(mcuCommandData);
    }

    /**
     * 获取towpan模式状态
     * @param callback callback
     */
    public void getTowpanState(AbsTowpanStateChangeCallback callback) {
        // The callback is added before the request and is removed when the next towpan reply
        // answers it.
        mTowpanStateChangeCallbacks.add(callback);
        // No payload; the answer comes back as sub id 6 under the same main id and is handled in
        // processTowpanStateResult.
        McuCommandFixed mcuCommandData = new McuCommandFixed(MAIN_HARDWARE_STATE, SUB_GET_TOWPAN_STATE);
        McuMailBoxes.getInstance().sendCommandToMcu(mcuCommandData);
    }

    /**
     * 设置LED灯状态
     * @param ledType
     * @param ledState
     */
    public void setLEDState(LEDType ledType, LEDState ledState) {
        byte[] buffer = new byte[2];
        // Both bytes are enum ordinals, so reordering LEDType or LEDState changes what the MCU
        // receives; for example, HOME with RED sends {5, 2}.
        buffer[0] = (byte) ledType.ordinal();
        buffer[1] = (byte) ledState.ordinal();
        McuCommandWithData mcuCommandData = new McuCommandWithData(MAIN_HARDWARE_STATE, SUB_SET_LED_STATE, buffer);
        McuMailBoxes.getInstance().sendCommandToMcu(mcuCommandData);
    }

    /**
     * Home led
     * 获取home按钮上的灯状态
     * @param callback callback
     */
    public void getHomeLEDState(AbsLEDStateCallback callback) {
        // The callback is added before the request and is removed when the next LED state reply
        // answers it.
        mLEDStateCallbacks.add(callback);
        // The answer comes back as sub id 8, with the home LED byte at HOME_LED_INDEX of its
        // buffer.
        McuCommandFixed mcuCommandData = new McuCommandFixed(MAIN_HARDWARE_STATE,SUB_GET_LED_STATE);
        McuMailBoxes.getInstance().sendCommandToMcu(mcuCommandData);
    }

    /**
     * 处理Sensor返回结果
     * @param mcuCommandData
     */
    private void processPersonSensorResult(McuCommandBase mcuCommandData) {
        // A query acknowledgement (sub 1) and a detection report (sub 2) are handled the same way.
        if (mcuCommandData.getSubId() == SUB_GET_PERSON_IDENTIFICATION_ACK
                || mcuCommandData.getSubId() == SUB_PERSON_IDENTIFICATION_BACK) {

            Iterator<AbsSensorStatusChangeCallback> sensorCallbackIterator = mSensorStatusChangeCallbacks.iterator();
            while (sensorCallbackIterator.hasNext()) {
                AbsSensorStatusChangeCallback callback = sensorCallbackIterator.next();
                // Only a payload of 0x01 counts as presence; any other value notifies no one, and
                // listeners stay registered either way.
                if (mcuCommandData.getSingleData() == 0x01) {
                    callback.onPresenceDetected();
                }
            }
        }
    }

    /**
     * 处理towpan及LED状态返回的结果
     * @param mcuCommandBase
     */
    private void processTowpanStateResult(McuCommandBase mcuCommandBase) {
        // One reply answers every callback queued at that moment: the iterator walks a snapshot,
        // so removing entries inside the loop is allowed, and callbacks added during the loop wait
        // for the next reply.
        if (mcuCommandBase.getSubId() == SUB_GET_TOWPAN_STATE_ACT) {
            Iterator<AbsTowpanStateChangeCallback> callbackIterator = mTowpanStateChangeCallbacks.iterator();
            while (callbackIterator.hasNext()) {
                AbsTowpanStateChangeCallback callback = callbackIterator.next();
                mTowpanStateChangeCallbacks.remove(callback);
                // 1 maps to true; 0 and every other value map to false.
                if (mcuCommandBase.getSingleData() == 1) {
                    callback.onTowpanState(true);
                } else {
                    callback.onTowpanState(false);
                }
            }
        }  else if (mcuCommandBase.getSubId() == SUB_GET_LED_STATE_ACT) {
            Iterator<AbsLEDStateCallback> callbackIterator = mLEDStateCallbacks.iterator();
            while (callbackIterator.hasNext()) {
                AbsLEDStateCallback callback = callbackIterator.next();
                // The reply must be at least 5 bytes long; a shorter buffer notifies no callback
                // and keeps it for the next reply.
                if (mcuCommandBase.getBufferData().length > HOME_LED_INDEX) {
                    mLEDStateCallbacks.remove(callback);
                    // A reply buffer {0,0,0,0,1} gives WHITE, while {0,0,0,0,2} gives OFF, because
                    // only 0x01 is checked.
                    if (mcuCommandBase.getBufferData()[HOME_LED_INDEX] == VALUE_LED_WHITE) {
                        callback.onLEDState(LEDState.WHITE);
                    } else {
                        callback.onLEDState(LEDState.OFF);
                    }
                }
            }
        }
    }

    /**
     * Ordinal order sets the type byte sent by setLEDState, from POWER = 0 up to HOME = 5.
     */
    public enum LEDType {
        POWER,
        VOL_INC,
        VOL_DEC,
        VIDEO_FREEZE,
        SCREEN_SHADE,
        HOME,
    }

    /**
     * Ordinals OFF = 0, WHITE = 1 and RED = 2 are sent as the state byte; replies are mapped only
     * to OFF or WHITE.
     */
    public enum LEDState {
        OFF,
        WHITE,
        RED,
    }

    public interface AbsSensorStatusChangeCallback {
        void onPresenceDetected();
    }

    public interface AbsTowpanStateChangeCallback {
        void onTowpanState(boolean isOpen);
    }

    public interface AbsLEDStateCallback {
        void onLEDState(LEDState ledState);
    }
}
