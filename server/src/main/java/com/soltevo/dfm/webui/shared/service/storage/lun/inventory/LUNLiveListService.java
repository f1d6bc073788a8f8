/*
 * Binds the generic live-list contract to LunSummaryDto rows without adding methods.
 */
package com.soltevo.dfm.webui.shared.service.storage.lun.inventory;

import com.soltevo.dfm.webui.shared.dto.san.LunSummaryDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface LUNLiveListService extends LiveListService<LunSummaryDto>
{
}
