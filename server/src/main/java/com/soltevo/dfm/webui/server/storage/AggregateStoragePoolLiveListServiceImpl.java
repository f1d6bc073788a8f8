/*
 * Exposes the aggregate storage-pool live list as a service by handing the injected
 * AggregateStoragePoolSqlLiveListDao to LiveListServiceImpl through getLiveListDao.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.webui.server.disk.AggregateStoragePoolSqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateStoragePoolLiveListDto;
import com.soltevo.dfm.webui.shared.service.storage.aggregate.details.AggregateStoragePoolLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class AggregateStoragePoolLiveListServiceImpl extends LiveListServiceImpl<AggregateStoragePoolLiveListDto> implements
        AggregateStoragePoolLiveListService {
    /**
     * DAO from the disk package; every getLiveListDao call returns this same instance.
     */
    @Inject
    private AggregateStoragePoolSqlLiveListDao liveListDao;

    @Override
    protected LiveListDao<AggregateStoragePoolLiveListDto> getLiveListDao() {
        return liveListDao;
    }
}
