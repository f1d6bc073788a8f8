package com.soltevo.dfm.webui.shared.service.relationship.svm;

import com.soltevo.dfm.webui.shared.dto.relationship.SvmRelationshipLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

/**
 * The GWT asynchronous service interface for the RPC service to list svm peer
 * relationship. For API documentation, please refer to documentation of
 * {@link SvmRelationshipLiveListService}
 * 
 */
public interface SvmRelationshipLiveListServiceAsync extends LiveListServiceAsync<SvmRelationshipLiveListDto> {
	
}
