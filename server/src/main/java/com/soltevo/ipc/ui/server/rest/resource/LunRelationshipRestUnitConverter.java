/*
 * Maps LUN relationship grid filter values to their database form. Status display keys become
 * numeric health codes, and LUN, group, SVM and volume names are lower-cased. Other types pass
 * through, null becomes the empty string, and the reverse direction returns null.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

/**
 * LUN Relationship Rest Mapping Convertor
 */
public enum LunRelationshipRestUnitConverter implements IRestUnitConverter {
    INSTANCE;

    public String convertValueUIToDB(AttributeType type, String value) {
        if (value == null) {
            return "";
        }

        switch (type) {
        case STATUS:
            HealthStatus status = HealthStatus.fromDisplayKey(value.toUpperCase());
            // Normal gives "0"; any other status gives its SNMP trap id as a decimal string.
            return (status == HealthStatus.Normal) ? "0" : String.valueOf(status.getSnmpTrapEnumId());
        case LUN:
        case PARTNER_LUN:
        case CLUSTER:
        case CONSISTENCY_GROUP:
        case SVM:
        case STORAGE_VM:
        case VOLUME:
            return value.toLowerCase();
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
