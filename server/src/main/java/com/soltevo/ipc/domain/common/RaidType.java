/*
 * Lists RAID types with a parity disk count for each and maps names and localized display names
 * onto them.
 */
package com.soltevo.ipc.domain.common;

import com.soltevo.ipc.common.util.LoadBundle;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

/**
 * Enum that represents RAID types
 */
@SuppressWarnings("squid:MaximumInheritanceDepth")
public enum RaidType {
    /**
     * Counts are not unique, e.g. RAID_EP and RAID4 both hold 1, so a count cannot identify a
     * type.
     */
    NOT_MAPPED(0),
    RAID_EP(1),
    RAID_TEC(3),
    RAID_DP(2),
    RAID4(1),
    RAID0(0),
    MIXED_RAID_TYPE(0),
    INVALID(0);

    private static final Logger logger = Logger.getLogger(RaidType.class);

    private final int numParityDisk;

    private static final String COMMON_BUNDLE = "i18n/common/common";


    private RaidType(int parityDisk) {
        this.numParityDisk = parityDisk;
    }


    public static RaidType getByName(String name) {
        try {
            // Case-insensitive, so "raid_dp" gives RAID_DP; null or unknown input is caught,
            // logged as a warning and mapped to NOT_MAPPED.
            return RaidType.valueOf(name.toUpperCase());
        } catch (Exception e) {
            logger.warn(MessageFormat.format("Failed to find RaidType with name: {0}", name));
        }
        return NOT_MAPPED;
    }

    public String getDisplayName() {
        return LoadBundle.getBundleValue(COMMON_BUNDLE, this.toString());
    }

    public int getNumParityDisk() {
        return this.numParityDisk;
    }

}
