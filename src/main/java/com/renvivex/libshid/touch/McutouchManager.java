/*
 * Exposes a native touch-controller library as static methods. They cover zoom regions for the
 * display and not-passthrough areas, device names, versions, hardware configuration bytes, USB
 * states, the EMR mode and work mode, the OSD state, and a reboot of the capacitive touch device.
 * The class cannot be instantiated, and every call goes straight to native code.
 */
package com.renvivex.libshid.touch;

public class McutouchManager {

    static {
        // The library loads when the class is first initialized. If it cannot be found, loading
        // throws UnsatisfiedLinkError and none of these methods can be used.
        System.loadLibrary("McutouchManager");
    }

    private McutouchManager() {}
    /**
     * Not-passthrough zooms are addressed by a byte index, which the get and delete calls also
     * take.
     */
    public static native int addNotPassthroughZoom(byte index, int[] zoom);

    public static native int addDisplayZoom(int[] zoom);

    public static native int delDisplayZoom();

    public static native String getCapTouchDevName();

    public static native String getEMRDevName();

    public static native byte[] getIrTouchHardwareConfig();

    public static native String getIrTouchVersion();

    public static native int[] getNotPassthroughZoom(byte index);

    public static native String getCapTouchVersion();

    public static native byte getEMRWrokMode();

    public static native String getIrTouchDevName();

    public static native byte getIrTouchUsbState();

    public static native byte getCapTouchUsbState();

    public static native byte getOsdState();

    public static native byte getWorkmode();

    public static native int getNotPassthroughUnusedCnt();

    public static native int getNotPassthroughUnusedIndex();

    public static native byte[] getCapTouchHardwareConfig();

    public static native String getEMRVersion();

    public static native byte[] getEMRHardwareConfig();

    public static native int[] getDisplayZoom();

    public static native int setIrTouchUsbState(byte state);

    public static native int setCapTouchUsbState(byte state);

    public static native int setEMRWrokMode(byte mode);

    public static native int delNotPassthroughZoom(byte index);

    public static native int setCapTouchReboot();

    public static native int setWorkmode(byte mode);

    public static native int setOsdState(byte state);
}
