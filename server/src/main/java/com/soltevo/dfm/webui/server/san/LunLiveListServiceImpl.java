/*
 * Exposes the LUN live list service by plugging LunSqlLiveListDao into the generic
 * LiveListServiceImpl.
 */
package com.soltevo.dfm.webui.server.san;

import com.soltevo.dfm.webui.shared.dto.san.LunLiveListDto;
import com.soltevo.dfm.webui.shared.service.san.LunLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class LunLiveListServiceImpl extends LiveListServiceImpl<LunLiveListDto> implements LunLiveListService {

    @Inject
    private LunSqlLiveListDao lunSqlLiveListDao;

    /**
     * The inherited service gets its rows and filters through this DAO.
     */
    @Override
    protected LiveListDao<LunLiveListDto> getLiveListDao() {
        return lunSqlLiveListDao;
    }

}
