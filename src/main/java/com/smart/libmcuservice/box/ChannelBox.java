package com.smart.libmcuservice.box;

import android.util.ArrayMap;

import com.renvivex.libshid.touch.McutouchManager;
import com.smart.libmcuservice.McuMailBoxes;
import com.smart.libmcuservice.box.base.BaseBox;
import com.smart.libmcuservice.data.command.McuCommandBase;
import com.smart.libmcuservice.data.command.McuCommandFixed;
import com.smart.libmcuservice.utils.FLog;
import com.smart.libmcuservice.utils.SideUsbManager;

import java.util.Map;

/**
 * USB and touch channel switch box.
 */
public class ChannelBox extends BaseBox {
    /**
     * Used only as the log tag.
     */
    private static final String TAG = ChannelBox.class.getSimpleName();

    private static final byte MAIN_CHANNEL_HANDLE = 84;
    private static final byte MAIN_SWITCH_USB = 41;
    private static final byte SUB_SET_TOUCH_OUT_CHANNEL = 1;
    private static final byte SUB_SWITCH_TOUCH = 16;
    private static final byte SUB_SWITCH_USB_FRONT = 6;
    private static final byte SUB_SWITCH_USB_SIDE = 20;

    //IR touch screen out command
    private static final byte TOUCH_OUT_CHANNEL_USB1_COMMAND = 0;

    private static final byte TOUCH_OUT_CHANNEL_USB2_COMMAND = 1;

    private static final byte TOUCH_OUT_CHANNEL_USB3_COMMAND = 2;

    private static final byte TOUCH_OUT_CHANNEL_USB4_COMMAND = 3;

    private static volatile ChannelBox mInstance;
    /**
     * Maps a video source id to its touch out channel byte. It is filled once in the constructor.
     * Sources not in the map get no touch out command and keep side USB enabled.
     */
    private Map<Integer, Byte> mTouchOutMap = new ArrayMap<>();

    /**
     * Each source is listed in one group only. If a source were listed twice, the later put would
     * win.
     */
    public ChannelBox() {
        // Video sources grouped by the touch out channel they use
        int[] touchUSB1Sources = {9, 10};
        int[] touchUSB2Sources = {6, 11};
        int[] touchUSB3Sources = {23};
        int[] touchUSB4Sources = {24};

        for (int source : touchUSB1Sources) {
            mTouchOutMap.put(source, TOUCH_OUT_CHANNEL_USB1_COMMAND);
        }
        for (int source : touchUSB2Sources) {
            mTouchOutMap.put(source, TOUCH_OUT_CHANNEL_USB2_COMMAND);
        }
        for (int source : touchUSB3Sources) {
            mTouchOutMap.put(source, TOUCH_OUT_CHANNEL_USB3_COMMAND);
        }
        for (int source : touchUSB4Sources) {
            mTouchOutMap.put(source, TOUCH_OUT_CHANNEL_USB4_COMMAND);
        }
    }

    public static ChannelBox getInstance() {
        if (mInstance == null) {
            mInstance = new ChannelBox();
        }
        return mInstance;
    }

    /**
     * Switch usb to video source.
     *
     * @param videoSourceItem VideoSourceItem, source which need to switch to.
     */
    public void setUsbToVideoSource(int videoSourceItem) {
        // Commands go out in this fixed order: front USB, side USB, side USB enable, touch, then
        // touch out. The OSD state is set last and is 1 only for source 13.
        FLog.d(TAG, "setUsbToVideoSource: " + videoSourceItem);
        switchFrontUSB(videoSourceItem);
        switchSideUSB(videoSourceItem);
        setSideUSBEnable(videoSourceItem);
        switchMcuTouch(videoSourceItem);
        syncTouchOut(videoSourceItem);
        McutouchManager.setOsdState((byte) (videoSourceItem == 13 ? 1 : 0));
    }

    @Override
    public void onReceive(McuCommandBase mcuCommandData) {

    }

