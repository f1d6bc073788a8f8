/*
 * Mirrors the vserver threshold set for storage classes: full, nearly full and snapshot usage,
 * each tied to a vserver storage-class option and typed as a percent.
 */
package com.soltevo.dfm.webui.shared.threshold;

import com.soltevo.dfm.common.option.OptionName;

public enum StorageClassThresholdOptions {

	STORAGE_CLASS_SPACE_FULL(OptionName.THRESHOLD_VSERVER_STORAGE_CLASS_SPACE_FULL, ThresholdType.PERCENT),
	STORAGE_CLASS_SPACE_NEARLY_FULL(OptionName.THRESHOLD_VSERVER_STORAGE_CLASS_SPACE_NEARLY_FULL, ThresholdType.PERCENT),
	STORAGE_CLASS_SNAPSHOT_USAGE_LIMIT(OptionName.THRESHOLD_VSERVER_STORAGE_CLASS_SNAPSHOT_USAGE, ThresholdType.PERCENT);

	private OptionName storageclassThresholdOption;
	private ThresholdType storageclassThresholdType;

	private StorageClassThresholdOptions(OptionName thresholdOption, ThresholdType thresholdType) {
		this.storageclassThresholdOption = thresholdOption;
		this.storageclassThresholdType = thresholdType;
	}

	/**
	 * Returns the option's name string through getName rather than the OptionName constant,
	 * matching the other threshold enums.
	 */
	public String getThresholdOption() {
		return storageclassThresholdOption.getName();
	}

	public ThresholdType getThresholdType() {
		return storageclassThresholdType;
	}

}
