/*
 * Receives one MCU message, split into command type, main ID, sub ID and payload bytes.
 */
package com.renvivex.mcuservice.server;

public interface McuCallback {
    void onCall(byte cmdType, byte mainID, byte subID, byte[] results);
}
