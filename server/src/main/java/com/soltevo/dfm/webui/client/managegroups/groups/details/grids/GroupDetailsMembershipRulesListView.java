package com.soltevo.dfm.webui.client.managegroups.groups.details.grids;

import com.soltevo.dfm.webui.shared.dto.group.GroupMembershipRuleLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * Interface for the membership rules list view.
 */
public interface GroupDetailsMembershipRulesListView
        extends LiveListView<GroupMembershipRuleLiveListDto, GroupDetailsMembershipRulesListHandler> {

    /**
     * Refresh the grid panel
     *
     * @param criteriaList
     *     the criteria list for the grid panel
     */
    public void refreshGrid(CriteriaList criteriaList);
}
