/*
 * Serves the vserver association live list: LiveListServiceImpl does the list handling, and this
 * class only supplies the injected SQL DAO that loads and filters the rows.
 */
package com.soltevo.dfm.webui.server.vserverassociation;

import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto;
import com.soltevo.dfm.webui.shared.service.vserverassociation.VserverAssociationLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class VserverAssociationLiveListServiceImpl extends LiveListServiceImpl<VserverAssociationLiveListDto> implements
        VserverAssociationLiveListService {

    @Inject
    private VserverAssociationSqlLiveListDao liveListDao;

    @Override
    protected LiveListDao<VserverAssociationLiveListDto> getLiveListDao() {
        // The base class reads every row through this DAO.
        return liveListDao;
    }
}
