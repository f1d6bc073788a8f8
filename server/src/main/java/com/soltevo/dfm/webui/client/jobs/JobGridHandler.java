/*
 * Sets up the job grid's live-list handler with its async service and the provider that disables
 * abort and restart, and limits the grid to a single selected row. The provider disables both
 * actions unless exactly one id is selected, so single selection keeps them usable.
 */
package com.soltevo.dfm.webui.client.jobs;

import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.dfm.webui.shared.service.job.JobGridLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.stringid.ServiceLiveListHandler;

import javax.inject.Inject;

public class JobGridHandler extends ServiceLiveListHandler<JobGridDto, JobGridView, JobGridLiveListServiceAsync> {

    @Inject
    public JobGridHandler(JobGridLiveListServiceAsync service, JobDisabledActionIdsProvider disabledActionIdsProvider) {
        setService(service);
        setDisabledActionIdsProvider(disabledActionIdsProvider);
        setSingleSelection(true);
    }
}
