package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexGroup;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;

import java.util.Set;

public class VolumeUtils {

    // Utility class should not have public constructor
    private VolumeUtils() {
    }

    /**
     * Checks that a managed volume is wholly made up of composite aggregates.
     * 
     * @param volume The managed volume to be checked.
     * @return True if the managed volume is inside a composite aggregate(s) or false if it is not or if the volume is no a FlexVol or FlexGroup or the volume is null.
     */
    public static boolean isCompositeVolume(final ManagedVolume volume) {
        if (volume == null) {
            return false;
        }

        if (volume instanceof FlexVol) {
            final FlexVol flexvol = (FlexVol) volume;
            // A FlexVol has a single aggregate; a null composite flag counts as not composite.
            return Unboxer.unbox(flexvol.getAggregate().isComposite(), false);
        }

        if (volume instanceof FlexGroup) {
            final FlexGroup flexgroup = (FlexGroup) volume;
            final Set<Aggregate> aggregates = flexgroup.getAggregates();
            // Every aggregate must be composite; one false or null flag makes the whole FlexGroup
            // non-composite. An empty aggregate set falls through and returns true.
            for (final Aggregate aggregate : aggregates) {
                if (!Unboxer.unbox(aggregate.isComposite(), false)) {
                    return false;
                }
            }
            return true;
        }

        // Any other kind of managed volume is never treated as composite.
        return false;
    }
}
