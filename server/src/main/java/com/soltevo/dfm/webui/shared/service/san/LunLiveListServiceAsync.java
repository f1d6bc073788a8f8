/*
 * Client-side callback form of the LUN live-list service, typed to LunLiveListDto rows.
 */
package com.soltevo.dfm.webui.shared.service.san;

import com.soltevo.dfm.webui.shared.dto.san.LunLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface LunLiveListServiceAsync extends LiveListServiceAsync<LunLiveListDto>
{
}
