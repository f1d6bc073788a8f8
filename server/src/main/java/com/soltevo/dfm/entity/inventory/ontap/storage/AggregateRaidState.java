package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.List;

/**
 * An aggregate's RAID state, parsed from ONTAP's comma-separated RAID status list.
 */
@RuntimeRetainedGwtCompatible
public enum AggregateRaidState
{
    NORMAL("normal"),
    DEGRADED("degraded"),
    RECONSTRUCT("reconstruct"),

    // The default value, which will be set if a value unmapped from OnCommand is received
    BARD_UNMAPPED(null);

    public String toOntapValue()
    {
        return ontapValue;
    }

    /**
     * The status in ONTAP's list that stands for this constant.
     */
    private String ontapValue;

    AggregateRaidState(String ontapValue) {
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
                    break;
                }
            }
        }

        return raidState;
    }
}
