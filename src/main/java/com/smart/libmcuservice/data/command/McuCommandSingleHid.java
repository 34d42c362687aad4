/*
 * Wraps raw bytes as a SMART_SINGLE_HID command with both ids 0x00; null or empty data becomes
 * {0}.
 */
package com.smart.libmcuservice.data.command;

import com.smart.libmcuservice.data.McuCommandList;

public class McuCommandSingleHid extends McuCommandBase {
    public McuCommandSingleHid(byte[] data) {
        super(McuCommandList.CommandType.SMART_SINGLE_HID, (byte) 0x00, (byte) 0x00, data);
    }
}
