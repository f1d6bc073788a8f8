/*
 * Callback-based contract for the volume move history LiveList, declaring nothing beyond the
 * inherited async operations.
 */
package com.soltevo.dfm.webui.shared.service.storage.volume.inventory;

import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface VolumeMoveHistoryLiveListServiceAsync extends LiveListServiceAsync<VolumeMoveHistoryDto>{
}
