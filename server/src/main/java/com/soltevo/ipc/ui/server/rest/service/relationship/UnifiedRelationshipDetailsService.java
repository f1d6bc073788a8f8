/*
 * Serves the relationship inventory by running the inherited query unchanged and re-wrapping each
 * returned row as a UnifiedRelationshipInventory built from that row's relationship data.
 */
package com.soltevo.ipc.ui.server.rest.service.relationship;

import com.soltevo.ipc.ui.server.rest.relationship.data.RelationshipInventory;
import com.soltevo.ipc.ui.server.rest.relationship.data.UnifiedRelationshipInventory;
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
public class UnifiedRelationshipDetailsService extends RelationshipDetailsService {

    @Override
    public InventoryResources<UnifiedRelationshipInventory> getInventory(int offset, int limit, String searchQuery,
                                                                         SortParameter sort, List<FilterParameter> filters, Map<String, String> dynamicParametersMap) {

        // Paging, search, sort, filters and dynamic parameters all pass straight to the parent, so
        // this class adds no filtering of its own.
        final InventoryResources<? extends RelationshipInventory> relationshipInventories = super.getInventory(offset, limit, searchQuery, sort, filters, dynamicParametersMap);

        Collection<UnifiedRelationshipInventory> inventories = relationshipInventories.getContent().stream().
                map(relationshipInventory -> new UnifiedRelationshipInventory(relationshipInventory.getRelationshipData())).collect(Collectors.toList());

        // The total count comes from the parent result rather than from the size of the converted
        // page, so a client paging with offset 20 and limit 10 still sees the full match count.
        return new InventoryResources<UnifiedRelationshipInventory>(inventories, relationshipInventories.getTotalCount());

    }

}
