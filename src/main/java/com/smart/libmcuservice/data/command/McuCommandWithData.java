/*
 * Builds commands that carry a payload, of COMMON type unless a type is passed in.
 */
package com.smart.libmcuservice.data.command;

import com.smart.libmcuservice.data.McuCommandList;

public class McuCommandWithData extends McuCommandBase {
    public McuCommandWithData(McuCommandList.CommandType type, Byte mainId, Byte subId, byte[] bufferData, Byte last) {
        // Unlike the buffer constructor, a null or empty buffer is kept as it is, and singleData
        // becomes null, which toString then prints. last comes from the caller rather than from
        // the buffer.
        super(type, mainId, subId, (bufferData == null || bufferData.length <= 0) ? null : bufferData[0],
                bufferData, last);
    }

    public McuCommandWithData(Byte mainId, Byte subId, Byte singleData) {
        super(McuCommandList.CommandType.COMMON, mainId, subId, singleData);
    }

    public McuCommandWithData(Byte mainId, Byte subId, byte[] data) {
        super(McuCommandList.CommandType.COMMON, mainId, subId, data);
    }

    public McuCommandWithData(Byte mainId, Byte subId) {
        this(mainId, subId, (byte) 0x00);
    }
}
