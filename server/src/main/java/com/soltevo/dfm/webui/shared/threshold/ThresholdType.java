/*
 * Value kinds that the threshold option enums attach to each option.
 */
package com.soltevo.dfm.webui.shared.threshold;

public enum ThresholdType {
    DOUBLE, PERCENT, EFFICIENCY_PERCENT, DURATION,
    BOOLEAN;
}
