/*
 * GWT RPC contract for the alert live list, inheriting LiveListService typed to AlertDto.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface AlertLiveListService extends LiveListService<AlertDto>
{
}
