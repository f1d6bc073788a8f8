/*
 * Binds the generic LiveList service to volume treemap DTOs without adding methods.
 */
package com.soltevo.dfm.webui.shared.service.treemap;

import com.soltevo.dfm.webui.shared.dto.storage.VolumeTreemapDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface TreemapVolumeService extends LiveListService<VolumeTreemapDto> {

}
