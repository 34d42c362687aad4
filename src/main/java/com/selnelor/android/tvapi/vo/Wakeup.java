package com.selnelor.android.tvapi.vo;

/**
 * What woke the TV: mode, source and value. Setters start with "Set", as in DciGainInfo.
 */
public class Wakeup {
    private int wakeupMode;
    private int wakeupSource;
    private int wakeupValue;

    public void SetWakeupMode(int wakeupMode) {
        this.wakeupMode = wakeupMode;
    }

    public void SetWakeupSource(int wakeupSource) {
        this.wakeupSource = wakeupSource;
    }

    public void SetWakeupValue(int wakeupValue) {
        this.wakeupValue = wakeupValue;
    }

    @Override
    public String toString() {
        return "Wakeup [WakeupMode=" + wakeupMode + ", WakeupSource=" + wakeupSource + ", WakeupValue=" + wakeupValue + "]";
    }
}
