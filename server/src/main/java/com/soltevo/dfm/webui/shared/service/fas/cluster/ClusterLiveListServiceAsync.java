/*
 * Asynchronous twin of the cluster live list, binding the generic async live-list calls to
 * ClusterLiveListDto.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.ClusterLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface ClusterLiveListServiceAsync extends LiveListServiceAsync<ClusterLiveListDto> {

}
