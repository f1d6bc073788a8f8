package com.soltevo.dfm.webui.shared.service.job;

import com.soltevo.dfm.webui.shared.dto.job.TaskGridDto;
import com.soltevo.nwf.shared.list.live.service.stringid.LiveListService;

/**
 * Server side {@link LiveListService} for task grid rows.
 *
 */
public interface TaskGridLiveListService extends LiveListService<TaskGridDto> {
    
}
