package com.soltevo.dfm.webui.shared.service.job;

import com.soltevo.dfm.webui.shared.dto.job.TaskGridDto;
import com.soltevo.nwf.shared.list.live.service.stringid.LiveListServiceAsync;

/**
 * Client side {@link LiveListServiceAsync} for task grid rows.
 *
 */
public interface TaskGridLiveListServiceAsync extends LiveListServiceAsync<TaskGridDto> {
    
}
