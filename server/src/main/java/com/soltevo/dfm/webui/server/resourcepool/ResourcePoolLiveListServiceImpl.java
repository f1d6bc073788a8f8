/*
 * Serves the resource pool live list by handing the generic live-list service this package's SQL
 * DAO, which it queries for rows.
 */
package com.soltevo.dfm.webui.server.resourcepool;

import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto;
import com.soltevo.dfm.webui.shared.service.resourcepool.ResourcePoolLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class ResourcePoolLiveListServiceImpl extends LiveListServiceImpl<ResourcePoolLiveListDto> implements ResourcePoolLiveListService {

    /**
     * Per-request DAO that reads the resource pool view and turns filters into SQL.
     */
    @Inject
    private ResourcePoolSqlLiveListDao liveListDao;

    @Override
    protected LiveListDao<ResourcePoolLiveListDto> getLiveListDao() {
        return liveListDao;
    }

}
