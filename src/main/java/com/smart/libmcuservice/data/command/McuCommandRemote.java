/*
 * Builds REMOTE-type commands. The array form goes through the buffer constructor, so a null or
 * empty array becomes {0}; the two-id form sends 0x00.
 */
package com.smart.libmcuservice.data.command;

import com.smart.libmcuservice.data.McuCommandList;

public class McuCommandRemote extends McuCommandBase {

    public McuCommandRemote(Byte mainId, Byte subId, Byte singleData) {
        super(McuCommandList.CommandType.REMOTE, mainId, subId, singleData);
    }

    public McuCommandRemote(Byte mainId, Byte subId, byte[] data) {
        super(McuCommandList.CommandType.REMOTE, mainId, subId, data);
    }

    public McuCommandRemote(Byte mainId, Byte subId) {
        this(mainId, subId, (byte) 0x00);
    }
}
