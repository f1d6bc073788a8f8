/*
 * Converts volume health filter values from UI text to database text: health status becomes 0 for
 * Normal or its SNMP trap id otherwise, capacities in gigabytes become bytes, feature switches and
 * yes/no flags become 1 or 0, listed names are lowercased, and other values pass through.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

public enum VolumeHealthRestUnitConverter implements IRestUnitConverter{
	INSTANCE;

	/**
	 * There is no null guard, so callers must pass a non-null value; every non-default case
	 * dereferences it.
	 */
	public String convertValueUIToDB(AttributeType id, String value) {

		switch (id) {
		case STATUS:
			HealthStatus healthStatus = HealthStatus.fromDisplayKey(value.toUpperCase());
			// Normal maps to 0 explicitly instead of to its trap id, as in the other converters in
			// this package.
			if (healthStatus == HealthStatus.Normal)
			{
				return "0";
			}
				
			return String.valueOf(healthStatus.getSnmpTrapEnumId());
			
		case COMPRESSION:
		case DEDUPLICATION:
			// Only "ENABLED" maps to 1; any other value maps to 0.
			return String.valueOf(value.equalsIgnoreCase("ENABLED") ? Integer.valueOf(1) : Integer.valueOf(0));
			
		case TOTAL_DATA_CAPACITY:
		case LOGICAL_SPACE_USED:
		case AVAILABLE_DATA_CAPACITY:
		case USED_DATA_CAPACITY:
			// Gigabytes become bytes without rounding; a non-numeric value makes parseDouble throw
			// NumberFormatException.
			return String.valueOf( Unit.convert(Double.parseDouble(value), Unit.GIGABYTE, Unit.BYTE) );
			
		case THIN_PROVISIONED:
		case IN_TRANSITION:
			// IN_TRANSITION shares the yes/no rule: only "YES", in any case, gives 1.
			return value.equalsIgnoreCase("YES") ? String.valueOf(1) : String.valueOf(0);
			
		case VOLUME:
		case SVM:
		case AGGREGATE:
		case NODE:
		case CLUSTER:
		case JUNCTION_PATH:
		case MOVE_STATUS:
		case LOCAL_SNAPSHOT_POLICY_NAME:
		case STORAGE_CLASS_NAME:
		case CLUSTER_FQDN:
		case CONSTITUENT_ROLE:
		case LOGICAL_SPACE_REPORTING_STATUS:
		case CONSISTENCY_GROUP:
		case PROTECTED_BY:
			return String.valueOf(value.toLowerCase());

		default:
			return value;
		}
	}

	@Override
	public Float convertValueDBToUI(AttributeType id, Float value) {
		return null;
	}

}
