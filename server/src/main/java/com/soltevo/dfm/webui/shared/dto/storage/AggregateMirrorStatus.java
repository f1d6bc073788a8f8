/*
 * Converts aggregate mirror-status text to constants and back: toString gives each constant's
 * text, and getAggregateMirrorStatus finds the constant for a given text.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

public enum AggregateMirrorStatus
{
    /**
     * LEGACY has null text, so its toString returns null and the lookup can never return LEGACY.
     */
    LEGACY(null),
    UNMIRRORED("unmirrored"),
    MIRRORED("mirrored"),
    MIRROR_DEGRADED("mirror degraded"),
    MIRROR_RESYNCHRONIZING("mirror resynchronizing"),
    FAILED("failed"),
    INVALID("invalid"),
    UNINITIALIZED("uninitialized"),
    NEEDS_CP_COUNT_CHECK("needs CP count check"),
    CP_COUNT_CHECK_IN_PROGRESS("CP count check in progress"),
    LIMBO("limbo");

    private String value;

    private AggregateMirrorStatus(String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return this.value;
    }


    public static AggregateMirrorStatus getAggregateMirrorStatus(String aggrStatus)
    {
        if (aggrStatus != null)
        {
            for (AggregateMirrorStatus status : AggregateMirrorStatus.values())
            {
                // Matching is exact and case-sensitive: "mirror degraded" gives MIRROR_DEGRADED,
                // while "Mirrored" gives null.
                if (aggrStatus.equals(status.toString()))
                {
                    return status;
                }
            }
        }
        return null;
    }
}
