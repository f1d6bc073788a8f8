package com.soltevo.dfm.webui.shared.service.relationship.volume;

import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

/**
 * The GWT asynchronous service interface for the RPC service to list volume
 * peer relationship. For API documentation, please refer to documentation of
 * {@link VolumeRelationshipLiveListService}
 * 
 */
public interface VolumeRelationshipLiveListServiceAsync extends LiveListServiceAsync<VolumeRelationshipLiveListDto> {
	
}
