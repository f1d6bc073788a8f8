/*
 * Grid handler for the LIF live list. It ties the LIF row DTO, the LifsLiveListView view and the
 * async LIF list service together, and adds only setter injection of that service.
 */
package com.soltevo.dfm.webui.client.storage.lif;

import com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.LogicalInterfaceLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

import javax.inject.Inject;

/**
 * Handler for LIFs grid.
 */
public class LifsGridHandler extends
        ServiceLiveListHandler<LogicalInterfaceLiveListDto, LifsLiveListView, LogicalInterfaceLiveListServiceAsync> {

    /**
     * Overridden only to put the injection annotation on the setter. The injector supplies the
     * async service, and the superclass stores it.
     */
    @Override
    @Inject
    public void setService(LogicalInterfaceLiveListServiceAsync service) {
        super.setService(service);
    }

}
