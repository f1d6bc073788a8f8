package com.soltevo.dfm.webui.shared.service.storage.volume.inventory;

import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

/** The service definition of volume  move history LiveList.  */
public interface VolumeMoveHistoryLiveListService extends LiveListService<VolumeMoveHistoryDto>{
}
