/*
 * Singleton list handler for the volume move grid. It overrides setService only to add @Inject, so
 * the injector passes the volume move history async service to the base handler, and Guice shares
 * one instance per injector.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.inventory.VolumeMoveHistoryLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

import javax.inject.Inject;

@Singleton
public class AggregateVolMoveListHandler
        extends ServiceLiveListHandler<VolumeMoveHistoryDto, AggregateVolMoveGridPanel, VolumeMoveHistoryLiveListServiceAsync>
{

    @Override
    @Inject
    public void setService(VolumeMoveHistoryLiveListServiceAsync service)
    {
        super.setService(service);
    }

}
