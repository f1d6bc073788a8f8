/*
 * Binds the generic live list fetching contract to snapshot browser items without adding methods.
 */
package com.soltevo.dfm.webui.shared.service.storage.volume;

import com.soltevo.dfm.webui.shared.dto.protection.SnapshotBrowserItemDto;
import com.soltevo.dfm.webui.shared.livelist.LiveListFetchingService;

public interface SnapshotBrowserItemLiveListService extends
        LiveListFetchingService<SnapshotBrowserItemDto> {

}
