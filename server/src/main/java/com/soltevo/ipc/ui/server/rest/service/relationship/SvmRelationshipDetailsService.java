/*
 * Restricts the relationship details page to storage VM relationships. It appends a fixed
 * relationship_object_type filter, runs the parent query, and re-wraps each RelationshipInventory
 * as an SVMRelationshipInventory with the parent's total count.
 */
package com.soltevo.ipc.ui.server.rest.service.relationship;

import com.soltevo.ipc.ui.server.rest.relationship.data.RelationshipInventory;
import com.soltevo.ipc.ui.server.rest.relationship.data.SVMRelationshipInventory;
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
public class SvmRelationshipDetailsService extends RelationshipDetailsService {

	/**
	 * Fixed filter expression, written as a literal here rather than derived from the enum as in
	 * the transfer status subclass.
	 */
	private static final String FILTER_CRITERIA = "relationship_object_type=storage_vm";

	@Override
	public InventoryResources<SVMRelationshipInventory> getInventory(final int offset, final int limit,
			final String searchQuery, SortParameter sort, final List<FilterParameter> filters,
			Map<String, String> dynamicParametersMap) {
		// A supplied filter list is appended to in place, so it must be mutable; a null list
		// becomes a new empty one.
		List<FilterParameter> filterParameters = (filters != null) ? filters : new ArrayList<>();
		filterParameters.add(FilterParameter.buildFilterParameter(FILTER_CRITERIA));

		final InventoryResources<? extends RelationshipInventory> relationshipInventories = super.getInventory(offset,
				limit, searchQuery, sort, filterParameters, dynamicParametersMap);
		// Each row is rebuilt from the same RelationshipData, so only the wrapper type changes and
		// the row order is kept.
		final Collection<SVMRelationshipInventory> inventories = relationshipInventories.getContent().stream()
				.map(relationshipInventory -> new SVMRelationshipInventory(relationshipInventory.getRelationshipData()))
				.collect(Collectors.toList());
		return new InventoryResources<>(inventories, relationshipInventories.getTotalCount());
	}

}
