/*
 * Routes MCU traffic between the native manager and a set of singleton boxes. connectMCU starts
 * the native server, installs the callback and starts status monitoring. Outgoing commands leave
 * through sendCommandToMcu. Each incoming message is wrapped in a McuCommandBase and delivered to
 * the RS232 box, to the OPS box, or to every box registered for its main ID. connectMCU hands the
 * stored context to status monitoring, so initContext must be called first for that context to be
 * non-null.
 */
package com.smart.libmcuservice;

import android.content.Context;

import com.renvivex.mcuservice.server.McuApiManager;
import com.renvivex.mcuservice.server.McuCallback;
import com.smart.libmcuservice.box.ChannelBox;
import com.smart.libmcuservice.box.DeviceBox;
import com.smart.libmcuservice.box.OPSBox;
import com.smart.libmcuservice.box.PenBox;
import com.smart.libmcuservice.box.PowerBox;
import com.smart.libmcuservice.box.RS232Box;
import com.smart.libmcuservice.box.SensorBox;
import com.smart.libmcuservice.box.TimeBox;
import com.smart.libmcuservice.box.TouchBox;
import com.smart.libmcuservice.box.VersionBox;
import com.smart.libmcuservice.box.base.BaseBox;
import com.smart.libmcuservice.control.StatusController;
import com.smart.libmcuservice.data.McuCommandList;
import com.smart.libmcuservice.data.command.McuCommandBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class McuMailBoxes {

    private Context mContext;
    /**
     * Maps each main ID to the boxes that receive messages with that ID, kept in registration
     * order.
     */
    private Map<Byte, List<BaseBox>> mInterestingBoxMap = new HashMap<Byte, List<BaseBox>>();

    private static volatile McuMailBoxes mInstance = null;

    /**
     * Creates the shared instance on the first call. Creating it also starts power-state
     * monitoring through the power box.
     */
    public static McuMailBoxes getInstance() {
        if (mInstance == null) {
            mInstance = new McuMailBoxes();
        }

        return mInstance;
    }

    private McuMailBoxes() {
        getPowerBox().startMonitorPowerState();
    }

    public void initContext(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void connectMCU() {
        McuApiManager.I.startServer();
        McuApiManager.I.setCallback(mMcuCommandCallback);
        StatusController.I.startMonitor(mContext);
    }

    public void sendCommandToMcu(McuCommandBase mcuCommand) {
        McuApiManager.I.send(mcuCommand.getType(),
                mcuCommand.getMainId(),
                mcuCommand.getSubId(),
                mcuCommand.getBufferData());
    }

    /**
     * The box is appended once for each main ID in the list. Registering the same box twice for
     * one ID makes it receive every such message twice.
     */
    public void registerInterestingCommand(byte[] mainidList, BaseBox box) {
        for (byte mainID : mainidList) {
            List<BaseBox> listeners = mInterestingBoxMap.getOrDefault(mainID, new ArrayList<>());
            listeners.add(box);
            mInterestingBoxMap.put(mainID, listeners);
        }
    }

    public void disConnectMCU() {
        McuApiManager.I.stopServer();
        StatusController.I.stopMonitor();
    }

    private McuCallback mMcuCommandCallback = new McuCallback() {

        @Override
        public void onCall(byte cmdType, byte mainID, byte subID, byte[] data) {
            // The type byte is used as an index into the enum's values, so a byte outside that
            // range throws ArrayIndexOutOfBoundsException before any box sees the message.
            McuCommandBase command = new McuCommandBase(McuCommandList.CommandType.values()[cmdType],
                    mainID,
                    subID,
                    data);

            // RS232 and SMART_REMOTE messages skip the main-ID map and go only to their fixed box,
            // whatever their main ID.
            if (cmdType == McuCommandList.CommandType.RS232.ordinal()) {
                getRS232Box().onReceive(command);
            } else if (cmdType == McuCommandList.CommandType.SMART_REMOTE.ordinal()) {
                getOPSBox().onReceive(command);
            } else {
                // For any other type, the main ID selects the boxes, and every registered box
                // receives the same command object.
                List<BaseBox> boxList = mInterestingBoxMap.get(mainID);
                // no box registered for this main id
                if (boxList == null) {
                    return;
                }
                for (BaseBox box : boxList) {
                    box.onReceive(command);
                }
            }
        }
    };

    /**
     * Each getter returns that box's own singleton, so repeated calls share one instance.
     */
    public TimeBox getTimeBox() {
        return TimeBox.getInstance();
    }

    public VersionBox getVersionBox() {
        return VersionBox.getInstance();
    }

    public OPSBox getOPSBox() {
        return OPSBox.getInstance();
    }

    public ChannelBox getChannelBox() {
        return ChannelBox.getInstance();
    }

    public PenBox getPenBox() {
        return PenBox.getInstance();
    }

    public PowerBox getPowerBox() {
        return PowerBox.getInstance();
    }

    public SensorBox getSensorBox() {
        return SensorBox.getInstance();
    }

    public RS232Box getRS232Box() {
        return RS232Box.getInstance();
    }

    public TouchBox getTouchBox() {
        return TouchBox.getInstance();
    }

    public DeviceBox getDeviceBox() {
        return DeviceBox.getInstance();
    }
}
