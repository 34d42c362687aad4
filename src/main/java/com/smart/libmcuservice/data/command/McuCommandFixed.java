/*
 * Builds COMMON-type commands from one data byte, which also fills the buffer and last; the two-id
 * form uses 0x00.
 */
package com.smart.libmcuservice.data.command;

import com.smart.libmcuservice.data.McuCommandList;

public class McuCommandFixed extends McuCommandBase {
    public McuCommandFixed(Byte mainId, Byte subId, Byte singleData) {
        super(McuCommandList.CommandType.COMMON, mainId, subId, singleData);
    }

    public McuCommandFixed(Byte mainId, Byte subId) {
        this(mainId, subId, (byte) 0x00);
    }
}
