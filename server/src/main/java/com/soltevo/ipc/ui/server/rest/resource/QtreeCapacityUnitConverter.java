/*
 * Maps qtree quota grid filter values to their database form. Names and the user or group are
 * lower-cased, disk limits are converted from gigabytes to kilobytes, and status becomes a numeric
 * health code. Other types pass through, null becomes the empty string, and the reverse direction
 * returns null.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

/**
 * Quota Report Rest mapping Converter
 */
public enum QtreeCapacityUnitConverter implements IRestUnitConverter {
    INSTANCE;

    public String convertValueUIToDB(AttributeType type, String value) {
        if (value == null) {
            return "";
        }
        switch (type) {
            case QTREE:
            case VOLUME:
            case SVM:
            case CLUSTER:
            case CLUSTER_FQDN:
            case USER_OR_GROUP:
                return value.toLowerCase();
            case DISK_HARD_LIMIT:
            case DISK_SOFT_LIMIT:
                // Limits are converted to kilobytes here, not bytes, so "1" becomes the string of
                // Unit.convert(1.0, GIGABYTE, KILOBYTE). Text that is not a number throws
                // NumberFormatException.
                return String.valueOf(Unit.convert(Double.parseDouble(value), Unit.GIGABYTE, Unit.KILOBYTE));
            case STATUS:
                HealthStatus status = HealthStatus.fromDisplayKey(value.toUpperCase());
                return (status == HealthStatus.Normal) ? "0" : String.valueOf(status.getSnmpTrapEnumId());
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
