/*
 * Reads and sets the MCU's real-time clock and schedules a boot time, converting between epoch
 * milliseconds and a seven-byte year, month, day, hour, minute and second payload. The singleton
 * registers only main id 0xE2 with the mailbox. onReceive passes sub id 0x03 to the parser, which
 * builds a colon-separated string, parses it with the local-time pattern and hands the millisecond
 * value to every queued callback. setRTCTime runs the other way: it formats, splits, packs and
 * sends. Boot alarms go out under main id 0x19 with a four-byte count and get no reply handling
 * here.
 */
package com.smart.libmcuservice.box;

import com.smart.libmcuservice.McuMailBoxes;
import com.smart.libmcuservice.box.base.BaseBox;
import com.smart.libmcuservice.data.command.McuCommandBase;
import com.smart.libmcuservice.data.command.McuCommandWithData;
import com.smart.libmcuservice.utils.FLog;
import com.smart.libmcuservice.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Rtc time
 */
public class TimeBox extends BaseBox {

    private static final String TAG = TimeBox.class.getSimpleName();
    private static volatile TimeBox mInstance;

    private static final byte MAIN_MCU_COMMAND_TIME = (byte) 0xE2;
    private static final byte MAIN_BOOT = 0x19;
    private static final byte SUB_MCU_COMMAND_TIME_SET_RTC_TIME = (byte) 0x81;
    private static final byte SUB_MCU_COMMAND_TIME_GET_RTC_TIME = (byte) 0x83;
    private static final byte SUB_MCU_COMMAND_TIME_GET_TIME_BACK = (byte) 0x03;
    private static final byte SUB_BOOT_SET = 0x01;

    private static final byte[] INTERESTING_MAIN_ID = {MAIN_MCU_COMMAND_TIME};
    /**
     * Shared by setRTCTime and the reply parser, so both use the same field order;
     * SimpleDateFormat applies the default time zone in both directions.
     */
    private static final String DATE_FORMAT = "yyyy:MM:dd:HH:mm:ss";
    /**
     * Sent when seconds is zero or negative; eight hex digits, the same width as
     * BOOT_TIME_DATA_LENGTH bytes.
     */
    private static final String DEFAULT_TIME_DATA_VALUE_STRING = "FFFFFFFF";
    private static final byte BOOT_TIME_DATA_LENGTH = 4;
    private static final int SET_TIME_DATA_LENGTH = 7;

    /**
     * Nothing in this class removes time callbacks, so each one is called again for every later
     * time reply.
     */
    private CopyOnWriteArrayList<AbsTimeCallback> mAbsTimeCallbacks = new CopyOnWriteArrayList();

    public static TimeBox getInstance() {
        if (mInstance == null) {
            mInstance = new TimeBox();
            McuMailBoxes.getInstance().registerInterestingCommand(INTERESTING_MAIN_ID, mInstance);
        }
        return mInstance;
    }

    /**
     * Receive Mcu Msg
     *
     * @param mcuCommandData
     */
    @Override
    public void onReceive(McuCommandBase mcuCommandData) {
        if (mcuCommandData.getMainId() == MAIN_MCU_COMMAND_TIME) {
            onTimeCommandBack(mcuCommandData);
        }
    }

    /**
     * 处理时间相关串口返回命令
     */
    private void onTimeCommandBack(McuCommandBase command) {
        // Other sub ids, such as replies to a set command, are ignored.
        switch (command.getSubId()) {
            case SUB_MCU_COMMAND_TIME_GET_TIME_BACK:
                processGetMcuTimeBack(command.getBufferData());
                break;
            default:
                break;
        }
    }

    /**
     * 处理获取到RTC返回的时间
     *
     * @param data
     */
    private void processGetMcuTimeBack(byte[] data) {
        FLog.d(TAG, "processGetMcuTimeBack");
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // The year is two big-endian bytes, so 0x01, 0x02 gives 1*256+2 = 258; each other field is
        // one unsigned byte, and the buffer needs at least seven bytes.
        int year = (data[0] & 0xFF) * 256 + (data[1] & 0xFF);
        int month = (data[2] & 0xFF);
        int day = (data[3] & 0xFF);
        int hour = (data[4] & 0xFF);
        int minute = (data[5] & 0xFF);
        int second = (data[6] & 0xFF);
        // Fields are not zero-padded, so month 5 becomes "5"; the parse still works because the
        // colons separate the numeric fields.
        String timeString = year + ":" + month + ":" + day + ":" + hour + ":" + minute + ":" + second;
        FLog.d(TAG, timeString);
        try {
            // The default lenient parser rolls out-of-range fields over instead of failing, so a
            // ParseException comes from text that does not fit the pattern.
            Date date = formatter.parse(timeString);
            processRTCCallback(date.getTime());
        } catch (ParseException e) {
            FLog.e(TAG, "ParseException", e);
        }
    }

