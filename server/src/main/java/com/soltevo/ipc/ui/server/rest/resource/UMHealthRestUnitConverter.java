/*
 * Converts volume, aggregate and relationship health filter values from UI text to database text:
 * feature switches and yes/no flags become 1 or 0, a long list of names and type values is
 * lowercased, and everything else passes through. The DB-to-UI direction is handed to the shared
 * RestUnitConverter.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;

/*
 * <p> All UI health properties must be added to {@link AttributeType},
 *  Add the conversion logic here once you pass the values from ui
 * 
 */
public enum UMHealthRestUnitConverter implements IRestUnitConverter {
	INSTANCE;

	/**
	 * The value must not be null: there is no guard returning the empty string, and every
	 * non-default case calls a method on it.
	 */
	public String convertValueUIToDB(AttributeType id, String value) {

		switch (id) {
		case AUTO_GROW:
		case DEDUPLICATION:
		case COMPRESSION:
		case SNAPSHOT_AUTO_DELETE:
			// Only "ENABLED", in any case, maps to 1; "DISABLED" and any other text map to 0.
			return value.equalsIgnoreCase("ENABLED") ? String.valueOf(1)
					: String.valueOf(0);

		case OPERATION_RESULT:
			// Only "SUCCESS" maps to 1, so every other result name is stored as 0.
			return value.equalsIgnoreCase("SUCCESS") ? String.valueOf(1)
					: String.valueOf(0);

		case THIN_PROVISIONED:
			return value.equalsIgnoreCase("YES") ? String.valueOf(1)
					: String.valueOf(0);

		case IS_CONSTITUENT_RELATIONSHIP:
			return value.equalsIgnoreCase("YES") ? String.valueOf(1)
					: String.valueOf(0);

		case NODE:
		case OS_VERSION:
		case OPERATION_TYPE:
		case ADDITIONAL_INFORMATION:
		case SOURCE_CLUSTER:
		case SOURCE_SVM:
		case SOURCE_VOLUME:
		case DESTINATION_CLUSTER:
		case DESTINATION_SVM:
		case CLUSTER:
		case SVM:
		case VOLUME:
		case DESTINATION_VOLUME:
		case AGGR_STATE:
		case AGGREGATE_TYPE:
		case SNAP_LOCK_TYPE:
		case SNAP_LOCK_EXPIRY_DATE:
		case MODEL:
		case OBJECT_STORE_NAME:
		case AGGREGATE:
		case STATE:
		case SPACE_GUARANTEE:
		case CACHE_RETENTION_PRIORITY:
		case CACHING_POLICY:
		case RESOURCE_KEY:
		case RELATIONSHIP_SOURCE:
		case RELATIONSHIP_DESTINATION:
		case RELATIONSHIP_OBJECT_TYPE:
		case DAY:
		case TIERING_POLICY:
		case PROTECTION_ROLE:
		case HA_PAIR:
		case RAID_TYPE:
			return value.toLowerCase();

		default:
			// Unlisted attributes keep their case, unlike the SVM health converter's default
			// branch, which lowercases.
			return value;
		}
	}

	@Override
	public Float convertValueDBToUI(AttributeType id, Float value) {
		return RestUnitConverter.INSTANCE.convertValueDBToUI(id, value);
	}

}
