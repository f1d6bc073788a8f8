/*
 * Binds the generic live-list RPC service to ClusterNodeSummaryDto rows and adds no calls of its
 * own.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeSummaryDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface ClusterNodeLiveListService extends LiveListService<ClusterNodeSummaryDto> {

}
