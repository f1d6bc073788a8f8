/*
 * Supplies snapshot schedule rows to SnapshotScheduleGrid through the injected in-memory live list
 * service, which is handed to MemoryGridHandler.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.summary;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.memorygrid.MemoryGridHandler;
import com.soltevo.dfm.webui.shared.dto.fas.VolumeSnapShotScheduleInfo;
import com.soltevo.nwf.client.userinterface.list.live.service.MemoryLiveListServiceAsync;

/**
 * Snapshot Schedule Grid Handler
 */
public class SnapshotScheduleGridHandler extends MemoryGridHandler<VolumeSnapShotScheduleInfo> {

    @Inject
    public SnapshotScheduleGridHandler(MemoryLiveListServiceAsync<VolumeSnapShotScheduleInfo> memoryLiveListService) {
        super(memoryLiveListService);
        // The first row is not selected automatically.
        setAutoSelectFirstRow(false);
    }
}
