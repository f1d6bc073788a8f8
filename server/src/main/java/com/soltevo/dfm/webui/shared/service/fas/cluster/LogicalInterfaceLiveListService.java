package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

/**
 * LogicalInterface {@link LiveListService}.
 */
public interface LogicalInterfaceLiveListService extends
		LiveListService<LogicalInterfaceLiveListDto> {


}
