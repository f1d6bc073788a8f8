package com.soltevo.dfm.webui.shared.service.network;

import com.soltevo.dfm.webui.shared.dto.network.PortLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

/**
 * Server side {@link LiveListService} for ports.
 */
public interface PortLiveListService extends LiveListService<PortLiveListDto> {

}
