package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregationDto;

/**
 * Generic interface for classes providing CRUD operations on aggregation information.
 * 
 * @param <T> an AggregationDto subclass representing relevant aggregation information    
 */
public interface AggregationDataAccessService<T extends AggregationDto> extends RemoteService {
    /**
     * Used to retrieve aggregation information for a storage domain object.
     * @param objectRef contains information about the storage domain object whose aggregation data is desired
     * @return T (instance of AggregationDto containing aggregation information)
     */
    T loadAggregationData(DomainObjectReferenceDto objectRef);
}
