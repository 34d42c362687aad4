/*
 * Wraps raw bytes as an RS232 command with subId 0x00; null or empty data becomes {0}.
 */
package com.smart.libmcuservice.data.command;

import com.smart.libmcuservice.box.RS232Box;
import com.smart.libmcuservice.data.McuCommandList;

public class McuCommandRs232 extends McuCommandBase {
    public McuCommandRs232(byte[] data) {
        super(McuCommandList.CommandType.RS232, (byte) 0x00, (byte) 0x00, data);
    }

    public McuCommandRs232(byte[] data, RS232Box.RS232Type rs232Type) {
        // mainId picks the port: 0x00 for TYPE_1, and 0x01 for any other value, including null.
        super(McuCommandList.CommandType.RS232, rs232Type == RS232Box.RS232Type.TYPE_1 ? (byte) 0x00 : (byte) 0x01, (byte) 0x00, data);
    }
}
