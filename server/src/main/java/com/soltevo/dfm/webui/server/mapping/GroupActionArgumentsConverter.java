package com.soltevo.dfm.webui.server.mapping;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.soltevo.dfm.entity.platform.group.GroupActionArgument;
import com.soltevo.dfm.entity.platform.selection.GroupActionTypeParameter;

import java.util.Map;
import java.util.Set;

import org.dozer.CustomConverter;

/**
 * Custom converter that maps a Set of group action arguments to a Map keyed by the
 * GroupActionTypeParameter enum, holding the raw argument values.
 */
public class GroupActionArgumentsConverter implements CustomConverter {
    @Override
    public Object convert(Object existingDestinationFieldValue, Object sourceFieldValue,
            Class<?> destinationClass, Class<?> sourceClass) {

        // Rejects a source that is not a Set, null included, or a target that is not a Map.
        Preconditions.checkArgument(sourceFieldValue instanceof Set && Map.class.isAssignableFrom(destinationClass));

        // this is the result
        Map<GroupActionTypeParameter, String> destinationGroupActionArguments = Maps
        .newEnumMap(GroupActionTypeParameter.class);

        // The elements are taken to be GroupActionArgument; the set is not type checked.
        @SuppressWarnings("unchecked")
        Set<GroupActionArgument> sourceGroupActionArguments = (Set<GroupActionArgument>) sourceFieldValue;
        for (GroupActionArgument groupActionArgument : sourceGroupActionArguments) {

            // Only one value per parameter is kept; a later argument replaces an earlier one.
            destinationGroupActionArguments.put(groupActionArgument.getGroupActionTypeParameter(),
                    groupActionArgument.getGroupActionArgumentRawValue());
        }

        // EnumMap iterates in the declaration order of GroupActionTypeParameter.
        return destinationGroupActionArguments;
    }
}
