/*
 * Gives each QoS holder kind a fixed integer code from 1 to 4 and converts a code or a constant
 * name back to the enum.
 */
package com.soltevo.ipc.domain.common;

import com.soltevo.narwhal.util.enums.EnumReverseLookup;
import com.soltevo.narwhal.util.enums.EnumReversible;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

/**
 * Represents QoS Holder Type values
 */
public enum QoSHolderType implements EnumReversible {
    VOLUME(1),
    LUN(2),
    FILE(3),
    NOT_MAPPED(4);

    private static final Logger logger = Logger.getLogger(QoSHolderType.class);

    int intValue;
    private static final EnumReverseLookup<QoSHolderType> MAP = new EnumReverseLookup<QoSHolderType>(QoSHolderType.class);

    private QoSHolderType(int value) {
        intValue = value;
    }

    @Override
    public int toInt() {
        return intValue;
    }

    /**
     * Scans the constants in order; a code outside 1 to 4, such as 0, returns null rather than
     * NOT_MAPPED.
     */
    public static QoSHolderType getByValue(int value) {
        for (QoSHolderType qoSHolderType : values()) {
            if (qoSHolderType.intValue == value) {
                return qoSHolderType;
            }
        }
        return null;

    }

    public static QoSHolderType getByName(String name) {
        try {
            // Matching is case-sensitive, so "volume" fails; a null name also throws here and,
            // like any failure, is logged and mapped to NOT_MAPPED.
            return QoSHolderType.valueOf(name);
        } catch (Exception e) {
            logger.error(MessageFormat.format("Failed to find QoSHolderType with name: {0}", name));
            return QoSHolderType.NOT_MAPPED;
        }
    }
}
