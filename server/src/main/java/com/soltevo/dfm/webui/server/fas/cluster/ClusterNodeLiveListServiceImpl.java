/*
 * Request-scoped live-list service for cluster node summaries; the inherited LiveListServiceImpl
 * does the list work and gets its data through getLiveListDao, which returns the injected
 * ClusterNodeSqlLiveListDao.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterNodeLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class ClusterNodeLiveListServiceImpl extends LiveListServiceImpl<ClusterNodeSummaryDto> implements ClusterNodeLiveListService {

    @Inject
    private ClusterNodeSqlLiveListDao liveListDao;

    @Override
    protected LiveListDao<ClusterNodeSummaryDto> getLiveListDao() {
        return liveListDao;
    }

}
