/*
 * Keeps the SAN category's count for each configuration type, in an insertion-ordered
 * LinkedHashMap held by ConfigurationObjectsPojo.
 */
package com.soltevo.transition.operations.objectcounters;

import com.soltevo.transition.common.constants.OntapConfigurationType;

import java.util.LinkedHashMap;
import java.util.Map;

public class SanConfigurationObjectsInfo {
	private Map<OntapConfigurationType, ConfigurationObjectCountInfo> objectsCountInfo;

	public SanConfigurationObjectsInfo() {
		this.objectsCountInfo = new LinkedHashMap<OntapConfigurationType, ConfigurationObjectCountInfo>();
	}

	/**
	 * Returns the live map rather than a copy, so changes made through it are saved.
	 */
	public Map<OntapConfigurationType, ConfigurationObjectCountInfo> getObjectsCountInfo() {
		return this.objectsCountInfo;
	}

	public void setObjectsCountInfo(
			Map<OntapConfigurationType, ConfigurationObjectCountInfo> objectsInfo) {
		this.objectsCountInfo = objectsInfo;
	}

	/**
	 * A repeated type replaces its earlier count but keeps its original position. For example,
	 * updating X to 4 and then to 1 leaves one X entry, with count 1.
	 */
	public void updateCount(OntapConfigurationType configType, int count) {
		this.objectsCountInfo.put(configType, new ConfigurationObjectCountInfo(configType, count));
	}
}
