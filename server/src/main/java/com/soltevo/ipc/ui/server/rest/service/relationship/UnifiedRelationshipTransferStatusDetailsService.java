/*
 * Serves the relationship transfer-status inventory by handing the whole query to the parent
 * service and converting each returned row into a UnifiedRelationshipTransferStatusInventory. The
 * result keeps the parent's total count, so only the type of the page rows changes.
 */
package com.soltevo.ipc.ui.server.rest.service.relationship;

import com.soltevo.ipc.ui.server.rest.relationship.data.RelationshipTransferStatusInventory;
import com.soltevo.ipc.ui.server.rest.relationship.data.UnifiedRelationshipTransferStatusInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@Named
@RequestScoped
public class UnifiedRelationshipTransferStatusDetailsService extends RelationshipTransferStatusDetailsService {

    @Override
    public InventoryResources<UnifiedRelationshipTransferStatusInventory> getInventory(int offset, int limit, String searchQuery,
                                                                                       SortParameter sort, List<FilterParameter> filters, Map<String, String> dynamicParametersMap) {
        // All query arguments, including a null filter list, reach the parent exactly as received.
        InventoryResources<? extends RelationshipTransferStatusInventory> inventory = super.getInventory(offset, limit, searchQuery, sort, filters, dynamicParametersMap);
        // Each row is rebuilt from its transfer-status data alone, and the parent's row order is
        // kept because the sequential stream is collected into a list.
        Collection<UnifiedRelationshipTransferStatusInventory> parsedInventories = inventory.getContent().stream().
                map(relationshipTransferStatusInventory -> new UnifiedRelationshipTransferStatusInventory(relationshipTransferStatusInventory.getRelationshipTransferStatusData())).collect(Collectors.toList());
        InventoryResources<UnifiedRelationshipTransferStatusInventory> unifiedRelationshipTransferRateInventory =
                new InventoryResources<UnifiedRelationshipTransferStatusInventory>(parsedInventories, inventory.getTotalCount());
        return unifiedRelationshipTransferRateInventory;
    }
}
