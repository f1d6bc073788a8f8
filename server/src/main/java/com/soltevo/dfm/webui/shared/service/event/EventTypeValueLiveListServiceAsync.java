/*
 * Async counterpart of EventTypeValueLiveListService, inheriting LiveListServiceAsync typed to
 * EventTypeValueDto.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface EventTypeValueLiveListServiceAsync extends LiveListServiceAsync<EventTypeValueDto>
{
}
