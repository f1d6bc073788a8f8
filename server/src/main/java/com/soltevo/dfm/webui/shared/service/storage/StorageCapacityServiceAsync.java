/*
 * Callback form of StorageCapacityService. The total and snapshot capacities of the referenced
 * storage unit each arrive as a Long in the callback.
 */
package com.soltevo.dfm.webui.shared.service.storage;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;

public interface StorageCapacityServiceAsync {
    
    void getTotalCapacity(DomainObjectReferenceDto storageUnit,
            AsyncCallback<Long> callback);
    void getSnapshotCapacity(DomainObjectReferenceDto storageUnit,
            AsyncCallback<Long> callback);
}
