/*
 * Holds one command for the MCU service: a command type, main and sub ids, a single data byte, a
 * byte buffer and a trailing byte. The shorter constructors all end in the six-argument one. Along
 * the way they derive singleData and last from the buffer, or the buffer from singleData. toString
 * renders the ids and data in hex through DataUtils.
 */
package com.smart.libmcuservice.data.command;

import com.smart.libmcuservice.data.McuCommandList;
import com.smart.libmcuservice.utils.DataUtils;

public class McuCommandBase {
    /**
     * 控制类型
     */
    private McuCommandList.CommandType type;

    /**
     * 主命令值
     */
    private Byte mainId;

    /**
     * 副命令值
     */
    private Byte subId;

    /**
     * 一个字节命令
     */
    private Byte singleData;

    /**
     * 多个字节命令
     */
    private byte[] bufferData;

    /**
     * 尾字节
     */
    private Byte last;

    /**
     * Stores every field as given with no checks, so bufferData, singleData and last may be null
     * here.
     */
    public McuCommandBase(McuCommandList.CommandType type, Byte mainId, Byte subId, Byte singleData, byte[] bufferData,
                           Byte last) {
        this.type = type;
        this.mainId = mainId;
        this.subId = subId;
        this.singleData = singleData;
        this.bufferData = bufferData;
        this.last = last;
    }

    /**
     * 发送BUFFER数据
     *
     * @param type       控制类型
     * @param mainId     主命令值
     * @param subId      副命令值
     * @param bufferData 多个字节命令，singleData 取 bufferData[0]
     */
    public McuCommandBase(McuCommandList.CommandType type, Byte mainId, Byte subId, byte[] bufferData) {
        // A null or empty buffer is replaced by {0} and singleData by 0, and the five-argument
        // constructor then takes last from the final element. For {0x10, 0x20, 0x30} this gives
        // singleData 0x10 and last 0x30.
        this(type, mainId, subId, bufferDataNotEmpty(bufferData) ? bufferData[0] : 0, bufferDataNotEmpty(bufferData)
                ? bufferData : new byte[]{0});
    }

    /**
     * 发送单字节命令
     *
     * @param type       控制类型
     * @param mainId     主命令值
     * @param subId      副命令值
     * @param singleData 一个字节命令
     */
    public McuCommandBase(McuCommandList.CommandType type, Byte mainId, Byte subId, Byte singleData) {
        // singleData must be non-null because it is unboxed into the one-byte buffer. It also
        // becomes last, so 0x05 gives buffer {0x05} and last 0x05.
        this(type, mainId, subId, singleData, new byte[]{singleData}, singleData);
    }

    public McuCommandBase(McuCommandList.CommandType type, Byte mainId, Byte subId, Byte singleData, byte[] bufferData) {
        // last falls back to 0 when the buffer is null or empty.
        this(type, mainId, subId, singleData, bufferData, bufferDataNotEmpty(bufferData) ? bufferData[bufferData
                .length - 1] : 0);
    }

    private static boolean bufferDataNotEmpty(byte[] bufferData) {
        return bufferData != null && bufferData.length > 0;
    }

    @Override
    public String toString() {
        // singleData is shown only when the buffer is null; otherwise only the buffer is printed.
        // type, mainId and subId must be non-null, since mainId and subId are unboxed for
        // byteToHexString.
        if (bufferData == null) {
            return "[ " + type.name() + " ]: [ " + DataUtils.byteToHexString(mainId) + "] [ " +
                    DataUtils.byteToHexString(subId) + "] [  " + (singleData == null ? "null" : DataUtils.byteToHexString(singleData)) + "]";
        } else {
            return "[ " + type.name() + " ]: [ " + DataUtils.byteToHexString(mainId) + "] [ " +
                    DataUtils.byteToHexString(subId) + "] [ " + DataUtils.byteArrayToHexString
                    (bufferData) + "]";
        }
    }

    public McuCommandList.CommandType getType() {
        return type;
    }

    public Byte getMainId() {
        return mainId;
    }

    public Byte getSubId() {
        return subId;
    }

    public Byte getSingleData() {
        return singleData;
    }

    public byte[] getBufferData() {
        return bufferData;
    }

    public Byte getLast() {
        return last;
    }

    public void setSingleData(Byte singleData) {
        this.singleData = singleData;
    }

    public void setBufferData(byte[] bufferData) {
        this.bufferData = bufferData;
    }

    public void setLast(Byte last) {
        this.last = last;
    }
}
