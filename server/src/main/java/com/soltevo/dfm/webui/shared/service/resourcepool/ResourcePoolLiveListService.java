/*
 * Binds the generic live list service to ResourcePoolLiveListDto rows, adding no methods of its
 * own.
 */
package com.soltevo.dfm.webui.shared.service.resourcepool;

import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface ResourcePoolLiveListService extends LiveListService<ResourcePoolLiveListDto> {
}
