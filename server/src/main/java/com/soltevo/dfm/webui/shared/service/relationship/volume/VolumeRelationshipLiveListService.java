package com.soltevo.dfm.webui.shared.service.relationship.volume;

import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

/**
 * The RPC service interface to list volume peer relationship.<br>
 * 
 */
public interface VolumeRelationshipLiveListService extends LiveListService<VolumeRelationshipLiveListDto> {
	
}
