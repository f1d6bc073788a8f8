/*
 * Feeds NamePreview rows from an in-memory live list service to the grid, with automatic selection
 * of the first row turned off so no row starts selected.
 */
package com.soltevo.dfm.webui.client.relationship.naming;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.memorygrid.MemoryGridHandler;
import com.soltevo.nwf.client.userinterface.list.live.service.MemoryLiveListServiceAsync;

public class NamePreviewGridHandler extends MemoryGridHandler<NamePreview>
{
    @Inject
    public NamePreviewGridHandler(MemoryLiveListServiceAsync<NamePreview> memoryLiveListService)
    {
        super(memoryLiveListService);
        setAutoSelectFirstRow(false);
    }
}
