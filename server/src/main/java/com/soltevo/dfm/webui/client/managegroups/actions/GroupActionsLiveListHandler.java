/*
 * Live list handler for group action rows; the generic service-backed parent does the loading,
 * selection and refresh, and this subclass adds only the injection of the group actions list
 * service.
 */
package com.soltevo.dfm.webui.client.managegroups.actions;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionLiveListDto;
import com.soltevo.dfm.webui.shared.service.group.GroupActionsLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

/**
 * This handler manages interactions between the view and the model.
 *
 */
public class GroupActionsLiveListHandler
    extends
        ServiceLiveListHandler<
            GroupActionLiveListDto,
            GroupActionsLiveListView,
            GroupActionsLiveListServiceAsync>
{
    /**
     * {@inheritDoc}
     */
    @Override
    @Inject
    public void setService(GroupActionsLiveListServiceAsync service)
    {
        // Overridden only to carry @Inject so the injector supplies the service; storing it is
        // left to the parent.
        super.setService(service);
    }
}
