/*
 * Lists volume-level relationship transfer statuses: it appends an object-type filter built from
 * RelationshipEnum.VOLUME to the caller's filters, runs the inherited transfer-status query, and
 * re-wraps each returned row as a VolumeRelationshipTransferStatusInventory while keeping the
 * parent's total count.
 */
package com.soltevo.ipc.ui.server.rest.service.relationship;

import com.soltevo.ipc.domain.resource.RelationshipEnum;
import com.soltevo.ipc.ui.server.rest.relationship.data.RelationshipTransferStatusInventory;
import com.soltevo.ipc.ui.server.rest.relationship.data.VolumeRelationshipTransferStatusInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@Named
@RequestScoped
public class VolumeRelationshipTransferStatusDetailsService extends RelationshipTransferStatusDetailsService {

    /**
     * Evaluated once when the class is initialised, so the filter text stays fixed for the life of
     * the class.
     */
    private static final String FILTER_CRITERIA = "relationship_object_type=" + RelationshipEnum.VOLUME.getValue();

    @Override
    public InventoryResources<VolumeRelationshipTransferStatusInventory> getInventory(int offset, int limit, String searchQuery,
                                                                                       SortParameter sort, List<FilterParameter> filters, Map<String, String> dynamicParametersMap) {
        // A supplied list is changed in place by the next line and so must be modifiable; each
        // call on the same list adds another copy of the filter.
        List<FilterParameter> filterParameters = (filters != null) ? filters : new ArrayList<FilterParameter>();
        filterParameters.add(FilterParameter.buildFilterParameter(FILTER_CRITERIA));

        InventoryResources<? extends RelationshipTransferStatusInventory> inventory = super.getInventory(offset, limit, searchQuery, sort, filterParameters, dynamicParametersMap);
        Collection<VolumeRelationshipTransferStatusInventory> parsedInventories = inventory.getContent().stream().
                map(relationshipTransferStatusInventory -> new VolumeRelationshipTransferStatusInventory(relationshipTransferStatusInventory.getRelationshipTransferStatusData())).collect(Collectors.toList());
        // The total count is the parent's count after the volume filter was applied, not the size
        // of this page.
        InventoryResources<VolumeRelationshipTransferStatusInventory> volumeRelationshipTransferRateInventory =
                new InventoryResources<VolumeRelationshipTransferStatusInventory>(parsedInventories, inventory.getTotalCount());
        return volumeRelationshipTransferRateInventory;
    }
}
