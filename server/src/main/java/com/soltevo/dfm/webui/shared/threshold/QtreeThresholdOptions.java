/*
 * Pairs the two qtree space thresholds with their option names and value types; both are
 * percentages, and getThresholdOption returns the option's name string rather than the OptionName
 * itself.
 */
package com.soltevo.dfm.webui.shared.threshold;

import com.soltevo.dfm.common.option.OptionName;

public enum QtreeThresholdOptions {

    QTREE_FULL(OptionName.THRESHOLD_QTREE_SPACE_FULL, ThresholdType.PERCENT),
    QTREE_NEARLY_FULL(OptionName.THRESHOLD_QTREE_SPACE_NEARLY_FULL, ThresholdType.PERCENT);

    private OptionName thresholdOption;
    private ThresholdType thresholdType;

    private QtreeThresholdOptions(OptionName thresholdOption, ThresholdType thresholdType) {
        this.thresholdOption = thresholdOption;
        this.thresholdType = thresholdType;
    }

    public String getThresholdOption() {
        return thresholdOption.getName();
    }

    public ThresholdType getThresholdType() {
        return thresholdType;
    }

}
