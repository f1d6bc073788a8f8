/*
 * Binds the generic live-list RPC service to CifsShareLiveListDto rows and adds no calls of its
 * own.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.CifsShareLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface CifsShareLiveListService extends LiveListService<CifsShareLiveListDto> {

}