    /**
     * Switch front usb to video source.
     *
     * @param videoSourceItem VideoSourceItem, source which need to switch to.
     */
    private void switchFrontUSB(int videoSourceItem) {
        // The byte sent is the USBSourceItem ordinal doubled: ANDROID 0, OPS 2, OUTSIDE 4,
        // ANDROID_SLOT 6.
        McuMailBoxes.getInstance().sendCommandToMcu(
                new McuCommandFixed(MAIN_SWITCH_USB, SUB_SWITCH_USB_FRONT, (byte) (getUSBSourceItem(videoSourceItem).ordinal() * 2)));
    }

    /**
     * Switch mcu touch to source.
     *
     * @param videoSourceItem VideoSourceItem, source which need to switch to.
     */
    private void switchMcuTouch(int videoSourceItem) {
        // Touch for source 13 is routed as source 12, so it gets byte 2 (OPS) instead of 0
        // (ANDROID), while both USB ports still get 0.
        if (13 == videoSourceItem) {
            videoSourceItem = 12;
        }
        McuMailBoxes.getInstance().sendCommandToMcu(
                new McuCommandFixed(MAIN_SWITCH_USB, SUB_SWITCH_TOUCH, (byte) (getUSBSourceItem(videoSourceItem).ordinal() * 2)));
    }

    /**
     * Switch side usb to video source.
     *
     * @param videoSourceItem VideoSourceItem, source which need to switch to.
     */
    private void switchSideUSB(int videoSourceItem) {
        McuMailBoxes.getInstance().sendCommandToMcu(
                new McuCommandFixed(MAIN_SWITCH_USB, SUB_SWITCH_USB_SIDE, (byte) (getUSBSourceItem(videoSourceItem).ordinal() * 2)));
    }

    /**
     * Sync touch out channel.
     *
     * @param videoSourceItem VideoSourceItem, source which need to switch to.
     */
    private void syncTouchOut(int videoSourceItem) {
        // No touch out command is sent for unmapped sources.
        if (mTouchOutMap.containsKey(videoSourceItem)) {
            McuMailBoxes.getInstance().sendCommandToMcu(
                    new McuCommandFixed(MAIN_CHANNEL_HANDLE, SUB_SET_TOUCH_OUT_CHANNEL, mTouchOutMap.get(videoSourceItem)));
        }
    }

    /**
     * Set side USB enable or not.
     * The side USB is disabled for sources using touch out channel USB1 or USB2.
     *
     * @param videoSourceItem Video source.
     */
    private void setSideUSBEnable(int videoSourceItem) {
        // The null test must come first, because the later comparisons unbox the Byte and would
        // throw for an unmapped source. Only sources 9, 10, 6 and 11 disable side USB.
        boolean bEnable = mTouchOutMap.get(videoSourceItem) == null ||
                (mTouchOutMap.get(videoSourceItem) != TOUCH_OUT_CHANNEL_USB1_COMMAND &&
                        mTouchOutMap.get(videoSourceItem) != TOUCH_OUT_CHANNEL_USB2_COMMAND);
        SideUsbManager.getInstance().postSetSideUSBEnable(bEnable);
    }

    /**
     * Convert to USBSourceItem
     *
     * @param videoSourceItem Video source.
     * @return Correct value of USB.
     */
    private USBSourceItem getUSBSourceItem(int videoSourceItem) {
        // Every source other than 12, 13 and 22 maps to OUTSIDE, including unknown or negative
        // ids.
        USBSourceItem usbSourceItem;
        switch (videoSourceItem) {
            case 12:
                usbSourceItem = USBSourceItem.OPS;
                break;
            case 13:
                usbSourceItem = USBSourceItem.ANDROID;
                break;
            case 22:
                usbSourceItem = USBSourceItem.ANDROID_SLOT;
                break;
            default:
                usbSourceItem = USBSourceItem.OUTSIDE;
                break;
        }
        return usbSourceItem;
    }

    //Android:ANDROID connect to Android
    //OPS:WIN connect to OPS
    //Outside:Extern means From the outside device
    enum USBSourceItem {
        /**
         * Order is part of the command bytes, since ordinal * 2 is sent to the MCU. Reordering or
         * inserting values changes what is sent.
         */
        ANDROID, OPS, OUTSIDE, ANDROID_SLOT
    }
}
