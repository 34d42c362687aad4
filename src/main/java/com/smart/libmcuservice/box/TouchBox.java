package com.smart.libmcuservice.box;

import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.renvivex.libshid.touch.McutouchManager;
import com.smart.libmcuservice.McuMailBoxes;
import com.smart.libmcuservice.box.base.BaseBox;
import com.smart.libmcuservice.data.command.McuCommandBase;
import com.smart.libmcuservice.utils.Utils;

/**
 * No-touch areas and display zoom of Touch
 */
public class TouchBox extends BaseBox {

    private int mScreenWidth;
    private int mScreenHeight;

    /**
     * Screen size is read once at construction, so later size changes are not picked up. The
     * mailbox context must exist before the first getInstance call.
     */
    private TouchBox() {
        DisplayMetrics metrics = McuMailBoxes.getInstance().getContext().getResources().getDisplayMetrics();
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
    }

    /**
     * The holder class is initialized, and the TouchBox built, once on the first getInstance call.
     */
    private static class InstanceHolder {
        private static final TouchBox INSTANCE = new TouchBox();
    }

    public static TouchBox getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Receive message
     * @param mcuCommandData
     */
    @Override
    public void onReceive(McuCommandBase mcuCommandData) {

    }

    /**
     * Get unused position id of no-touch area from touch manager
     * @return position id
     */
    public int getNoTouchAreaUnusedId() {
        return McutouchManager.getNotPassthroughUnusedIndex();
    }

    /**
     * Get unused number of no-touch area from touch manager
     * @return Count
     */
    public int getNoTouchAreaUnusedCount() {
        return McutouchManager.getNotPassthroughUnusedCnt();
    }

    /**
     * Add or update no-touch area by touch manager.
     * @param pos
     * @param noTouchRect
     * @return true on success
     */
    public boolean addOrUpdateNoTouchArea(int pos, Rect noTouchRect) {
        // pos is narrowed to a byte, so values above 127 wrap; for example 200 becomes -56. The
        // rect is converted against the stored screen size, and a result of 0 counts as success.
        int result = McutouchManager.addNotPassthroughZoom((byte) pos, Utils.convertNoTouchAreaToIntArray(noTouchRect, mScreenWidth, mScreenHeight));
        return result == 0;
    }

    /**
     * 根据id删除不可触摸区域
     * @param pos
     * @return
     */
    public boolean removeNoTouchArea(int pos) {
        int result = McutouchManager.delNotPassthroughZoom((byte) pos);
        return result == 0;
    }

    /**
     * 增加显示放大
     * @param displayRect
     * @return
     */
    public boolean addDisplayZoom(Rect displayRect) {
        int result = McutouchManager.addDisplayZoom(Utils.convertNoTouchAreaToIntArray(displayRect, mScreenWidth, mScreenHeight));
        return result == 0;
    }

    /**
     * 获取当前放大的区域
     * @return
     */
    public Rect getDisplayZoom() {
        // Converted back using the same stored screen size that addDisplayZoom used.
        return Utils.convertDisplayAreaToRect(McutouchManager.getDisplayZoom(), mScreenWidth, mScreenHeight);
    }

    /**
     * 删除放大显示
     * @return
     */
    public boolean delDisplayZoom() {
        int result = McutouchManager.delDisplayZoom();
        return result == 0;
    }
}
