/*
 * Tells the live list which actions to disable for the current selection: edit and delete on the
 * actions tab are disabled unless exactly one id is selected, and add and reorder are never
 * disabled here.
 */
package com.soltevo.dfm.webui.client.managegroups.actions;

import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionLiveListDto;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Group Actions live list disabled action ids provider.
 *
 */
public class GroupActionsLiveListDisabledActionIdsProvider
    implements
        DisabledActionIdsProvider<GroupActionLiveListDto>
{

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getDisabledActionIds(Set<Long> selectedIds,
            ItemIterator<Long, GroupActionLiveListDto> actionIdsProvider)
    {
        Set<String> disabledActionIds = new HashSet<String>();

        // Null, empty and multi-row selections all count as not exactly one, so a selection of two
        // ids disables both edit and delete.
        if (null == selectedIds || selectedIds.isEmpty() || selectedIds.size() > 1)
        {
            disabledActionIds.add(GroupActionsEnum.getActionIdForTab(
                    ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.ACTIONS, GroupActionsEnum.EDIT));
            disabledActionIds.add(GroupActionsEnum.getActionIdForTab(
                    ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.ACTIONS, GroupActionsEnum.DELETE));
        }

        // The set removes duplicate ids; the returned list is empty when exactly one row is
        // selected, and its order is not defined.
        return new ArrayList<String>(disabledActionIds);
    }
}
