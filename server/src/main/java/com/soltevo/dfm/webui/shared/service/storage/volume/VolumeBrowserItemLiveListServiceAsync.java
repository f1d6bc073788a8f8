package com.soltevo.dfm.webui.shared.service.storage.volume;

import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.livelist.LiveListFetchingServiceAsync;

/**
 * Volume Browser Live List Async Service Interface
 * 
 */
public interface VolumeBrowserItemLiveListServiceAsync extends
        LiveListFetchingServiceAsync<NameIdDto> {

}
