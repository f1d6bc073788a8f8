package com.soltevo.ocf.rest.core.resource;

import org.springframework.hateoas.Link;

/**
 * The list answer of the provisioning and admin REST families: records, total_records, num_records
 * and links, the same form as the object API's list answer it extends.
 */
public class InventoryResources<T> extends com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources<T> {

    public InventoryResources(Iterable<T> content, long totalCount, Link... links) {
        super(content, totalCount, links);
    }
}
