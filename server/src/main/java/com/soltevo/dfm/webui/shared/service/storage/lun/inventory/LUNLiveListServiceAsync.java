/*
 * Async counterpart bound to the same LunSummaryDto row type; it declares no methods.
 */
package com.soltevo.dfm.webui.shared.service.storage.lun.inventory;

import com.soltevo.dfm.webui.shared.dto.san.LunSummaryDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface LUNLiveListServiceAsync extends LiveListServiceAsync<LunSummaryDto>
{
}
