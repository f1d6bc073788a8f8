package com.soltevo.dfm.webui.shared.service.relationship.svm;

import com.soltevo.dfm.webui.shared.dto.relationship.SvmRelationshipLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

/**
 * The RPC service interface to list svm peer relationship.<br>
 * 
 */
public interface SvmRelationshipLiveListService extends LiveListService<SvmRelationshipLiveListDto> {
	
}
