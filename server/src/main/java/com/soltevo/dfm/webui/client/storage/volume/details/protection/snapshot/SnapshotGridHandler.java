/*
 * Supplies the snapshot grid with its data: Guice injects a MemoryListService typed to
 * SnapshotInfoDto, and the constructor passes it unchanged to the generic MemoryGridHandler.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.memorygrid.string.MemoryGridHandler;
import com.soltevo.dfm.webui.client.common.memorygrid.string.MemoryListService;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;

class SnapshotGridHandler extends MemoryGridHandler<SnapshotInfoDto> {

    @Inject
    SnapshotGridHandler(MemoryListService<SnapshotInfoDto> snapshotListService) {
        super(snapshotListService);

    }
}
