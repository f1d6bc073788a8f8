package com.soltevo.dfm.webui.shared.service.storage.volume;

import com.soltevo.dfm.webui.shared.dto.storage.VolumeSnapshotDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

/**
 * Volume Snapshot Live List list service interface
 */
public interface VolumeSnapshotLiveListService extends LiveListService<VolumeSnapshotDto> {

}
