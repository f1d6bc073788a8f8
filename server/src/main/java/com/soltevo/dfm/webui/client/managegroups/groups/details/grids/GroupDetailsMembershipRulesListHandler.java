package com.soltevo.dfm.webui.client.managegroups.groups.details.grids;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.group.GroupMembershipRuleLiveListDto;
import com.soltevo.dfm.webui.shared.service.group.GroupMembershipRuleLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

/**
 * Service live list handler for the membership rules grid panel.
 */
public class GroupDetailsMembershipRulesListHandler
        extends
        ServiceLiveListHandler<GroupMembershipRuleLiveListDto, GroupDetailsMembershipRulesListView, GroupMembershipRuleLiveListServiceAsync> {
    /**
     * setting the group rule live list service
     *
     * @param service
     *     live list service for membership rules grid
     */
    @Inject
    @Override
    public void setService(final GroupMembershipRuleLiveListServiceAsync service) {
        // Overridden only so that @Inject makes the injector supply the async service.
        super.setService(service);
    }
}
