/*
 * Decodes player, source-detect, audio and CEC-select messages from a Parcel into typed values and
 * calls the matching abstract handler that a subclass implements. Each case reads its payload from
 * the parcel in a fixed sequence, and some cases build TimingInfo, RectInfo or an Integer list
 * before the callback runs. Parcel reads are positional, so the read order in each case must match
 * the order the sender wrote the values, or fields get swapped. arg1 and arg2 are never used.
 * Unknown ids are logged and dropped.
 */
package com.selnelor.android.tvapi.listener;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.android.tvapi.vo.RectInfo;
import com.selnelor.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

public abstract class OnPlayerListener implements ITVListener {
    private static final String TAG = "HiMW@OnPlayerListener";
    public OnPlayerListener() {}

    @Override
    public void notifyMessage(int msgId, int arg1, int arg2, Parcel obj) {

        switch (msgId) {
        case TVMessage.HI_TV_EVT_SIGNAL_STATUS:
            int sigStatus = obj.readInt();
            Log.d(TAG, "notify to report signal status [" + sigStatus + "]");
            onSignalStatus(sigStatus);
            break;

        case TVMessage.HI_TV_EVT_PC_ADJ_STATUS:
            int regStatus = obj.readInt();
            onPCAutoAdjustStatus(regStatus);
            break;

        case TVMessage.HI_TV_EVT_TIMMING_CHANGED:
            // Eight ints are read in order: width, height, frame, interlace flag, HDMI format, 3D
            // format, color space and MHL flag. The two flags are mapped to booleans.
            TimingInfo timingInfo = new TimingInfo();
            timingInfo.setiWidth(obj.readInt());
            timingInfo.setiHeight(obj.readInt());
            timingInfo.setiFrame(obj.readInt());
            // Any nonzero value means true. For example, 0 gives false, and 1 or 2 gives true.
            timingInfo.setbInterlace((0 == obj.readInt()) ? false : true);
            timingInfo.setiHDMIFmt(obj.readInt());
            timingInfo.setI3dFmt(obj.readInt());
            timingInfo.setiColorSpace(obj.readInt());
            timingInfo.setbMHL((0 == obj.readInt()) ? false : true);
            onTimmingChanged(timingInfo);
            Log.d(TAG, "notify timing changed, width = " + timingInfo.getiWidth() + "height" + timingInfo.getiHeight());
            break;

        case TVMessage.HI_TV_EVT_ACTIVE_AREA_CHANGED:
            // Four ints are read as x, y, w, h in that order.
            RectInfo activeDispArea = new RectInfo();
            activeDispArea.setX(obj.readInt());
            activeDispArea.setY(obj.readInt());
            activeDispArea.setW(obj.readInt());
            activeDispArea.setH(obj.readInt());
            onActiveAreaChanged(activeDispArea);
            Log.d(TAG, "notify active disp area changed, x = " + activeDispArea.getX() + "y = " + activeDispArea.getY() + "w = " + activeDispArea.getW() + "h = " + activeDispArea.getH());
            break;

        case TVMessage.HI_TV_EVT_SELECT_SOURCE_COMPLETE:
            // The order of source, window, status here must match onSelectSourceComplete(chan,
            // win, status).
            int source = obj.readInt();
            int window = obj.readInt();
            int status = obj.readInt();
            Log.d(TAG, "notify select source complete, source:" + source + ", window:" + window + "status:"+status);
            onSelectSourceComplete(source, window, status);
            break;

        case TVMessage.HI_TV_EVT_PLUGIN:
            // The list is length-prefixed: a count, then that many ints. For example, the values
            // 2, 5, 7 give [5, 7]. A count of zero or less reads nothing more and passes an empty
            // list.
            ArrayList<Integer> availSrcListPlugIn = new ArrayList<Integer>();
            int len = obj.readInt();
            if (len > 0) {
                for (int loop = 0; loop < len; ++loop) {
                    availSrcListPlugIn.add(obj.readInt());
                }
            }
            onSrcDetectPlugin(availSrcListPlugIn);
            Log.d(TAG, "notify plugin event on source detect");
            break;

        case TVMessage.HI_TV_EVT_PLUGOUT:
            ArrayList<Integer> availSrcListPlugOut = new ArrayList<Integer>();
            // Reuses len, which was declared in the plugin case; all cases share one switch scope.
            len = obj.readInt();
            if (len > 0) {
                for (int loop = 0; loop < len; ++loop) {
                    availSrcListPlugOut.add(obj.readInt());
                }
            }
            onSrcDetectPlugout(availSrcListPlugOut);
            Log.d(TAG, "notify plugout event on source detect");
            break;

        case TVMessage.HI_TV_EVT_PLAYER_LOCK_CHANGED:
            ArrayList<Integer> lockList = new ArrayList<Integer>();
            // the lock status list always carries three entries
            for (int i=0; i<3; ++i) {
                lockList.add(obj.readInt());
            }
            Log.d(TAG, "notify lock status changed, lock status list:" + lockList);
            onPlayLock(lockList);
            break;

        case TVMessage.HI_TV_EVT_MUTE_CHANGE:
            // Nonzero means muted, as with the interlace and MHL flags above.
            boolean arcMute = false;
            if (obj.readInt() != 0) {
                arcMute = true;
            }
            onARCMuteChanged(arcMute);
            Log.d(TAG, "notify mute  changed, larcMuteFlag:" + arcMute);
            break;

        case TVMessage.HI_TV_EVT_CEC_SELECT_SOURCE:
            Log.d(TAG, "notify CEC select source");
            onSelectSource(obj.readInt());
            break;

        case TVMessage.HI_TV_EVT_AUDIO_STREAM_TYPE_CHANGE:
            // The first int is passed as streamType and the second as audioStreamType.
            int streamType = obj.readInt();
            int audioStreamType = obj.readInt();
            onAudioStreamChanged(streamType, audioStreamType);
            Log.d(TAG, "notify audio stream changed, type:" + streamType + ", value:" + audioStreamType);
            break;

        default:
            Log.e(TAG, "register post event callback error");
            break;
        }
    }

    public abstract void onSignalStatus(int status);
    public abstract void onTimmingChanged(TimingInfo tInfo);
    public abstract void onActiveAreaChanged(RectInfo areaInfo);
    public abstract void onSelectSourceComplete(int chan, int win, int status);
    public abstract void onSrcDetectPlugin(ArrayList<Integer> availSrcList);
    public abstract void onSrcDetectPlugout(ArrayList<Integer> availSrcList);
    public abstract void onPCAutoAdjustStatus(int status);
    public abstract void onARCMuteChanged(boolean arcMute);
    public abstract void onPlayLock(ArrayList<Integer> list);
    public abstract void onSelectSource(int source);
    public abstract void onAudioStreamChanged(int streamType, int audioStreamType);
}
