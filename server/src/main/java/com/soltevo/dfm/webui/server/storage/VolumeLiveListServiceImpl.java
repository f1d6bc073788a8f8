/*
 * Exposes the volume live list as a request-scoped service. The inherited LiveListServiceImpl
 * works through the DAO returned by getLiveListDao, and fetchItems forwards straight to that same
 * SQL DAO to load specific volumes by id.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.inventory.VolumeLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
class VolumeLiveListServiceImpl extends LiveListServiceImpl<VolumeLiveListDto> implements VolumeLiveListService {

    @Inject
    private VolumeSqlLiveListDao liveListSqlDao;

    @Override
    protected LiveListDao<VolumeLiveListDto> getLiveListDao() {
        return liveListSqlDao;
    }

    public List<VolumeLiveListDto> fetchItems(List<Long> ids) {
        return liveListSqlDao.fetchItems(ids);
    }
}
