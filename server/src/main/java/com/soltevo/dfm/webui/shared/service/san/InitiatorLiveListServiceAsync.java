/*
 * Client-side callback form of the initiator live-list service, typed to InitiatorLiveListDto
 * rows.
 */
package com.soltevo.dfm.webui.shared.service.san;

import com.soltevo.dfm.webui.shared.dto.san.InitiatorLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface InitiatorLiveListServiceAsync extends LiveListServiceAsync<InitiatorLiveListDto>
{
}
