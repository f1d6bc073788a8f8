/*
 * Binds the three vserver space and snapshot thresholds to their option names, all typed as
 * percentages, so a caller can fetch the option name string and know to treat its value as a
 * percent.
 */
package com.soltevo.dfm.webui.shared.threshold;

import com.soltevo.dfm.common.option.OptionName;

public enum RepositoryVserverThresholdOptions {

    VSERVER_SPACE_FULL(OptionName.THRESHOLD_VSERVER_SPACE_FULL, ThresholdType.PERCENT),
    VSERVER_SPACE_NEARLY_FULL(OptionName.THRESHOLD_VSERVER_SPACE_NEARLY_FULL, ThresholdType.PERCENT),
    VSERVER_SNAPSHOT_USAGE_LIMIT(OptionName.THRESHOLD_VSERVER_SNAPSHOT_USAGE, ThresholdType.PERCENT);

    private OptionName vserverThresholdOption;
    private ThresholdType vserverThresholdType;

    private RepositoryVserverThresholdOptions(OptionName thresholdOption, ThresholdType thresholdType) {
        this.vserverThresholdOption = thresholdOption;
        this.vserverThresholdType = thresholdType;
    }

    /**
     * Delegates to the stored OptionName's getName, so the string comes from that option.
     */
    public String getThresholdOption() {
        return vserverThresholdOption.getName();
    }

    public ThresholdType getThresholdType() {
        return vserverThresholdType;
    }

}
