package com.soltevo.dfm.webui.client.managegroups.membershiprules;

import com.soltevo.dfm.webui.client.managegroups.GroupActionsEnum;
import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabbedPanel;
import com.soltevo.dfm.webui.shared.dto.group.GroupMembershipRuleLiveListDto;
import com.soltevo.nwf.shared.action.DisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.ItemIterator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Provider for disabled action ids for the membership rules live grid.
 */
public class MembershipRulesLiveListDisabledActionIdsProvider implements
        DisabledActionIdsProvider<GroupMembershipRuleLiveListDto> {
    /**
     * @return list of action ids which are disabled on all context (toolbar, inline and menu)
     * @param selectionIds
     *     selected ids by the user
     * @param actionIdsProvider
     *     iterator over the list items
     */
    @Override
    public List<String> getDisabledActionIds(final Set<Long> selectionIds,
            final ItemIterator<Long, GroupMembershipRuleLiveListDto> actionIdsProvider) {
        // A set is used so each action id appears at most once in the returned list.
        Set<String> disabledActionIds = new HashSet<String>();
        // Edit and delete need exactly one selected row. Zero, several or a null set disables
        // both, for example a selection of 2 ids.
        if (null == selectionIds || selectionIds.isEmpty() || selectionIds.size() > 1) {
            disabledActionIds.add(GroupActionsEnum.getActionIdForTab(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.MEMBERSHIP_RULES,
                    GroupActionsEnum.EDIT));
            disabledActionIds.add(GroupActionsEnum.getActionIdForTab(ManageGroupsTabbedPanel.ManageGroupsTabPanelIds.MEMBERSHIP_RULES,
                    GroupActionsEnum.DELETE));
        }
        // With exactly one row selected the list is empty, so every action stays enabled.
        return new ArrayList<>(disabledActionIds);
    }
}
