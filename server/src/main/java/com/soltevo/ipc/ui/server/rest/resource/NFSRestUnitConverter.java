/*
 * Maps NFS export grid filter values to their database form. Junction path active becomes "1" or
 * "0", export rule and path attributes are lower-cased, and status collapses to the Normal or
 * Error name. Other types pass through, and null becomes the empty string.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

/**
 * NFS Protocol Mapping Convertor
 */
public enum NFSRestUnitConverter implements IRestUnitConverter {
    INSTANCE;

    public String convertValueUIToDB(AttributeType type, String value) {
        if (value == null) {
            return "";
        }
        switch (type) {
        case JUNCTION_PATH_ACTIVE:
            // A case-insensitive "yes" gives "1"; any other text gives "0".
            return String.valueOf(value.equalsIgnoreCase("YES") ? 1 : 0);
        case CLUSTER:
        case SVM:
        case VOLUME:
        case QTREE:
        case CLUSTER_FQDN:
        case JUNCTION_PATH:
        case EXPORT_POLICY:
        case RULE_INDEX:
        case ACCESS_PROTOCOLS:
        case CLIENT_MATCH:
        case READ_ONLY_ACCESS:
        case READ_WRITE_ACCESS:
        case UNIX_PERMISSION:
        case VOLUME_STATE:
        case SECURITY_STYLE:
            return String.valueOf(value.toLowerCase());
        case STATUS:
            // Every input except the Normal display key, compared ignoring case, maps to the
            // lower-cased Error name.
            return HealthStatus.Normal.getDisplayNameKey().equalsIgnoreCase(value) ? HealthStatus.Normal.name().toLowerCase()
                    : HealthStatus.Error.name().toLowerCase();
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
