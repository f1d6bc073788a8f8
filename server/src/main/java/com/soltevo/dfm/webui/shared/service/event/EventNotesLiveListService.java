/*
 * GWT RPC contract for the live list of event notes, inheriting LiveListService typed to
 * EventNoteDto.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.soltevo.dfm.webui.shared.dto.event.EventNoteDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface EventNotesLiveListService extends LiveListService<EventNoteDto>
{
}
