/*
 * GWT RPC contract for the event type value live list, inheriting LiveListService typed to
 * EventTypeValueDto.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface EventTypeValueLiveListService extends LiveListService<EventTypeValueDto>
{
}
