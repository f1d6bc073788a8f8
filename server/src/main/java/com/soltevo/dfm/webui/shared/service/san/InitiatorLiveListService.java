/*
 * Binds the generic live-list RPC contract to initiator rows of type InitiatorLiveListDto.
 */
package com.soltevo.dfm.webui.shared.service.san;

import com.soltevo.dfm.webui.shared.dto.san.InitiatorLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface InitiatorLiveListService extends LiveListService<InitiatorLiveListDto>
{
}
