package com.smart.libmcuservice.data;

public interface IMcuConstants {
    /**
     * First byte of a frame built by Utils.
     */
    byte MESSAGE_HEAD = (byte) 0xAA;

    /**
     * Last byte of a fixed-data frame, after the checksum: the head's bits inverted.
     */
    byte MESSAGE_TAIL = (byte) 0x55;
}
