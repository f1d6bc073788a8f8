/*
 * Deletes a resource pool named by its key: the key is type-checked as a resource pool, the pool
 * is looked up, and the entity manager deletes it before an empty response is returned.
 */
package com.soltevo.dfm.apihandler.resourcepool;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.resourcepool.ResourcePoolDestroyRequest;
import com.soltevo.dfm.api.resourcepool.ResourcePoolDestroyResponse;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePool;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePoolEntityManager;

import jakarta.inject.Inject;

class ResourcePoolDestroyHandler implements APIHandler<ResourcePoolDestroyRequest, ResourcePoolDestroyResponse> {

    @Inject
    private ResourcePoolEntityManager resourcePoolEntityManager;
    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    @Override
    public ResourcePoolDestroyResponse handleRequest(ResourcePoolDestroyRequest request) {
        // Validating the type first means a key of another resource type is refused before any
        // lookup or deletion happens, and only a pool object ever reaches delete.
        APIHandlerValidate.validateType(request.getResourcePool(), ResourceType.RESOURCE_POOL);
        ResourcePool resourcePool = keyedResourceEntityManager.findRequiredObjectByResourceKey(request.getResourcePool());
        resourcePoolEntityManager.delete(resourcePool);
        return new ResourcePoolDestroyResponse();
    }
}
