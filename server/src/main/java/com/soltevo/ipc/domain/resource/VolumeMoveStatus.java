/*
 * Resolves volume move status names to constants and looks up localized display text for them.
 * getByName uppercases its input before calling valueOf, so "completed" resolves to COMPLETED. A
 * null name returns null, and an unknown name is logged and returns NOT_APPLICABLE.
 */
package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum VolumeMoveStatus {
	/**
	 * NOT_APPLICABLE carries a null value, so getValue returns null for it.
	 */
	IN_PROGRESS("in_progress"), COMPLETED("completed"), FAILED("failed"), PAUSED("paused"), NOT_APPLICABLE (null);
	
	private static final String VOLUME_MOVE_STATUS_PREFIX = "VOLUMEMOVESTATUS_";
	private static final String COMMON_BUNDLE = "i18n/common/common";
	private static final Logger logger = LoggerFactory.getLogger(VolumeMoveStatus.class);

	private final String value;

	private VolumeMoveStatus(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public String getDisplayString() {
		// The bundle key is the prefix plus the constant name, e.g. VOLUMEMOVESTATUS_IN_PROGRESS.
		return LoadBundle.getBundleValue(COMMON_BUNDLE, VOLUME_MOVE_STATUS_PREFIX + this.toString());
	}

	public static VolumeMoveStatus getByName(String name) {
		if(name == null) {
			return null;
		}
		
		String upperCaseName = name.toUpperCase();
		try {
			return VolumeMoveStatus.valueOf(upperCaseName);
		} catch (Exception e) {
			logger.error("Failed to find Volume move status with name: {}", upperCaseName);
			return NOT_APPLICABLE;
		}
	}
}
