package com.soltevo.dfm.webui.shared.service.network;

import com.soltevo.dfm.webui.shared.dto.network.PortLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

/**
 * Client side LiveListServiceAsync for ports.
 */
public interface PortLiveListServiceAsync extends LiveListServiceAsync<PortLiveListDto> {

}
