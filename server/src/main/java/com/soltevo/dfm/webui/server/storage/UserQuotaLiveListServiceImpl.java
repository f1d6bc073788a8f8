/*
 * Serves the user quota live list by giving the generic live-list service implementation the
 * SQL-based DAO, which reads the rows from a database view.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaLiveListDto;
import com.soltevo.dfm.webui.shared.service.storage.userquota.inventory.UserQuotaLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class UserQuotaLiveListServiceImpl extends LiveListServiceImpl<UserQuotaLiveListDto> implements UserQuotaLiveListService {

    @Inject
    private UserQuotaSqlLiveListDao userQuotaSqlLiveListDao;

    /**
     * Every list request of this service is answered through this DAO.
     */
    @Override
    protected LiveListDao<UserQuotaLiveListDto> getLiveListDao() {
        return userQuotaSqlLiveListDao;
    }

}
