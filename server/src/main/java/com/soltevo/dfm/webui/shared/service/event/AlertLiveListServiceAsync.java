/*
 * Async counterpart of AlertLiveListService, inheriting LiveListServiceAsync typed to AlertDto.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface AlertLiveListServiceAsync extends LiveListServiceAsync<AlertDto>
{
}
