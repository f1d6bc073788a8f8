package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.NfsExportLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

/**
 * NfsExport {@link LiveListService}.
 */
public interface NfsExportLiveListService extends
		LiveListService<NfsExportLiveListDto> {


}
