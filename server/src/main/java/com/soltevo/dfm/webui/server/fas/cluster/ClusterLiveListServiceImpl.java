/*
 * Serves cluster live-list requests by handing the LiveListServiceImpl base class the injected
 * ClusterSqlLiveListDao through its getLiveListDao hook.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.ClusterLiveListDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * This is the object that handles all the client side requests for Cluster
 * Live lists.
 */
@Named
@RequestScoped
class ClusterLiveListServiceImpl extends LiveListServiceImpl<ClusterLiveListDto>
                                  implements ClusterLiveListService {

    /**
     * Cluster-specific data source, filled by the container.
     */
    @Inject
    private ClusterSqlLiveListDao liveListDao;
    
    /**
     * Returns the injected field, so it is null on instances the container did not create.
     */
    @Override
    protected LiveListDao<ClusterLiveListDto> getLiveListDao() {
        return this.liveListDao;
    }

}
