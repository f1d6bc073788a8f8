package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

/**
 * LogicalInterface asynchronous {@link LiveListServiceAsync}.
 */
public interface LogicalInterfaceLiveListServiceAsync extends
		LiveListServiceAsync<LogicalInterfaceLiveListDto> {
	
}
