/*
 * Lists the recommendations a capacity-tier analysis can record. Display names are looked up in an
 * i18n bundle keyed by the constant's name, and getByName is a lenient name lookup.
 */
package com.soltevo.ipc.domain.analysis.capacitytier;

import com.soltevo.ipc.common.util.LoadBundle;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum CloudRecommendationType {

	LEARNING, NO_ACTION, TIER_TO_CLOUD_ZERO_STATS_NO_FP, TIER_TO_CLOUD_ZERO_STATS_FP,
	TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_NO_AUTO, TIER_TO_CLOUD_COLD_DATA_DETECTED_NO_FP_AUTO,
	TIER_TO_CLOUD_COLD_DATA_DETECTED_FP_NO_AUTO;

	private static String i18NBaseName = "/i18n/capacitytier/CapacityTierMsg";

	private static final Logger LOG = LoggerFactory.getLogger(CloudRecommendationType.class);

	public String getDisplayName() {
		return LoadBundle.getBundleValue(i18NBaseName, this.name());
	}

	/**
	 * valueOf throws for an unknown name and also for null. Both cases are caught, logged and
	 * turned into a null result, so callers must check for null.
	 */
	public static CloudRecommendationType getByName(String name) {
		try {
			return CloudRecommendationType.valueOf(name);
		} catch (Exception e) {
			LOG.error(MessageFormat.format("Failed to find CloudRecommendationType with name: {0}", name));
		}
		return null;
	}

}
