/*
 * Exposes DiskLiveListService by extending LiveListServiceImpl for DiskLiveListDto. Its only
 * override, getLiveListDao, returns the injected request-scoped DiskLiveListDao.
 */
package com.soltevo.dfm.webui.server.disk;

import com.soltevo.dfm.webui.shared.dto.storage.DiskLiveListDto;
import com.soltevo.dfm.webui.shared.service.disk.DiskLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class DiskLiveListServiceImpl extends LiveListServiceImpl<DiskLiveListDto> implements DiskLiveListService {

    @Inject
    private DiskLiveListDao liveListDao;

    @Override
    public DiskLiveListDao getLiveListDao() {
        return liveListDao;
    }

}
