/*
 * Serves the volume move history live list. The inherited LiveListServiceImpl performs the list
 * operations through the Hibernate-based DAO returned by getLiveListDao, which supplies the
 * filters, sorting and DTO conversion.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.inventory.VolumeMoveHistoryLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class VolumeMoveHistoryLiveListServiceImpl extends LiveListServiceImpl<VolumeMoveHistoryDto> implements
        VolumeMoveHistoryLiveListService {

    @Inject
    private VolumeMoveHistoryHibernateLiveListDao liveListDao;

    @Override
    protected LiveListDao<VolumeMoveHistoryDto> getLiveListDao() {
        return liveListDao;
    }

}
