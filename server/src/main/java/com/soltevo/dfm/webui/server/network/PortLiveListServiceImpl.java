/*
 * Serves the port live list through the generic live list service, using PortSqlLiveListDao as its
 * data source.
 */
package com.soltevo.dfm.webui.server.network;

import com.soltevo.dfm.webui.shared.dto.network.PortLiveListDto;
import com.soltevo.dfm.webui.shared.service.network.PortLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Default implementation of the {@link PortLiveListService}.
 */
@Named
@RequestScoped
class PortLiveListServiceImpl extends LiveListServiceImpl<PortLiveListDto> implements PortLiveListService {

    @Inject
    private PortSqlLiveListDao liveListDao;

    /**
     * Hands the injected DAO to the base class.
     */
    @Override
    public PortSqlLiveListDao getLiveListDao() {
        return liveListDao;
    }
}
