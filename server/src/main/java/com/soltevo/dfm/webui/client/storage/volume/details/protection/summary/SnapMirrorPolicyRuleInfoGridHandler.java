/*
 * Supplies SnapMirror policy rule rows to SnapMirrorPolicyRuleInfoGrid through the injected
 * in-memory live list service, which is handed to MemoryGridHandler.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.summary;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.memorygrid.MemoryGridHandler;
import com.soltevo.dfm.webui.shared.dto.fas.SnapMirrorPolicyRuleInfo;
import com.soltevo.nwf.client.userinterface.list.live.service.MemoryLiveListServiceAsync;

/**
 * Volume SnapMirror Policy Rule Grid Handler
 */
public class SnapMirrorPolicyRuleInfoGridHandler extends MemoryGridHandler<SnapMirrorPolicyRuleInfo> {

    @Inject
    public SnapMirrorPolicyRuleInfoGridHandler(
            MemoryLiveListServiceAsync<SnapMirrorPolicyRuleInfo> memoryLiveListService) {
        super(memoryLiveListService);
        // The first row is not selected automatically.
        setAutoSelectFirstRow(false);
    }

}
