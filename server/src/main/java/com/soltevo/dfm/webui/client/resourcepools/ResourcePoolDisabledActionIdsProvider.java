/*
 * Decides which resource pool grid actions are disabled, based only on how many rows are selected.
 * With nothing selected, edit and delete are disabled; with two or more, only edit is; with
 * exactly one, the list comes back empty.
 */
package com.soltevo.dfm.webui.client.resourcepools;

import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implementation of {@link DisabledActionIdsProvider}.
 */
@Singleton
public class ResourcePoolDisabledActionIdsProvider
        implements DisabledActionIdsProvider<ResourcePoolLiveListDto> {

    @Override
    public List<String> getDisabledActionIds(Set<Long> selectionIds,
            ItemIterator<Long, ResourcePoolLiveListDto> dtoIterator) {
        // A new list is built on every call. Create is never added, so it stays enabled whatever
        // the selection is.
        List<String> disabledActionIds = new ArrayList<>();

        if (null == selectionIds || selectionIds.isEmpty()) {
            disabledActionIds.add(ResourcePoolGridPanel.RESOURCE_POOL_GRID_EDIT_ACTION
                    .toString());
            // The ids added here must equal the ids the grid panel gives its actions, or the
            // matching buttons are not affected.
            disabledActionIds.add(ResourcePoolGridPanel.RESOURCE_POOL_GRID_DELETE_ACTION
                    .toString());
        } else if (selectionIds.size() > 1) {
            disabledActionIds.add(ResourcePoolGridPanel.RESOURCE_POOL_GRID_EDIT_ACTION
                    .toString());
        }

        return disabledActionIds;
    }

}
