/*
 * Feeds PolicyRelationshipGrid from an in-memory list of PolicyRelationshipItem rows that is
 * served by the injected MemoryLiveListServiceAsync.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.policypopup;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.memorygrid.MemoryGridHandler;
import com.soltevo.nwf.client.userinterface.list.live.service.MemoryLiveListServiceAsync;

public class PolicyRelationshipGridHandler extends MemoryGridHandler<PolicyRelationshipItem> {
    @Inject
    public PolicyRelationshipGridHandler(MemoryLiveListServiceAsync<PolicyRelationshipItem> memoryLiveListService) {
        super(memoryLiveListService);
        // Turns off automatic selection of the first row when rows are loaded.
        setAutoSelectFirstRow(false);
    }
}
