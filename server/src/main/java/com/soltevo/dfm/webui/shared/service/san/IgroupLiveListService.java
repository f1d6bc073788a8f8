/*
 * Binds the generic live-list RPC contract to igroup rows of type IgroupLiveListDto.
 */
package com.soltevo.dfm.webui.shared.service.san;

import com.soltevo.dfm.webui.shared.dto.san.IgroupLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface IgroupLiveListService extends LiveListService<IgroupLiveListDto>
{
}
