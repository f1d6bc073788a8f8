package com.soltevo.dfm.webui.shared.service.job;

import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.nwf.shared.list.live.service.stringid.LiveListService;

/**
 * Server side {@link LiveListService} for job grid rows.
 *
 */
public interface JobGridLiveListService extends LiveListService<JobGridDto> {
    
}
