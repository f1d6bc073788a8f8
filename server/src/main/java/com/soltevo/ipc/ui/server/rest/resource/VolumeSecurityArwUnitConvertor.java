/*
 * Converts volume anti-ransomware filter values from UI text to database text: health status
 * becomes 0 for Normal or its SNMP trap id otherwise, volume, cluster and SVM names and the
 * ransomware state are lowercased, and a null value becomes the empty string.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

public enum VolumeSecurityArwUnitConvertor implements IRestUnitConverter {

	INSTANCE;

	public String convertValueUIToDB(AttributeType id, String value) {
		if (value == null) {
			return "";
		}

		switch (id) {
		case STATUS:
			HealthStatus healthStatus = HealthStatus.fromDisplayKey(value.toUpperCase());
			if (healthStatus == HealthStatus.Normal) {
				return "0";
			}

			return String.valueOf(healthStatus.getSnmpTrapEnumId());
		case VOLUME:
		case CLUSTER:
		case SVM:
		case ANTI_RANSOMWARE_STATE:
			return String.valueOf(value.toLowerCase());
		default:
			// Other attributes keep the UI text exactly as sent.
			return value;
		}
	}

	@Override
	public Float convertValueDBToUI(AttributeType id, Float value) {
		return null;
	}

}
