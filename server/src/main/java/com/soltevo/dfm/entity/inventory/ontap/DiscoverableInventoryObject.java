package com.soltevo.dfm.entity.inventory.ontap;

import com.soltevo.dfm.entity.inventory.InventoryResource;

/**
 * Base interface for the discoverable inventory objects.
 * <p/>
 * It doesn't hold any properties but provides subtype grouping.
 */
public interface DiscoverableInventoryObject extends InventoryResource {
}
