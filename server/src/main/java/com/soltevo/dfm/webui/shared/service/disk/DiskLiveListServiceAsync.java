/*
 * Async counterpart of DiskLiveListService; it inherits all its methods from LiveListServiceAsync,
 * parameterized with DiskLiveListDto to pair with it.
 */
package com.soltevo.dfm.webui.shared.service.disk;

import com.soltevo.dfm.webui.shared.dto.storage.DiskLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface DiskLiveListServiceAsync extends LiveListServiceAsync<DiskLiveListDto> {
}
