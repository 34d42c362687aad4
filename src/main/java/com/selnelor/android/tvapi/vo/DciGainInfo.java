/*
 * Holds five int gain values as a mutable record with a getter and a setter per field, and no
 * validation or range checks.
 */
package com.selnelor.android.tvapi.vo;

/**
 * The class that store dci gain info
 */
public class DciGainInfo {
    /**
     * Field names start with a capital letter, and setters use a capital S, so callers must use
     * the names exactly as written.
     */
    private int LowGain;
    private int MiddleGain;
    private int HighGain;
    private int Reserved;
    private int OrgAbldGain;

    public int getLowGain() {
        return LowGain;
    }
    public void SetLowGain(int LowGain) {
        this.LowGain = LowGain;
    }
    public int getMiddleGain() {
        return MiddleGain;
    }
    public void SetMiddleGain(int MiddleGain) {
        this.MiddleGain = MiddleGain;
    }
    public int getHighGain() {
        return HighGain;
    }
    public void SetHighGain(int HighGain) {
        this.HighGain = HighGain;
    }
    public int getReserved() {
        return Reserved;
    }
    public void SetReserved(int Reserved) {
        this.Reserved = Reserved;
    }

    public int getOrgAbldGain(){
        return OrgAbldGain;
    }

    public void SetOrgAbldGain(int OrgAbldGain){
        this.OrgAbldGain = OrgAbldGain;
    }

    /**
     * The output covers LowGain, MiddleGain, HighGain and Reserved. OrgAbldGain does not appear in
     * this string.
     */
    @Override
    public String toString() {
        return "DciGainInfo [LowGain=" + LowGain + ", MiddleGain=" + MiddleGain
                + ", HighGain=" + HighGain + ", Reserved=" + Reserved + "]";
    }
}
