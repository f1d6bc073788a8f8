/*
 * Async counterpart of EventNotesLiveListService, inheriting LiveListServiceAsync typed to
 * EventNoteDto.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.soltevo.dfm.webui.shared.dto.event.EventNoteDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface EventNotesLiveListServiceAsync extends LiveListServiceAsync<EventNoteDto>
{
}
