/*
 * Async side of ResourcePoolLiveListService, typing the inherited live list callbacks with
 * ResourcePoolLiveListDto rows.
 */
package com.soltevo.dfm.webui.shared.service.resourcepool;

import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface ResourcePoolLiveListServiceAsync extends LiveListServiceAsync<ResourcePoolLiveListDto> {
}
