package com.soltevo.dfm.webui.shared.service.storage.volume;

import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.livelist.LiveListFetchingService;

/**
 * Interface for Volume Browser Item Live List list service
 */
public interface VolumeBrowserItemLiveListService extends LiveListFetchingService<NameIdDto> {

}
