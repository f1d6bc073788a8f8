/*
 * GWT RPC contract for the event live list, inheriting LiveListService typed to EventDto.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface EventLiveListService extends LiveListService<EventDto>
{
}
