/*
 * Asynchronous client twin of the CIFS share contract: a summary by share id, aggregation data by
 * domain object reference, and the shares on a volume. Each result is delivered through an
 * AsyncCallback, and the generic parent is fixed to CifsShareAggregationDto.
 */
package com.soltevo.dfm.webui.shared.service.fas.cifs;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.cifs.CifsShareAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessServiceAsync;

public interface CifsShareDataAccessServiceAsync extends AggregationDataAccessServiceAsync<CifsShareAggregationDto> {
	
	void loadSummary(Long cifsShareId, AsyncCallback<CifsShareSummaryDto> callback);
	/**
	 * Repeats the inherited signature with the type argument already filled in, so it changes no
	 * behaviour and only makes the callback type explicit here.
	 */
	@Override
	void loadAggregationData(DomainObjectReferenceDto moRef, AsyncCallback<CifsShareAggregationDto> callback);

  public void getCifsSharesOnVolume(Long volumeId, int protocolTabId, AsyncCallback<ImpactedObjectsDto> callback);
}
