package com.smart.libmcuservice.box;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.selnelor.android.tvapi.HitvManager;
import com.smart.libmcuservice.McuMailBoxes;
import com.smart.libmcuservice.box.base.BaseBox;
import com.smart.libmcuservice.data.McuCommandList;
import com.smart.libmcuservice.data.command.McuCommandBase;
import com.smart.libmcuservice.data.command.McuCommandRemote;
import com.smart.libmcuservice.data.command.McuCommandSmartRemote;
import com.smart.libmcuservice.utils.FLog;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * OPS Box.
 * OPS data will transfer through the Box.
 * OPS info will give through the Box.
 */
public class OPSBox extends BaseBox {
    private static final String TAG = OPSBox.class.getSimpleName();

    /**
     * GPIO numbers read or set through HitvManager. Detected and running read as active at 0. The
     * power supply unit reads as on at 1.
     */
    private static final int NUMBER_OPS_DETECTED = 81;
    private static final int NUMBER_OPS_RUNNING = 64;
    private static final int OPS_DETECTED_EXIST = 0;
    private static final int OPS_RUNNING_ON = 0;

    private static final byte MAIN_REMOTE_PC_INFO = 0x26;
    private static final byte SUB_REMOTE_PC_INFO_REQUEST_8152_MAC = 0x15;
    private static final byte SUB_REMOTE_PC_INFO_8152_MAC = 0x16;

    private static final int NUMBER_OPS_PS_ON_SIGNAL = 14;
    private static final int DELAY_CHECK_MILLIS = 1000;
    private static final int WHAT_CHECK_OPS_STATUS = 100;
    private static final int WHAT_SET_OPS_SIGNAL = 101;
    private static final int OPS_POWER_SUPPLY_UNIT_ON = 1;
    private static final int NUMBER_OPS_POWER_SUPPLY_UNIT_ON = 153;

    private static final byte[] INTERESTING_MAIN_ID = {MAIN_REMOTE_PC_INFO};

    /**
     * Holds the single instance. It registers with the mailbox only when first created.
     */
    private static volatile OPSBox mInstance;

    private CopyOnWriteArrayList<AbsOpsDetectedStatusCallback> mOpsDetectedStatusCallbacks = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<AbsOpsRunningStatusCallback> mOpsRunningStatusCallbacks = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<AbsOpsPowerSupplyUnitStateCallback> mOpsPowerSupplyUnitStateCallbacks = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<OPSUSBPHYMacListener> mMacListenerCopyOnWriteArrayList = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<OPSDataListener> mOPSDataListenerCallbacks = new CopyOnWriteArrayList<>();

    private boolean mIsOpsDetected;
    private boolean mIsOpsRunning;

    private boolean mIsOpsPowerSupplyUnitOn;

    /**
     * Runs on the main looper. WHAT_CHECK_OPS_STATUS polls all three GPIO states and then
     * reschedules itself every DELAY_CHECK_MILLIS, so polling continues until the message is
     * removed.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT_CHECK_OPS_STATUS) {
                FLog.d(TAG, "handleMessage: check OPS status");
                processOpsDetectedBack();
                processOpsRunningBack();
                processOpsPowerSupplyUnitStateBack();
                mMainHandler.sendEmptyMessageDelayed(WHAT_CHECK_OPS_STATUS, DELAY_CHECK_MILLIS);
            } else {
                FLog.d(TAG, "handleMessage: setOpsPsOnSignal");
                setOpsPsOnSignal(true);
            }
        }
    };

    private OPSBox() {
        mMainHandler.sendEmptyMessage(WHAT_CHECK_OPS_STATUS);
    }

    public static OPSBox getInstance() {
        if (mInstance == null) {
            mInstance = new OPSBox();
            McuMailBoxes.getInstance().registerInterestingCommand(INTERESTING_MAIN_ID, mInstance);
        }
        return mInstance;
    }

    @Override
    public void onReceive(McuCommandBase mcuCommandData) {

        // SMART_REMOTE commands end here whatever their ids, so they never reach the MAC branch.
        if (mcuCommandData.getType() == McuCommandList.CommandType.SMART_REMOTE) {
            // Only main id 0x00 with sub id 0x01 carries OPS data. Other SMART_REMOTE commands are
            // dropped.
            if (mcuCommandData.getMainId().byteValue() == 0x00 && mcuCommandData.getSubId().byteValue()==(byte)0x01) {
                for (OPSDataListener opsDataListener : mOPSDataListenerCallbacks) {
                    opsDataListener.onGetOPSData(mcuCommandData.getBufferData());
                }
            }
            return;
        }

        if (mcuCommandData.getMainId().byteValue() == MAIN_REMOTE_PC_INFO
                && mcuCommandData.getSubId().byteValue() == SUB_REMOTE_PC_INFO_8152_MAC) {
            // Each MAC listener answers one request and is removed when the reply reaches it.
            for (OPSUSBPHYMacListener usbPHYMacListener : mMacListenerCopyOnWriteArrayList) {
                mMacListenerCopyOnWriteArrayList.remove(usbPHYMacListener);
                usbPHYMacListener.onMacGet(getPCInformation(mcuCommandData));
            }
        }
    }


    /******************************************************************************************/
    /*                                                                                        */
    /*                               8152 USBPHY mac                                          */
    /*                                                                                        */
    /******************************************************************************************/

