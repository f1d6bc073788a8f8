/*
 * Async counterpart of EventLiveListService, inheriting LiveListServiceAsync typed to EventDto.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface EventLiveListServiceAsync extends LiveListServiceAsync<EventDto>
{
}
