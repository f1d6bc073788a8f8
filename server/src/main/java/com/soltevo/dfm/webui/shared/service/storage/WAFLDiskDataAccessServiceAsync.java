/*
 * Client-side asynchronous contract for GWT RPC calls about disks, each keyed by a domain object
 * reference. Each call returns at once; the result arrives later in the callback's onSuccess, or
 * an error in onFailure, so callers must not assume results come back in request order. The
 * interface also inherits whatever its generic aggregation supertype declares, with that supertype
 * bound to DisksAggregationDto.
 */
package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateImpactedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCapacityDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCountDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskDto;
import com.soltevo.dfm.webui.shared.dto.storage.DisksAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.SpareDiskDetailsDto;

import java.util.List;

public interface WAFLDiskDataAccessServiceAsync extends AggregationDataAccessServiceAsync<DisksAggregationDto>
{

    void getSpareDiskDetailsForAggregate(DomainObjectReferenceDto objectRef, AsyncCallback<List<SpareDiskDetailsDto>> callback);

    void getDisks(DomainObjectReferenceDto objectRef, AsyncCallback<List<DiskDto>> callback);

    void getSpareDiskCapacity(DomainObjectReferenceDto objectRef, AsyncCallback<Long> callback);

    /**
     * Same shape as the other capacity calls, delivering a boxed Long; only the reference
     * parameter's name differs, not its type.
     */
    void getParityDisksCapacity(DomainObjectReferenceDto fromDto, AsyncCallback<Long> callback);

    void getDiskCounts(DomainObjectReferenceDto objectRef, AsyncCallback<List<DiskCountDto>> callback);

    void getDiskCapacityByDiskType(DomainObjectReferenceDto objectRef, AsyncCallback<List<DiskCapacityDto>> callback);

    void getCacheCapacity(DomainObjectReferenceDto objectRef, AsyncCallback<Long> callback);

    void getImpactedHierachy(DomainObjectReferenceDto objectRef, AsyncCallback<List<ImpactHierarchyDto>> callback);

    void getAggregateImpactedObject(DomainObjectReferenceDto objectRef, AsyncCallback<List<AggregateImpactedObjectDto>> callback);

}
