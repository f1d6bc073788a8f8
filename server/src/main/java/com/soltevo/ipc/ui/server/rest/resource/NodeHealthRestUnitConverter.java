/*
 * Maps node health grid filter values to their database form. Status becomes a numeric health
 * code, node state and the all-flash flag become 1 or 0, and HA state goes through HaState. Raw
 * capacities are converted from terabytes to whole bytes, names are lower-cased and counts stay
 * unchanged. Types not listed fall out of the switch and are lower-cased rather than returned as
 * typed. Null becomes the empty string.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.dfm.entity.inventory.ontap.fas.HaState;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

/**
 * Node Health Rest Mapping Convertor
 */
public enum NodeHealthRestUnitConverter implements IRestUnitConverter {
    INSTANCE;

    public String convertValueUIToDB(AttributeType type, String value) {
        if (value == null) {
            return "";
        }
        switch (type) {
        case STATUS:
            HealthStatus status = HealthStatus.fromDisplayKey(value.toUpperCase());
            return (status == HealthStatus.Normal) ? "0" : String.valueOf(status.getSnmpTrapEnumId());
        case DISK_SHELVE_COUNT:
        case DISK_COUNT:
        case FLASH_CARD_COUNT:
        case FLASH_CARD_SIZE:
        case SVM_COUNT:
        case FC_PORT_COUNT:
        case FCOE_PORT_COUNT:
        case ETHERNET_PORT_COUNT:
            return String.valueOf(value);

        // Timestamps keep their original case, unlike the default path at the end, which
        // lower-cases.
        case DOWN_TIMESTAMP:
            return value;
        case STATE:
            // Only a case-insensitive "up" gives 1; "down" or any other text gives 0.
            return String.valueOf(value.equalsIgnoreCase("UP") ? 1 : 0);
        case HA_STATE:
            HaState haState = HaState.getByName(value);
            // When getByName gives null, the input text is returned exactly as typed.
            return haState != null ? haState.getDbValue() : value;
        case NODE:    
        case CLUSTER:
        case CLUSTER_FQDN:
        case MODEL:
        case OS_VERSION:
        case SERIAL_NUMBER:
        case FIRMWARE_VERSION:
        case OBJECT_CONTACT:
        case OBJECT_LOCATION:
            return value.toLowerCase();
        // The multiplier is one terabyte in bytes as a long, so "0.5" becomes Math.round(0.5 times
        // that multiplier). Non-numeric text makes parseDouble throw NumberFormatException.
        case TOTAL_RAW_CAPACITY:
        case USABLE_RAW_CAPACITY:
        case SPARE_RAW_CAPACITY:
        case AGGR_CAPACITY:
        case AGGR_USED_CAPACITY:
            // Raw capacities come in terabytes, possibly fractional, and become whole bytes.
            return String.valueOf(Math.round(Double.parseDouble(value) * Unit.convert(1L, Unit.TERABYTE, Unit.BYTE)));
        case IS_ALL_FLASH_OPTIMIZED:
            return String.valueOf(value.equalsIgnoreCase("Yes") ? 1 : 0);    
        default:
            break;
        }
        // On the default path the value is lower-cased, so any unlisted type is compared in lower
        // case.
        return value.toLowerCase();
    }

    @Override
    public Float convertValueDBToUI(AttributeType type, Float value) {
        return null;
    }

}
