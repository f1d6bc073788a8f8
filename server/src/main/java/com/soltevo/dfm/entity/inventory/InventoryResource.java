/*
 * Combines the keyed-resource and cluster-scoped contracts for inventory objects, and adds no
 * members of its own.
 */
package com.soltevo.dfm.entity.inventory;

import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterScopedObject;
import com.soltevo.dfm.entity.platform.core.KeyedResource;

public interface InventoryResource extends KeyedResource, ClusterScopedObject {
}
