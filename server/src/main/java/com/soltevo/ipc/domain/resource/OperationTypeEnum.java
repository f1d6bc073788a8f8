/*
 * Maps operation kinds to fixed integer codes and to localized labels from the common resource
 * bundle, and parses names case-insensitively with a fallback to NOT_MAPPED.
 */
package com.soltevo.ipc.domain.resource;

import com.soltevo.ipc.common.util.LoadBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum OperationTypeEnum {
    NOT_MAPPED(0),
    CREATE(1),
    MODIFY(2),
    QUIESCE(3),
    RESUME(4),
    DELETE(5),
    INITIALIZE(6),
    MANUAL_UPDATE(7),
    SCHEDULED_UPDATE(8),
    BREAK(9),
    RESYNC(10),
    ABORT(11),
    RESTORE(12);

    private final int value;
    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final String ELEM_PREFIX = "OPERATION_TYPE_";
    private static final Logger logger = LoggerFactory.getLogger(OperationTypeEnum.class);

    OperationTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Looks up the key formed from the prefix and the constant name, e.g. CREATE reads
     * OPERATION_TYPE_CREATE.
     */
    public String getDisplayString() {
        return LoadBundle.getBundleValue(COMMON_BUNDLE, ELEM_PREFIX + this.toString());
    }

    public static OperationTypeEnum getByName(String name) {
        // The name must be non-null; it is upper-cased so "resync" resolves to RESYNC, and any
        // name valueOf rejects is logged and yields NOT_MAPPED.
        name = name.toUpperCase();
        try {
            return OperationTypeEnum.valueOf(name);
        } catch (Exception ex) {
            logger.error("Failed to find OperationType Enum with name: {}", name);
            return NOT_MAPPED;
        }
    }
}
