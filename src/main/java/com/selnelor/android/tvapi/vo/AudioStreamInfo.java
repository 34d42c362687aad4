package com.selnelor.android.tvapi.vo;

/**
 * Type and value of the current audio stream.
 */
public class AudioStreamInfo {
    private int type;
    private int value;

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "AudioStreamInfo [Type=" + type + ", Value=" + value + "]";
    }
}
