/*
 * Dozer converter that maps a set of aggregates to the distinct set of their RAID types.
 */
package com.soltevo.dfm.webui.server.mapping;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.webui.shared.dto.storage.RaidType;

import java.util.Set;

import org.dozer.CustomConverter;

/**
 * Maps a set of aggregates to the set of their RAID types.
 */
public class FlexGroupRaidType implements CustomConverter {

    @Override
    public Object convert(Object existingDestinationFieldValue, Object sourceFieldValue, Class<?> destinationClass,
            Class<?> sourceClass) {
        Preconditions.checkArgument(sourceFieldValue instanceof Set);

        // Iterables.transform gives a lazy view, and newHashSet copies it once. Aggregates with
        // the same RAID type collapse into one entry: three aggregates with two distinct types
        // give two elements.
        return Sets.newHashSet(Iterables.transform((Set<Aggregate>) sourceFieldValue,
                new Function<Aggregate, RaidType>() {
                    @Override
                    public RaidType apply(Aggregate aggr) {
                        // The aggregate's raw RAID type value is translated by
                        // RaidType.getRaidType.
                        return RaidType.getRaidType(aggr.getRaidType());
                    }
                }));
    }

}
