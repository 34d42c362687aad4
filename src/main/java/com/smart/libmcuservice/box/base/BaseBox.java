package com.smart.libmcuservice.box.base;

import com.smart.libmcuservice.data.command.McuCommandBase;

/**
 * Base of every box: McuMailBoxes hands each incoming frame routed to a box to onReceive.
 */
public abstract class BaseBox {

    public abstract void onReceive(McuCommandBase mcuCommandData);
}
