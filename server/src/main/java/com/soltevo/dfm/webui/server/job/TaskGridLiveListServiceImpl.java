/*
 * Serves task grid pages through the shared live-list service base, backed by the injected
 * request-scoped TaskGridDao.
 */
package com.soltevo.dfm.webui.server.job;

import com.soltevo.dfm.webui.shared.dto.job.TaskGridDto;
import com.soltevo.dfm.webui.shared.service.job.TaskGridLiveListService;
import com.soltevo.nwf.server.list.live.service.stringid.LiveListServiceImpl;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class TaskGridLiveListServiceImpl extends LiveListServiceImpl<TaskGridDto> implements TaskGridLiveListService {

    private TaskGridDao liveListDao = null;

    /**
     * CDI needs this no-argument constructor to proxy the request-scoped bean; an instance made
     * through it has no DAO, and getLiveListDao returns null.
     */
    TaskGridLiveListServiceImpl() {}

    @Inject
    TaskGridLiveListServiceImpl(TaskGridDao liveListDao) {
        this.liveListDao = liveListDao;
    }

    @Override
    public TaskGridDao getLiveListDao() {
        return liveListDao;
    }

}
