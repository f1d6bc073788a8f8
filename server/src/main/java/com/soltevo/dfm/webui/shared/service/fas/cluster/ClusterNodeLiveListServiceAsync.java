/*
 * Asynchronous twin of the cluster node live list, binding the generic async live-list calls to
 * ClusterNodeSummaryDto.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeSummaryDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface ClusterNodeLiveListServiceAsync extends LiveListServiceAsync<ClusterNodeSummaryDto> {

}
