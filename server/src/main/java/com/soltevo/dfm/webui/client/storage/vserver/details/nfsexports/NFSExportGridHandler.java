/*
 * Connects the NFS export live list to its async service. setService is overridden only to carry
 * @Inject, so the injector supplies the service the inherited handler uses to load
 * NfsExportLiveListDto rows.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports;

import com.soltevo.dfm.webui.shared.dto.fas.NfsExportLiveListDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.NfsExportLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

import javax.inject.Inject;

public class NFSExportGridHandler extends ServiceLiveListHandler<NfsExportLiveListDto, NFSExportLiveListView, NfsExportLiveListServiceAsync> {

    @Override
    @Inject
    public void setService(NfsExportLiveListServiceAsync service) {
        super.setService(service);
    }
}
