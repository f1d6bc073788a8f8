/*
 * Translates filter values from the aggregate capacity grid into the form compared against stored
 * data. Name-like and enumerated attributes are lower-cased, capacity attributes are converted
 * from gigabytes to bytes, and every other attribute passes through unchanged. Callers share the
 * single INSTANCE, and the database-to-UI direction always returns null.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

/**
 * Aggregate Capacity Unit Convertor
 */
public enum AggregateCapacityUnitConvertor implements IRestUnitConverter {
    INSTANCE;

    public String convertValueUIToDB(AttributeType attributeType, String val) {
        // A null value becomes the empty string before the switch, so no case below ever receives
        // null.
        if (val == null) {
            return "";
        }
        switch (attributeType) {
        case AGGREGATE:
        case OBJECT_STORE_NAME:
        case HA_PAIR:
        case NODE:
        case CLUSTER:
        case CLUSTER_FQDN:
        case AGGR_STATE:
        case AGGREGATE_TYPE:
        case RAID_TYPE:
        case SNAP_LOCK_TYPE:
        case TOTAL_STORAGE_EFFICIENCY_RATIO:
            return val.toLowerCase();
        case AVAILABLE_DATA_CAPACITY:
        case USED_DATA_CAPACITY:
        case TOTAL_DATA_CAPACITY:
        case LOGICAL_SPACE_USED:
        case SNAPSHOT_RESERVE_AVAILABLE_CAPACITY:
        case SNAPSHOT_RESERVE_USED_CAPACITY:
        case SNAPSHOT_RESERVE_TOTAL_CAPACITY:
        case EXTERNAL_CAPACITY_TIER_SPACE:
            // The text is parsed as a double, so "1.5" is read as 1.5 gigabytes and scaled to
            // bytes by Unit.convert; text that is not a number makes parseDouble throw
            // NumberFormatException.
            return String.valueOf(
                    Unit.convert(Double.parseDouble(val), Unit.GIGABYTE, Unit.BYTE));
        default:
            break;
        }
        return val;
    }

    @Override
    public Float convertValueDBToUI(AttributeType attributeType, Float dbValue) {
        return null;
    }
}
