/*
 * GWT RPC contract for the disk live list; it inherits all LiveListService operations, typed to
 * DiskLiveListDto.
 */
package com.soltevo.dfm.webui.shared.service.disk;

import com.soltevo.dfm.webui.shared.dto.storage.DiskLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface DiskLiveListService extends LiveListService<DiskLiveListDto>{

}
