/*
 * Decides which Groups-tab toolbar actions to disable from the current selection: edit and delete
 * are disabled unless exactly one group id is selected. Add is never disabled here.
 */
package com.soltevo.dfm.webui.client.managegroups.groups;

import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.shared.dto.group.GroupLiveListDto;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Provider implementation that returns disabled actions based on selection
 * 
 */
public class GroupsLiveListDisabledActionIdsProvider implements DisabledActionIdsProvider<GroupLiveListDto> {

    @Override
    public List<String> getDisabledActionIds(Set<Long> selectionIds,
            ItemIterator<Long, GroupLiveListDto> actionIdsProvider) {
        // A set keeps each action id at most once before it is copied into the returned list.
        Set<String> disabledActionIds = new HashSet<String>();

        // The null check comes first, so a null selection is treated like an empty one instead of
        // failing on isEmpty; for example, two selected ids disable both actions, and one id
        // disables none.
        if (null == selectionIds ||
                selectionIds.isEmpty() || //list item was not selected
                selectionIds.size() > 1 //more than one item was selected
        ) {
            disabledActionIds.add(GroupActionsEnum.getActionIdForTab(
                    ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.GROUPS, GroupActionsEnum.EDIT));
            disabledActionIds.add(GroupActionsEnum.getActionIdForTab(
                    ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.GROUPS, GroupActionsEnum.DELETE));
        }

        // The copy takes the HashSet's iteration order, so callers get no fixed order of the ids.
        return new ArrayList<String>(disabledActionIds);
    }

}
