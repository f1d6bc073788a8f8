/*
 * Client-side callback mirror of DiskDataAccessService for disk lists, per-category disk
 * summaries, spare details, and the SSD or HDD disks of a cluster. loadAggregationData with
 * DisksAggregationDto comes from the inherited generic interface.
 */
package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskDto;
import com.soltevo.dfm.webui.shared.dto.storage.DisksAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.SpareDiskDetailsDto;
import com.soltevo.dfm.webui.shared.storage.DiskCategories;

import java.util.List;

/**
 * Asynchronous counterpart of DiskDataAccessService
 */
public interface DiskDataAccessServiceAsync extends AggregationDataAccessServiceAsync<DisksAggregationDto> {

    void getDisks(DomainObjectReferenceDto objectReference, AsyncCallback<List<DiskDto>> callback);

    /**
     * The parameter is named objectRef here and objectReference in the synchronous method. Pairing
     * depends on the method name and parameter types, not on parameter names.
     */
    void getDiskSummaryByDiskCategory(DomainObjectReferenceDto objectRef, DiskCategories category, AsyncCallback<DisksAggregationDto> callback);

    void getSpareDiskDetailsForAggregateByCategory(DomainObjectReferenceDto objectRef, DiskCategories category, AsyncCallback<List<SpareDiskDetailsDto>> callback);
    
    void getDisksSSD(DomainObjectReferenceDto clusterReference, AsyncCallback<List<DiskDto>> callback);
    
    void getDisksHDD(DomainObjectReferenceDto clusterReference, AsyncCallback<List<DiskDto>> callback);
}
