/*
 * Narrows the relationship transfer status page to storage VM relationships. It appends a
 * relationship_object_type filter to the caller's filters, delegates to the parent query, and
 * re-wraps each result as an SVMRelationshipTransferStatusInventory while keeping the parent's
 * total count.
 */
package com.soltevo.ipc.ui.server.rest.service.relationship;

import com.soltevo.ipc.domain.resource.RelationshipEnum;
import com.soltevo.ipc.ui.server.rest.relationship.data.RelationshipTransferStatusInventory;
import com.soltevo.ipc.ui.server.rest.relationship.data.SVMRelationshipTransferStatusInventory;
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
public class SVMRelationshipTransferStatusDetailsService extends RelationshipTransferStatusDetailsService{

	/**
	 * The filter expression is built from the enum's value, so it follows any change to that
	 * value.
	 */
	private static final String FILTER_CRITERIA = "relationship_object_type=" + RelationshipEnum.STORAGE_VM.getValue();

    @Override
    public InventoryResources<SVMRelationshipTransferStatusInventory> getInventory(final int offset, final int limit,
                                                                         final String searchQuery, SortParameter sort, final List<FilterParameter> filters,
			Map<String, String> dynamicParametersMap) {
        // When filters are supplied, that same list object gets the extra filter appended, so it
        // must be mutable and the caller sees the addition. A null list is replaced with a fresh
        // one.
        List<FilterParameter> filterParameters = (filters != null) ? filters : new ArrayList<>();
        filterParameters.add(FilterParameter.buildFilterParameter(FILTER_CRITERIA));

		// The appended filter travels through the parent's conversion, so a bad time value in any
		// filter still fails there.
		final InventoryResources<? extends RelationshipTransferStatusInventory> inventory = super.getInventory(offset, limit, searchQuery, sort, filterParameters,dynamicParametersMap);
		// Each row is rebuilt from its underlying status data; the parent's total count is reused
		// as-is.
		final Collection<SVMRelationshipTransferStatusInventory> parsedInventories = inventory.getContent().stream()
				.map(relationshipTransferStatusInventory -> new SVMRelationshipTransferStatusInventory(relationshipTransferStatusInventory.getRelationshipTransferStatusData()))
				.collect(Collectors.toList());
		return new InventoryResources<>(parsedInventories, inventory.getTotalCount());
	}

}