    /**
     * 把时间戳转换成时间字符串，然后串口指令调用
     *
     * @param timeMills 时间毫秒数
     */
    public void setRTCTime(long timeMills) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        String dateString = format.format(new Date(timeMills));
        FLog.v(TAG, "Set RTC Time String:" + dateString);
        postSetTimeBuffer(dateString);
    }

    /**
     * 发送获取返回RTC时间的串口命令
     *
     * @param absTimeCallback
     */
    public void postGetRTCTime(AbsTimeCallback absTimeCallback) {
        mAbsTimeCallbacks.add(absTimeCallback);
        // The one-byte payload 0x01 goes with the 0x83 request, and the reply arrives with sub id
        // 0x03.
        byte[] msg = {0x01};
        McuCommandWithData mcuCommandData = new McuCommandWithData(MAIN_MCU_COMMAND_TIME, SUB_MCU_COMMAND_TIME_GET_RTC_TIME, msg);
        McuMailBoxes.getInstance().sendCommandToMcu(mcuCommandData);
    }

    /**
     * 设置Timestamp时间启动
     *
     * @param seconds 设置启动时间
     */
    public void setStartUpAlarm(int seconds) {
        FLog.i(TAG, "System startup after: " + seconds + " seconds");
        String time;
        if (seconds <= 0) {
            time = DEFAULT_TIME_DATA_VALUE_STRING;
        } else {
            time = Integer.toHexString(seconds);
        }
        byte[] buffer = Utils.hexStringToByteArray(time);
        // The hex bytes are brought to BOOT_TIME_DATA_LENGTH bytes before sending.
        byte[] dataByteArray = Utils.autoCompleteTheByteArray(buffer, BOOT_TIME_DATA_LENGTH);
        // MAIN_BOOT is not in INTERESTING_MAIN_ID, so no answer to this frame is routed to
        // onReceive through this box's registration.
        McuCommandWithData mcuCommandData = new McuCommandWithData(MAIN_BOOT, SUB_BOOT_SET, dataByteArray);
        McuMailBoxes.getInstance().sendCommandToMcu(mcuCommandData);
    }

    /**
     * 拼接时间字节数组
     *
     * @param pValue 需要设置通过串口设置的时间字符串
     */
    private void postSetTimeBuffer(String pValue) {
        // Expects the six colon-separated fields that DATE_FORMAT produces; the loop copies t[1]
        // to t[5] (month to second) into time[2] to time[6].
        String[] t = pValue.split(":");
        byte[] time = new byte[SET_TIME_DATA_LENGTH];
        int year = Integer.parseInt(t[0]);
        // High byte first, so year 258 gives time[0] = 1 and time[1] = 2, matching how
        // processGetMcuTimeBack rebuilds it.
        time[0] = (byte) ((year >>> 8) & 0xff);
        time[1] = (byte) (year & 0xff);
        for (int i = 2, j = 1; i < SET_TIME_DATA_LENGTH; i++, j++) {
            time[i] = (byte) (Integer.parseInt(t[j]) & 0xff);
        }
        McuCommandWithData mcuCommandData = new McuCommandWithData(MAIN_MCU_COMMAND_TIME, SUB_MCU_COMMAND_TIME_SET_RTC_TIME, time);
        McuMailBoxes.getInstance().sendCommandToMcu(mcuCommandData);
    }

    /**
     * 回调RTC时间
     *
     * @param rtcTime RTC time
     */
    private void processRTCCallback(long rtcTime) {
        Iterator<AbsTimeCallback> timeCallbackIterator = mAbsTimeCallbacks.iterator();
        while (timeCallbackIterator.hasNext()) {
            AbsTimeCallback timeCallback = timeCallbackIterator.next();
            timeCallback.onGetRTCTime(rtcTime);
        }
    }

    public interface AbsTimeCallback {
        void onGetRTCTime(long rtcTime);
    }
}
