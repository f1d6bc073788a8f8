/*
 * Decides which actions on the manage events list are turned off: ENABLE when the selection is
 * null or empty, and none otherwise, so an empty list comes back whenever at least one item is
 * selected.
 */
package com.soltevo.dfm.webui.client.events.manage;

import com.soltevo.dfm.webui.client.events.manage.action.ManageEventsActionIds;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Provides disabled ids for list events page
 * 
 */
public class ManageEventsDisabledActionIdsProvider implements DisabledActionIdsProvider<EventTypeValueDto> {
    @Override
    public List<String> getDisabledActionIds(Set<Long> selectionIds,
            ItemIterator<Long, EventTypeValueDto> selectedItemIterator) {
        Set<String> disabledActionIds = new HashSet<String>();
        // Disable ENABLE when there are no items selected in the grid
        if (null == selectionIds || selectionIds.isEmpty()) {
            disabledActionIds.add(ManageEventsActionIds.ENABLE.toString());
        }
        // Collecting into a set first keeps each action id at most once before it is copied into
        // the returned list.
        return new ArrayList<String>(disabledActionIds);
    }
}
