package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.storage.DiskLiveListDto;
import com.soltevo.dfm.webui.shared.service.disk.DiskLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

/**
 *
 * The handler for disks live grid panel. All data in the grid model are fetched by calling the
 * service {@link DiskLiveListServiceAsync}.
 */
public class DiskGridPanelHandler extends ServiceLiveListHandler<DiskLiveListDto, DiskDetailsListView, DiskLiveListServiceAsync> {

    /**
     * Sets the service for this handler.
     *
     * @param service the provided {@link DiskLiveListServiceAsync}
     */
    @Override
    @Inject
    public void setService(DiskLiveListServiceAsync service) {
        // The override exists so that the injection annotation applies here. The service is
        // injected through this setter, not through a constructor.
        super.setService(service);
    }
}
