/*
 * Maps cluster protection grid filter values to their database form. Status becomes a numeric
 * health code, system health goes through ClusterDiagnosisStatus, names are lower-cased and node
 * counts stay unchanged. Mediator text becomes an enum-style constant name. Null returns the empty
 * string, and the reverse direction returns null.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterDiagnosisStatus;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.RelationshipEnum;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

/**
 * Cluster Protection Rest Mapping Convertor
 */
public enum ClusterProtectionGridRestUnitConverter implements IRestUnitConverter {
    INSTANCE;

    public String convertValueUIToDB(AttributeType type, String value) {
        if (value == null) {
            return "";
        }

        switch (type) {
        case STATUS:
            HealthStatus status = HealthStatus.fromDisplayKey(value.toUpperCase());
            return (status == HealthStatus.Normal) ? "0" : String.valueOf(status.getSnmpTrapEnumId());
        case SYSTEM_HEALTH:
            ClusterDiagnosisStatus systemHealthStatus = ClusterDiagnosisStatus.fromOntapValue(value.toLowerCase());
            // A system health value with no match keeps the caller's original case.
            return (systemHealthStatus != null) ? systemHealthStatus.toOntapValue() : value;
        case TYPE:
        case CLUSTER:
        case PARTNER_CLUSTER:
        case OBJECT_LOCATION: 
            return String.valueOf(value.toLowerCase());
        case NODE_COUNT:
        case REMOTE_CLUSTER_NODE_COUNT:
            return String.valueOf(value);
        case MEDIATORS:
            // The value is first compared, ignoring case, with the two RelationshipEnum display
            // values, and a match returns that constant's name.
            if (value.equalsIgnoreCase(RelationshipEnum.NOT_CONFIGURED.getValue())) {
                return RelationshipEnum.NOT_CONFIGURED.name();
            } else if (value.equalsIgnoreCase(RelationshipEnum.NOT_APPLICABLE.getValue())) {
                return RelationshipEnum.NOT_APPLICABLE.name();
            }
            // Otherwise spaces become underscores and the result is upper-cased, so "in sync"
            // becomes "IN_SYNC"; only space characters are replaced.
            return value.replace(' ', '_').toUpperCase();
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