    /**
     * To get the 8152_USBPHY mac
     *
     * @param usbphyMacListener The process object of getting 8152_USBPHY mac
     */
    public void getOPSUSBPHYMac(OPSUSBPHYMacListener usbphyMacListener) {
        // Each call adds the listener once more, and the next reply answers every pending one.
        mMacListenerCopyOnWriteArrayList.add(usbphyMacListener);
        McuMailBoxes.getInstance().sendCommandToMcu(new McuCommandRemote(MAIN_REMOTE_PC_INFO
                , SUB_REMOTE_PC_INFO_REQUEST_8152_MAC));
    }

    /**
     * The whole buffer is decoded with the platform default charset, with no trimming. An empty
     * buffer gives an empty string.
     */
    private String getPCInformation(McuCommandBase command) {
        byte[] data = command.getBufferData();
        byte[] mac = new byte[data.length];
        System.arraycopy(data, 0, mac, 0, data.length);
        return new String(mac);
    }

    /**
     * OPS USBPHY interface. It is used to get ops usbphy mac address.
     */
    public interface OPSUSBPHYMacListener {

        /**
         * Get opsusbphy mac.
         *
         * @param mac Mac address.
         */
        void onMacGet(String mac);

    }

    public interface OPSDataListener {
        void onGetOPSData(byte[] data);
    }

    /**
     * OPS Detected status callback interface.
     */
    public interface AbsOpsDetectedStatusCallback {

        /**
         * OPS detected status change callback.
         *
         * @param isDetected Detected or not.
         */
        void onOpsDetectedStatusChange(boolean isDetected);
    }

    /**
     * OPS running status callback interface.
     */
    public interface AbsOpsRunningStatusCallback {

        /**
         * OPS running status change callback.
         *
         * @param isRunning Running or not
         */
        void onOpsRunningStatusChange(boolean isRunning);
    }

    /**
     * OPS power supply unit state callback interface.
     */
    public interface AbsOpsPowerSupplyUnitStateCallback {

        /**
         * OPS power supply unit state change callback.
         *
         * @param isOn state is on or off
         */
        void onOpsPowerSupplyUnitStateChange(boolean isOn);
    }

    /**
     * Check out is OPS installed.
     *
     * @return true if OPS installed.
     */
    public boolean isOpsDetected() {
        return HitvManager.getInstance().getCusEx().cusGetGPIO(NUMBER_OPS_DETECTED) == OPS_DETECTED_EXIST;
    }

    /**
     * Check out is OPS power on.
     *
     * @return true if OPS power on.
     */
    public boolean isOpsRunning() {
        return HitvManager.getInstance().getCusEx().cusGetGPIO(NUMBER_OPS_RUNNING) == OPS_RUNNING_ON;
    }

    /**
     * Set PS-ON signal to OPS.
     * The signal is set off first and set on again after the delay.
     *
     * @param iMilliSeconds delay before the signal is set on again
     * @return always true
     */
    public boolean setOpsPsOnSignal(int iMilliSeconds) {
        // This is a PS-ON pulse: low now, high after iMilliSeconds on the main looper. Calling
        // again before the delay ends queues another high message.
        setOpsPsOnSignal(false);
        mMainHandler.sendEmptyMessageDelayed(WHAT_SET_OPS_SIGNAL, iMilliSeconds);
        return true;
    }

    private void setOpsPsOnSignal(boolean isPsOn) {
        HitvManager.getInstance().getCusEx().cusSetGPIO(NUMBER_OPS_PS_ON_SIGNAL, isPsOn);
    }

    private boolean isOpsPowerSupplyUnitOn() {
        return HitvManager.getInstance().getCusEx().cusGetGPIO(NUMBER_OPS_POWER_SUPPLY_UNIT_ON)
                == OPS_POWER_SUPPLY_UNIT_ON;
    }

    /**
     * Set OPS power supply unit
     *
     * @param bOn on or off
     * @return always true
     */
    public boolean setOpsPowerSupplyUnitOn(boolean bOn) {
        // The GPIO result is only logged. True is returned even when the write fails.
        int ret = HitvManager.getInstance().getCusEx().cusSetGPIO(NUMBER_OPS_POWER_SUPPLY_UNIT_ON, bOn);
        FLog.d(TAG, "setOpsPowerSupplyUnitOn: " + ret);
        return true;

    }

    /**
     * Callbacks fire only on a change. The cached flag starts false, so the first poll reporting
     * on fires, and one reporting off does not.
     */
    private void processOpsPowerSupplyUnitStateBack() {
        boolean isPowerSupplyUnit = isOpsPowerSupplyUnitOn();
        if (isPowerSupplyUnit != mIsOpsPowerSupplyUnitOn) {
            mIsOpsPowerSupplyUnitOn = isPowerSupplyUnit;
            for (AbsOpsPowerSupplyUnitStateCallback callback : mOpsPowerSupplyUnitStateCallbacks) {
                callback.onOpsPowerSupplyUnitStateChange(isPowerSupplyUnit);
            }
        }
    }

