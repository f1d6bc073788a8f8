/*
 * Converts aggregate health grid filter values to their database form. Health status display keys
 * become numeric codes, yes/no transition flags become "1" or "0", capacities are scaled from
 * gigabytes to bytes, and the listed name attributes are lower-cased. Types that are not listed
 * are returned as given, and the database-to-UI direction returns null.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

/**
 * Aggregate Health Unit Convertor
 */
public enum AggregateHealthUnitConvertor implements IRestUnitConverter {
    INSTANCE;

    public String convertValueUIToDB(AttributeType type, String value) {
        switch (type) {
        case STATUS:
            HealthStatus status = HealthStatus.fromDisplayKey(value.toUpperCase());
            // Normal maps to the literal "0"; any other status is stored as its SNMP trap enum id
            // in decimal.
            return (status == HealthStatus.Normal) ? "0" : String.valueOf(status.getSnmpTrapEnumId());
        case IN_TRANSITION:
            // Enum valueOf needs the exact constant name, so only "YES" gives "1". Another
            // constant name gives "0", and a string that matches no constant throws
            // IllegalArgumentException.
            return (BooleanTypeEnum.valueOf(value) == BooleanTypeEnum.YES) ? "1" : "0";
        case RAID_TYPE:
            return value.toLowerCase();
        case USED_DATA_CAPACITY:
        case AVAILABLE_DATA_CAPACITY:
        case EXTERNAL_CAPACITY_TIER_SPACE:
        case TOTAL_DATA_CAPACITY:
        case LOGICAL_SPACE_USED:    
        case COMMITTED_CAPACITY:
            // Uses the same gigabyte-to-byte scaling as the capacity converter: "2" becomes the
            // decimal string of Unit.convert(2.0, GIGABYTE, BYTE).
            return String.valueOf(Unit.convert(Double.parseDouble(value), Unit.GIGABYTE, Unit.BYTE));
        case AGGREGATE:
        case NODE:
        case CLUSTER:
        case TOTAL_STORAGE_EFFICIENCY_RATIO:
        case CLUSTER_FQDN:
        case TYPE:
            return String.valueOf(value.toLowerCase());

        default:
            break;
        }
        return value;
    }

    @Override
    public Float convertValueDBToUI(AttributeType type, Float value) {
        return null;
    }

}
