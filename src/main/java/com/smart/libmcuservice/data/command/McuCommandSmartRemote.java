/*
 * Wraps raw bytes as a SMART_REMOTE command addressed by MAIN_ID and SUB_ID, both 0x00, with null
 * or empty data replaced by {0}.
 */
package com.smart.libmcuservice.data.command;

import com.smart.libmcuservice.data.McuCommandList;

public class McuCommandSmartRemote extends McuCommandBase {
    public static final byte MAIN_ID = 0x00;
    public static final byte SUB_ID = 0x00;
    public static final byte SUB_ID_BAK = 0x01;

    public McuCommandSmartRemote(byte[] data) {
        super(McuCommandList.CommandType.SMART_REMOTE, MAIN_ID, SUB_ID, data);
    }
}
