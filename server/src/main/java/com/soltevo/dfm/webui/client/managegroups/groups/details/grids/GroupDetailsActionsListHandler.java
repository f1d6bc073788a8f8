/*
 * Live list handler that fetches group action rows through GroupActionsLiveListServiceAsync for
 * the actions grid on the group details page.
 */
package com.soltevo.dfm.webui.client.managegroups.groups.details.grids;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionLiveListDto;
import com.soltevo.dfm.webui.shared.service.group.GroupActionsLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

/**
 * Service live list handler for group details actions grid.
 */
public class GroupDetailsActionsListHandler
        extends
        ServiceLiveListHandler<GroupActionLiveListDto, GroupDetailsActionsListView, GroupActionsLiveListServiceAsync> {

    @Inject
    @Override
    public void setService(final GroupActionsLiveListServiceAsync service) {
        super.setService(service);
    }
}
