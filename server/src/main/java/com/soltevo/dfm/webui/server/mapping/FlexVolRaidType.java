package com.soltevo.dfm.webui.server.mapping;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.soltevo.dfm.webui.shared.dto.storage.RaidType;

import org.dozer.CustomConverter;

/**
 * Maps a single RAID type string to a set holding the matching RAID type.
 */
public class FlexVolRaidType implements CustomConverter {

    @Override
    public Object convert(Object existingDestinationFieldValue, Object sourceFieldValue, Class<?> destinationClass,
            Class<?> sourceClass) {
        // Rejects null as well as non-string sources.
        Preconditions.checkArgument(sourceFieldValue instanceof String);

        // The result always holds a single element, whatever getRaidType returns.
        return Sets.newHashSet(RaidType.getRaidType((String) sourceFieldValue));
    }

}
