package com.soltevo.dfm.webui.shared.service.storage.volume;

import com.soltevo.dfm.webui.shared.dto.storage.VolumeSnapshotDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

/**
 * Volume Snapshot Live List list service async interface
 */
public interface VolumeSnapshotLiveListServiceAsync extends LiveListServiceAsync<VolumeSnapshotDto> {

}
