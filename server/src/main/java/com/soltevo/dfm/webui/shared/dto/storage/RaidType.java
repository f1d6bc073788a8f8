/*
 * Maps RAID type strings to enum constants. toString returns each constant's string.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

public enum RaidType {

    RAID0("raid0"),
    RAID4("raid4"),
    RAID_0("raid_0"),
    RAID_4("raid_4"),
    RAID_DP("raid_dp"),
    RAID_TEC("raid_tec"),
    RAID_EP("raid_ep"),
    MIXED_RAID_TYPE("mixed_raid_type");

    private final String raidType;

    private RaidType(String raidType) {
        this.raidType = raidType;
    }

    @Override
    public String toString() {
        return raidType;
    }

    /**
     * Does an exact, case-sensitive match against toString(). Null input or an unknown string
     * gives null.
     */
    public static RaidType getRaidType(String raidType) {
        if (raidType != null) {
            for (RaidType rt : values()) {
                if (raidType.equals(rt.toString())) {
                    return rt;
                }
            }
        }
        return null;
    }
}
