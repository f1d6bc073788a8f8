/*
 * Callback-based LiveList contract for volume treemap DTOs, declaring no methods of its own.
 */
package com.soltevo.dfm.webui.shared.service.treemap;

import com.soltevo.dfm.webui.shared.dto.storage.VolumeTreemapDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface TreemapVolumeServiceAsync extends LiveListServiceAsync<VolumeTreemapDto> {

}
