/*
 * Five power states whose ordinals run 0 to 4 in declaration order.
 */
package com.selnelor.android.tvapi.constant;

public enum EnumPowerState {
	OFF, STANDBY, READY, ON, UPDATE
}
