/*
 * Client-side callback form of the igroup live-list service, typed to IgroupLiveListDto rows.
 */
package com.soltevo.dfm.webui.shared.service.san;

import com.soltevo.dfm.webui.shared.dto.san.IgroupLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface IgroupLiveListServiceAsync extends LiveListServiceAsync<IgroupLiveListDto>
{
}
