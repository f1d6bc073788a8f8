/*
 * Groups the relationship lag thresholds in two pairs, warning and error, each made of a BOOLEAN
 * enabled option followed by its PERCENT level; callers read the option's name string and its type
 * to interpret the stored value.
 */
package com.soltevo.dfm.webui.shared.threshold;

import com.soltevo.dfm.common.option.OptionName;

public enum RelationshipThresholdOptions {

	// Boolean indicates whether threshold processing should be done for that particular threshold

	LAG_WARNING_ENABLED(OptionName.PROTECTION_SNAPMIRROR_THRESHOLD_LAG_WARNING_ENABLED, ThresholdType.BOOLEAN),
	LAG_WARNING(OptionName.PROTECTION_SNAPMIRROR_THRESHOLD_LAG_WARNING_PCT, ThresholdType.PERCENT),
	LAG_ERROR_ENABLED(OptionName.PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_ENABLED, ThresholdType.BOOLEAN),
	LAG_ERROR(OptionName.PROTECTION_SNAPMIRROR_THRESHOLD_LAG_ERROR_PCT, ThresholdType.PERCENT);

	private OptionName thresholdOption;
	private ThresholdType thresholdType;

	private RelationshipThresholdOptions(OptionName thresholdOption, ThresholdType thresholdType) {
		this.thresholdOption = thresholdOption;
		this.thresholdType = thresholdType;
	}

	/**
	 * Returns the string name, not the OptionName constant.
	 */
	public String getThresholdOption() {
		return thresholdOption.getName();
	}

	public ThresholdType getThresholdType() {
		return thresholdType;
	}
}
