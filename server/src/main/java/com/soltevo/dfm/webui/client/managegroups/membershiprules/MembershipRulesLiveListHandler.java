/*
 * Connects the generic service-backed live list handler to the asynchronous membership-rule live
 * list service that supplies rows for MembershipRulesLiveListView; Guice provides the service
 * through the setter below.
 */
package com.soltevo.dfm.webui.client.managegroups.membershiprules;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.group.GroupMembershipRuleLiveListDto;
import com.soltevo.dfm.webui.shared.service.group.GroupMembershipRuleLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

public class MembershipRulesLiveListHandler extends
    ServiceLiveListHandler<GroupMembershipRuleLiveListDto, MembershipRulesLiveListView, GroupMembershipRuleLiveListServiceAsync> {

    /**
     * Sets up current service
     * @param service
     */
    @Override
    @Inject
    public void setService(GroupMembershipRuleLiveListServiceAsync service) {
        // The override only adds @Inject, and all handling of the service stays with the
        // superclass.
        super.setService(service);
    }
}
