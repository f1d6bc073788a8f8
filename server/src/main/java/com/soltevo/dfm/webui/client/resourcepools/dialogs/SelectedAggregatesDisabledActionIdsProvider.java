/*
 * Tells the grid which actions to disable for the current selection of aggregates: remove is
 * disabled when nothing is selected, and nothing is disabled otherwise, since the item iterator is
 * never read.
 */
package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Provider for disabled grid actions for AggregateLiveListDto in AddResourcePoolMember Dialog.
 */
@Singleton
public class SelectedAggregatesDisabledActionIdsProvider implements
        DisabledActionIdsProvider<AggregateLiveListDto> {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getDisabledActionIds(Set<Long> selectedIds, ItemIterator<Long, AggregateLiveListDto> itemIterator) {
        List<String> toBeDisabledActions = new ArrayList<String>();
        // A null set counts as an empty selection; with one id selected the returned list stays
        // empty, so remove stays enabled.
        if (selectedIds == null || selectedIds.isEmpty()) {
            toBeDisabledActions.add(SelectedAggregatesGridPanel.RESOURCE_POOL_MEMBER_REMOVE_ACTION.toString());
        } 
        
        return toBeDisabledActions;
    }

}
