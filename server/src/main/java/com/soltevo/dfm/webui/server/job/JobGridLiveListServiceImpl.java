/*
 * Exposes job grid paging through the shared live-list service base, with the injected
 * request-scoped JobGridDao as its data source.
 */
package com.soltevo.dfm.webui.server.job;

import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.dfm.webui.shared.service.job.JobGridLiveListService;
import com.soltevo.nwf.server.list.live.service.stringid.LiveListServiceImpl;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class JobGridLiveListServiceImpl extends LiveListServiceImpl<JobGridDto> implements JobGridLiveListService {

    private JobGridDao liveListDao = null;

    /**
     * CDI needs a no-argument constructor to proxy a request-scoped bean; an instance built this
     * way returns null from getLiveListDao.
     */
    JobGridLiveListServiceImpl() {}

    @Inject
    JobGridLiveListServiceImpl(JobGridDao liveListDao) {
        this.liveListDao = liveListDao;
    }

    @Override
    public JobGridDao getLiveListDao() {
        return liveListDao;
    }

}
