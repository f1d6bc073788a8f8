/*
 * Reuses the metrocluster protection query unchanged and re-wraps each returned row as a
 * MetroclusterRelationshipInventory. The rebuilt rows carry the same grid data, including any IP
 * event summary already set on it, and the same total count.
 */
package com.soltevo.ipc.ui.server.rest.service.relationship;

import com.soltevo.ipc.ui.server.rest.cluster.data.MetroclusterProtectionInventory;
import com.soltevo.ipc.ui.server.rest.cluster.data.MetroclusterRelationshipInventory;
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
public class MetroclusterRelationshipService extends MetroclusterProtectionService {
	
	@Override
	public InventoryResources<MetroclusterRelationshipInventory> getInventory(int offset, int limit, String searchQuery, SortParameter sort,
			List<FilterParameter> filter, Map<String, String> dynamicParamMap) {
		InventoryResources<? extends MetroclusterProtectionInventory> metroClusterRelationshipInventories = super.getInventory(offset, limit, searchQuery, sort, filter, 
				dynamicParamMap);
		// The cast is unchecked; each inventory is rebuilt from its underlying grid data, so
		// nothing computed by the parent is lost.
		Collection<MetroclusterRelationshipInventory> inventories = (Collection<MetroclusterRelationshipInventory>) metroClusterRelationshipInventories.getContent().stream()
				.map(metroClusterProtectionInventory -> new MetroclusterRelationshipInventory(metroClusterProtectionInventory.getClusterProtectionGridData()))
				.collect(Collectors.toList());
		// The total count is copied from the parent result, so paging stays consistent with the
		// unfiltered query.
		return new InventoryResources<>(inventories, metroClusterRelationshipInventories.getTotalCount());
	}
}
