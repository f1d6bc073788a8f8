/*
 * Turns cluster health grid filter values into their database form. Before the switch, each call
 * looks the value up once as a BooleanTypeEnum, and the two yes/no cases reuse that result. Health
 * status, communication status, system health and personality go through their own enums to codes,
 * names are lower-cased, and counts and times pass through. Null returns the empty string, and the
 * reverse direction returns null.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterDiagnosisStatus;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.domain.resource.ClusterTypeEnum;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

/**
 * Cluster Health Rest Mapping Convertor
 */
public enum ClusterHealthRestUnitConverter implements IRestUnitConverter {
    INSTANCE;

    public String convertValueUIToDB(AttributeType type, String value) {
        if (value == null) {
            return "";
        }
        // This lookup runs for every attribute type, including types whose case never reads the
        // result.
        BooleanTypeEnum booleanTypeEnum = BooleanTypeEnum.getByName(value);
        switch (type) {
        case STATUS:
            HealthStatus status = HealthStatus.fromDisplayKey(value.toUpperCase());
            return (status == HealthStatus.Normal) ? "0" : String.valueOf(status.getSnmpTrapEnumId());
        case COMMUNICATION_STATUS:
            DataSourceCommunicationStatus commStatus = DataSourceCommunicationStatus.getByName(value);
            // Every result other than GOOD, including a null lookup, stores "1"; only GOOD stores
            // "0".
            return (commStatus == null || commStatus != DataSourceCommunicationStatus.GOOD) ? "1" : "0";
        case SYSTEM_HEALTH:
            ClusterDiagnosisStatus systemHealthStatus = ClusterDiagnosisStatus.fromOntapValue(value.toLowerCase());
            // When fromOntapValue finds no match, the original value is returned with its case
            // kept, not the lower-cased form.
            return (systemHealthStatus != null) ? systemHealthStatus.toOntapValue() : value;
        case IS_METRO_CLUSTER:
            // YES becomes "1" and NO becomes "0"; any other constant falls back to the value
            // exactly as typed.
            switch (booleanTypeEnum) {
            case YES:
                return String.valueOf(1);
            case NO:
                return String.valueOf(0);
            default:
                return value;
            }

        case FIPS_ENABLED:
            switch (booleanTypeEnum) {
            case YES:
                return String.valueOf(1);
            case NO:
                return String.valueOf(0);
            default:
                return value;
            }
        case PERSONALITY:
            ClusterTypeEnum cluserTypeEnum = ClusterTypeEnum.getByName(value);
            // Only ALL_SAN_ARRAY yields 1; every other lookup result yields 0.
            if (cluserTypeEnum == ClusterTypeEnum.ALL_SAN_ARRAY) {
                return String.valueOf(1);
            } else {
                return String.valueOf(0);
            }

        case CLUSTER:
        case CLUSTER_FQDN:
        case OS_VERSION:
        case NETWORK_ADDRESS:
        case SERIAL_NUMBER:
        case OBJECT_CONTACT:
        case OBJECT_LOCATION:
            return String.valueOf(value.toLowerCase());
            
        case NODE_COUNT:
        case LAST_REFRESHED_TIME:
            // String.valueOf returns a non-null String unchanged, so these values reach the
            // database exactly as typed.
            return String.valueOf(value);             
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
