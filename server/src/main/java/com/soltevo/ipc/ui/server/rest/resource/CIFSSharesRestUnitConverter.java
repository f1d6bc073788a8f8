/*
 * Maps CIFS share grid filter values to their database form. Yes/no flags become "1" or "0",
 * identifier and text attributes are lower-cased, and status collapses to one of two lower-cased
 * health names. Unlisted types pass through, null becomes the empty string, and the reverse
 * direction returns null.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

/**
 * CIFS Shares Protocol Mapping Convertor
 */
public enum CIFSSharesRestUnitConverter implements IRestUnitConverter {
    INSTANCE;

    public String convertValueUIToDB(AttributeType type, String value) {
        if (value == null) {
            return "";
        }
        switch (type) {
        case JUNCTION_PATH_ACTIVE:
            // Only a case-insensitive "yes" gives 1; every other string, including "true", gives
            // 0.
            return String.valueOf(value.equalsIgnoreCase("YES") ? 1 : 0);
        case NFS_EQUIVALENT:
            return String.valueOf(value.equalsIgnoreCase("YES") ? 1 : 0);
        case CLUSTER:
        case SVM:
        case VOLUME:
        case QTREE:
        case CLUSTER_FQDN:
        case EXPORT_POLICY:
        case VOLUME_STATE:
        case SECURITY_STYLE:
        case NAME:
        case CIFS_SHARE_PATH:
        case PROPERTIES:
        case USER:
        case PERMISSION:
            return value.toLowerCase();
        case STATUS:
            // Only the Normal display key matches here. Any other input, even a different valid
            // status, becomes the lower-cased Error name, so only two outputs are possible.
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
