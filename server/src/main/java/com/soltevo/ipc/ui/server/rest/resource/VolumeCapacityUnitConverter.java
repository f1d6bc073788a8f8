/*
 * Converts volume capacity filter values from UI text to database text: capacities given in
 * gigabytes become bytes, feature switches and the thin-provisioning flag become 1 or 0, listed
 * names are lowercased, and a null value becomes the empty string.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

public enum VolumeCapacityUnitConverter implements IRestUnitConverter {
	INSTANCE;
	
	public String convertValueUIToDB(AttributeType attrId, String value) {
		if (value == null) {
			return "";
		}

		switch (attrId) {

		case USED_DATA_CAPACITY:
		case AVAILABLE_DATA_CAPACITY:
		case TOTAL_DATA_CAPACITY:
		case LOGICAL_SPACE_USED:
		case SNAPSHOT_RESERVE_USED_CAPACITY:
		case SNAPSHOT_RESERVE_AVAILABLE_CAPACITY:
        case SNAPSHOT_RESERVE_TOTAL_CAPACITY:
        case QUOTA_COMMITTED_CAPACITY:
        case QUOTA_OVER_COMMITTED_CAPACITY:

			// The UI value is in gigabytes and may be fractional. Unlike the SVM converter, no
			// rounding is applied, so the text is String.valueOf of whatever Unit.convert returns
			// for a double. A non-numeric value makes parseDouble throw NumberFormatException.
			return String.valueOf(Unit.convert(Double.parseDouble(value), Unit.GIGABYTE, Unit.BYTE));
		
		case AUTO_GROW:
		case COMPRESSION:
		case DEDUPLICATION:
		case SNAPSHOT_AUTO_DELETE:
			// Only "ENABLED" here, and "YES" for thin provisioning, give 1 in any case; any other
			// text gives 0.
			return value.equalsIgnoreCase("ENABLED") ? String.valueOf(1)
					: String.valueOf(0);

		case THIN_PROVISIONED:
			return value.equalsIgnoreCase("YES") ? String.valueOf(1)
					: String.valueOf(0);
			
		case RESOURCE_KEY:
		case VOLUME:
		case CLUSTER:
		case SVM:
		case STATE:
		case CACHING_POLICY:
		case CACHE_RETENTION_PRIORITY:
		case SPACE_GUARANTEE:
		case SNAP_LOCK_TYPE:
		case SNAP_LOCK_EXPIRY_DATE:
		case PROTECTION_ROLE:
		case CLUSTER_FQDN:
		case TIERING_POLICY:
			return String.valueOf(value.toLowerCase());

		default:
			return value;
		}
	}

	@Override
	public Float convertValueDBToUI(AttributeType attrId, Float value) {
		return null;
	}
	
}
