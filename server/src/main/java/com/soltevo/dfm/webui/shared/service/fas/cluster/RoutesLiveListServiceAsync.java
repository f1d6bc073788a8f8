package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.RoutesLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

/**
 * Routes asynchronous {@link LiveListServiceAsync}.
 */
public interface RoutesLiveListServiceAsync extends
		LiveListServiceAsync<RoutesLiveListDto> {
	
}
