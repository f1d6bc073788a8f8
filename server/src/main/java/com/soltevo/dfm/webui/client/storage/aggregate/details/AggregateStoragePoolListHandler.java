/*
 * List handler for the storage pool grid. It overrides setService only to add @Inject, so the
 * injector supplies the async storage pool service through method injection, and the base handler
 * receives it.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.soltevo.dfm.webui.shared.dto.storage.AggregateStoragePoolLiveListDto;
import com.soltevo.dfm.webui.shared.service.storage.aggregate.details.AggregateStoragePoolLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

import javax.inject.Inject;

public class AggregateStoragePoolListHandler extends ServiceLiveListHandler<AggregateStoragePoolLiveListDto, AggregateStoragePoolGridView, AggregateStoragePoolLiveListServiceAsync> {

    @Override
    @Inject
    public void setService(AggregateStoragePoolLiveListServiceAsync service) {
        super.setService(service);
    }

}
