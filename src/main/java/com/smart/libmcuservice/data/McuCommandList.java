package com.smart.libmcuservice.data;

public class McuCommandList {

    /**
     * The ordinal is the command-type byte on the wire (McuApiManager.send and the callback of
     * McuMailBoxes), so the order is fixed: COMMON 0, REMOTE 1, RS232 2, SMART_REMOTE 3,
     * SMART_SINGLE_HID 4.
     */
    public enum CommandType {
        COMMON, REMOTE, RS232, SMART_REMOTE, SMART_SINGLE_HID
    }
}
