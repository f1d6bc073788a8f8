package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.List;

/**
 * Unlike the other state enums, this one keeps the raw status string on the constant itself, not a
 * fixed value per constant.
 */
@RuntimeRetainedGwtCompatible
public enum AggregateRaidState
{
    NORMAL,
    DEGRADED,
    RECONSTRUCT,

    // The default value, which will be set if a value unmapped from OnCommand is received
    BARD_UNMAPPED;

    public String toOntapValue()
    {
        return ontapValue;
    }

    /**
     * This is set while parsing and shared by every caller that gets the same constant; it stays
     * null until the first match and is overwritten by later parses.
     */
    private String ontapValue;

    private void setOntapValue(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    public static AggregateRaidState fromOntapValue(String ontapAggregateRaidStatusString)
    {
        AggregateRaidState raidState = BARD_UNMAPPED;

        if (ontapAggregateRaidStatusString != null) {
            // The status is a comma-separated list, so "reconstruct, degraded" becomes
            // ["reconstruct", "degraded"] after trimming.
            List<String> ontapStatuses = Lists.newArrayList(
                    Splitter.on(',').trimResults().split(ontapAggregateRaidStatusString));

            // Declaration order sets the priority. For "reconstruct, degraded", DEGRADED is
            // declared earlier and so it wins.
            for (AggregateRaidState entry : AggregateRaidState.values()) {
                // We don't want "resyncing" to map to "reconstruct", so we're doing a string
                // equals and not using .contains.
                if (ontapStatuses.contains(entry.toString().toLowerCase())) {
                    raidState = entry;
                    // BARD_UNMAPPED is never given a raw value here, so its toOntapValue may be
                    // null or left over from earlier.
                    raidState.setOntapValue(ontapAggregateRaidStatusString);
                    break;
                }
            }
        }

        return raidState;
    }
}
