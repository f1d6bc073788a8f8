/*
 * GWT RPC contract for the data source live list; it inherits all LiveListService operations,
 * typed to DataSourceLiveListDto.
 */
package com.soltevo.dfm.webui.shared.service.datasource;

import com.soltevo.dfm.webui.shared.dto.datasource.DataSourceLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface DataSourceLiveListService extends LiveListService<DataSourceLiveListDto>{
}
