/*
 * Async counterpart of DataSourceLiveListService; it inherits all its methods from
 * LiveListServiceAsync, parameterized with DataSourceLiveListDto to match the synchronous side.
 */
package com.soltevo.dfm.webui.shared.service.datasource;

import com.soltevo.dfm.webui.shared.dto.datasource.DataSourceLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface DataSourceLiveListServiceAsync extends LiveListServiceAsync<DataSourceLiveListDto> {
}
