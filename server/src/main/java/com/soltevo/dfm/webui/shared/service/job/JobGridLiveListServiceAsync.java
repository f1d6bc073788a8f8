package com.soltevo.dfm.webui.shared.service.job;

import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.nwf.shared.list.live.service.stringid.LiveListServiceAsync;

/**
 * Client side {@link LiveListServiceAsync} for job grid rows.
 *
 */
public interface JobGridLiveListServiceAsync extends LiveListServiceAsync<JobGridDto> {
    
}
