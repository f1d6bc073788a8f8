/*
 * Binds the generic live-list RPC contract to LUN rows of type LunLiveListDto.
 */
package com.soltevo.dfm.webui.shared.service.san;

import com.soltevo.dfm.webui.shared.dto.san.LunLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface LunLiveListService extends LiveListService<LunLiveListDto>
{
}
