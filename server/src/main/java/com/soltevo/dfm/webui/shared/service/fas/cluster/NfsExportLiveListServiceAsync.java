package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.NfsExportLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

/**
 * NfsExport asynchronous {@link LiveListServiceAsync}.
 */
public interface NfsExportLiveListServiceAsync extends
		LiveListServiceAsync<NfsExportLiveListDto> {
}
