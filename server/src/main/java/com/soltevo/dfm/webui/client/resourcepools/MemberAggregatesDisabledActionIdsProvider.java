/*
 * Decides which member-grid actions are disabled from the current selection alone: the remove
 * action is disabled when the selection is null or empty, and no other action id is ever returned.
 */
package com.soltevo.dfm.webui.client.resourcepools;

import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The MemberAggregatesDisabledActionIdsProvider is a disabled action ids provider for the 
 * member Aggregates Grid
 */
@Singleton
public class MemberAggregatesDisabledActionIdsProvider
    implements
        DisabledActionIdsProvider<AggregateLiveListDto>
{
    @Override
    public List<String> getDisabledActionIds(Set<Long> selectionIds,
            ItemIterator<Long, AggregateLiveListDto> dtoIterator)
    {
        List<String> disabledActionIds = new ArrayList<String>();

        // Example: an empty set yields a list holding only the remove id, and a set holding one id
        // yields an empty list; a new list is built on each call.
        if (null == selectionIds || selectionIds.isEmpty())
        {
            disabledActionIds.add(MemberAggregatesGridPanel.RESOURCE_POOL_AGGREGRATE_GRID_REMOVE_ACTION);
        }
        return disabledActionIds;
    }
}