    /**
     * Same rule as above: callbacks fire only on change against a flag that starts false.
     */
    private void processOpsRunningBack() {
        boolean isOpsRunning = isOpsRunning();
        if (isOpsRunning != mIsOpsRunning) {
            mIsOpsRunning = isOpsRunning;
            for (AbsOpsRunningStatusCallback opsRunningStatusListener : mOpsRunningStatusCallbacks) {
                opsRunningStatusListener.onOpsRunningStatusChange(mIsOpsRunning);
            }
        }
    }

    /**
     * Same rule as above: callbacks fire only on change against a flag that starts false.
     */
    private void processOpsDetectedBack() {
        boolean isOpsDetected = isOpsDetected();
        if (isOpsDetected != mIsOpsDetected) {
            mIsOpsDetected = isOpsDetected;
            for (AbsOpsDetectedStatusCallback listener : mOpsDetectedStatusCallbacks) {
                listener.onOpsDetectedStatusChange(isOpsDetected);
            }
        }
    }

    /**
     * Do register the listener of the process getting change OPS detected status.
     *
     * @param statusListener The process object of getting OPS detected status
     */
    public void registerOpsDetectedStatusListener(AbsOpsDetectedStatusCallback statusListener) {
        mOpsDetectedStatusCallbacks.add(statusListener);
    }

    /**
     * Do unregister the listener of the process getting changed OPS detected status.
     *
     * @param statusListener The process object of getting OPS detected status
     */
    public void unRegisterOpsDetectedStatusListener(AbsOpsDetectedStatusCallback statusListener) {
        mOpsDetectedStatusCallbacks.remove(statusListener);
    }

    /**
     * Do register the listener of the process getting OPS running status.
     *
     * @param statusListener The process object of getting OPS running status
     */
    public void registerOpsRunningStatusListener(AbsOpsRunningStatusCallback statusListener) {
        mOpsRunningStatusCallbacks.add(statusListener);
    }

    /**
     * Do unregister the listener of the process getting OPS running status.
     *
     * @param statusListener The process object of getting OPS running status
     */
    public void unRegisterOpsRunningStatusListener(AbsOpsRunningStatusCallback statusListener) {
        mOpsRunningStatusCallbacks.remove(statusListener);
    }

    /**
     * Register ops power supply unit state listener
     *
     * @param stateListener listener
     */
    public void registerOpsPowerSupplyUnitStateListener(AbsOpsPowerSupplyUnitStateCallback stateListener) {
        mOpsPowerSupplyUnitStateCallbacks.add(stateListener);
    }

    /**
     * Unregister ops power supply unit state listener
     *
     * @param stateListener listener
     */
    public void unRegisterOpsPowerSupplyUnitStateListener(AbsOpsPowerSupplyUnitStateCallback stateListener) {
        mOpsPowerSupplyUnitStateCallbacks.remove(stateListener);
    }

    /**
     * Largest payload sent in one SMART_REMOTE command.
     */
    private static final int SUB_PACKAGE_LENGTH = 60;

    public void sendDataToOPS(byte[] data) {
        // Null is logged and dropped, and nothing is sent.
        if (data == null) {
            FLog.e(TAG, "sendDataToOPS - data can not be null.");
            return;
        }
        int iLength = data.length;

        // Data of 60 bytes or less, including an empty array, is sent as a single command.
        if (iLength > SUB_PACKAGE_LENGTH) {
            // Rounds up. For example, 130 bytes gives 2 + 1 = 3 packets, and 120 bytes gives
            // exactly 2.
            int iPackageNum = iLength / SUB_PACKAGE_LENGTH + (iLength % SUB_PACKAGE_LENGTH == 0 ? 0 : 1);
            for (int iIndex = 0; iIndex < iPackageNum; ++iIndex) {
                // Only the last packet can be short. For 130 bytes the packets are 60, 60 and 10.
                int iLen = (iIndex == iPackageNum - 1) ? iLength - iIndex * SUB_PACKAGE_LENGTH : SUB_PACKAGE_LENGTH;
                byte[] subPackageData = new byte[iLen];
                System.arraycopy(data, iIndex * SUB_PACKAGE_LENGTH, subPackageData, 0, iLen);
                sendDataToOPSInner(subPackageData);
            }
        } else {
            sendDataToOPSInner(data);
        }
    }

    private void sendDataToOPSInner(byte[] data) {
        McuMailBoxes.getInstance().sendCommandToMcu(new McuCommandSmartRemote(data));
    }

    public void registerOPSDataListener(OPSDataListener listener) {
        mOPSDataListenerCallbacks.add(listener);
    }

    public void unRegisterOPSDataListener(OPSDataListener listener) {
        mOPSDataListenerCallbacks.remove(listener);
    }
}
