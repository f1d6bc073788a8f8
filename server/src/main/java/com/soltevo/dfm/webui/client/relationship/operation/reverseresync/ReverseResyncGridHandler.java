/*
 * Binds the reverse resync grid to an in-memory live-list service for volume relationships. It
 * also turns off automatic selection of the first row, so no row starts out selected.
 */
package com.soltevo.dfm.webui.client.relationship.operation.reverseresync;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.memorygrid.MemoryGridHandler;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.service.MemoryLiveListServiceAsync;

public class ReverseResyncGridHandler extends MemoryGridHandler<VolumeRelationshipLiveListDto>
{
    @Inject
    public ReverseResyncGridHandler( // NOPMD -- ignore PMD warning
            MemoryLiveListServiceAsync<VolumeRelationshipLiveListDto> memoryLiveListService)
    {
        super(memoryLiveListService);
        setAutoSelectFirstRow(false);
    }
}
