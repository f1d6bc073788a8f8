package com.soltevo.dfm.webui.shared.service.storage.volume;

import com.soltevo.dfm.webui.shared.dto.protection.SnapshotBrowserItemDto;
import com.soltevo.dfm.webui.shared.livelist.LiveListFetchingServiceAsync;

/**
 * Snapshot Browser List Live List Async Service Interface
 * 
 */
public interface SnapshotBrowserItemLiveListServiceAsync extends
        LiveListFetchingServiceAsync<SnapshotBrowserItemDto> {

}
