package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregationDto;

/**
 * Generic AggregationDataAccessService interface for asynchronous operations.
 * 
 * @param <T> an AggregationDto subclass containing relevant Aggregation information
 * 
 *  @see com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessService
 */
public interface AggregationDataAccessServiceAsync<T extends AggregationDto> {
    /**
     * T must match the service's AggregationDto subtype so the callback receives the right type.
     */
    void loadAggregationData(DomainObjectReferenceDto objectRef, AsyncCallback<T> callback);
}
