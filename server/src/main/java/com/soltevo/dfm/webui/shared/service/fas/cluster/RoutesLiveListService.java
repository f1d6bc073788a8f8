package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.RoutesLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

/**
 * Routes {@link LiveListService}.
 */
public interface RoutesLiveListService extends
		LiveListService<RoutesLiveListDto> {


}
